/*
 * Sets the FirestoreManager field of an already-built VisitorHistoryViewModel, taking the value
 * from the Provider given at construction each time injectMembers runs.
 */
package com.lanratra.jagaronda.ui.visitorhistory;

import com.lanratra.jagaronda.network.FirestoreManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitorHistoryViewModel_MembersInjector implements MembersInjector<VisitorHistoryViewModel> {
  private final Provider<FirestoreManager> firestoreManagerProvider;

  public VisitorHistoryViewModel_MembersInjector(
      Provider<FirestoreManager> firestoreManagerProvider) {
    this.firestoreManagerProvider = firestoreManagerProvider;
  }

  public static MembersInjector<VisitorHistoryViewModel> create(
      Provider<FirestoreManager> firestoreManagerProvider) {
    return new VisitorHistoryViewModel_MembersInjector(firestoreManagerProvider);
  }

  @Override
  public void injectMembers(VisitorHistoryViewModel instance) {
    // The provider is asked again on every call, so whether separate view models share one manager
    // depends on how that provider was bound.
    injectFirestoreManager(instance, firestoreManagerProvider.get());
  }

  public static void injectFirestoreManager(VisitorHistoryViewModel instance,
      FirestoreManager firestoreManager) {
    // Writes the field directly, so it must stay non-private for this class to compile.
    instance.firestoreManager = firestoreManager;
  }
}
