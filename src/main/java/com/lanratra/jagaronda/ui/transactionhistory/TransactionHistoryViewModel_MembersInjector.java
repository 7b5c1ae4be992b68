package com.lanratra.jagaronda.ui.transactionhistory;

import com.lanratra.jagaronda.network.FirestoreManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the view model's firestoreManager field directly, so it must remain non-private and in
 * this package.
 */
public final class TransactionHistoryViewModel_MembersInjector implements MembersInjector<TransactionHistoryViewModel> {
  private final Provider<FirestoreManager> firestoreManagerProvider;

  public TransactionHistoryViewModel_MembersInjector(
      Provider<FirestoreManager> firestoreManagerProvider) {
    this.firestoreManagerProvider = firestoreManagerProvider;
  }

  public static MembersInjector<TransactionHistoryViewModel> create(
      Provider<FirestoreManager> firestoreManagerProvider) {
    return new TransactionHistoryViewModel_MembersInjector(firestoreManagerProvider);
  }

  @Override
  public void injectMembers(TransactionHistoryViewModel instance) {
    // Calls get() anew each time; injecting twice overwrites whatever the field held.
    injectFirestoreManager(instance, firestoreManagerProvider.get());
  }

  public static void injectFirestoreManager(TransactionHistoryViewModel instance,
      FirestoreManager firestoreManager) {
    instance.firestoreManager = firestoreManager;
  }
}
