/*
 * Fills in the FirestoreManager field of an existing VoucherCodeViewModel, pulling the value from
 * the stored Provider whenever injectMembers is called.
 */
package com.lanratra.jagaronda.ui.vouchercode;

import com.lanratra.jagaronda.network.FirestoreManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoucherCodeViewModel_MembersInjector implements MembersInjector<VoucherCodeViewModel> {
  private final Provider<FirestoreManager> firestoreManagerProvider;

  public VoucherCodeViewModel_MembersInjector(
      Provider<FirestoreManager> firestoreManagerProvider) {
    this.firestoreManagerProvider = firestoreManagerProvider;
  }

  public static MembersInjector<VoucherCodeViewModel> create(
      Provider<FirestoreManager> firestoreManagerProvider) {
    return new VoucherCodeViewModel_MembersInjector(firestoreManagerProvider);
  }

  @Override
  public void injectMembers(VoucherCodeViewModel instance) {
    // get() runs once per call, so injecting the same instance twice replaces the earlier manager.
    injectFirestoreManager(instance, firestoreManagerProvider.get());
  }

  public static void injectFirestoreManager(VoucherCodeViewModel instance,
      FirestoreManager firestoreManager) {
    // This static form lets a caller supply a manager without a Provider; the field must stay
    // non-private since this class writes it.
    instance.firestoreManager = firestoreManager;
  }
}
