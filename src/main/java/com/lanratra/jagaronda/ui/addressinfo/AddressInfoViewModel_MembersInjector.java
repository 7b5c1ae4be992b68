/*
 * Fills the firestoreManager field of an AddressInfoViewModel that already exists, following
 * Dagger's MembersInjector contract. The injector stores a Provider and asks it for a value only
 * when injectMembers runs. It then hands that value to the static setter, which other code can
 * also call directly.
 */
package com.lanratra.jagaronda.ui.addressinfo;

import com.lanratra.jagaronda.network.FirestoreManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressInfoViewModel_MembersInjector implements MembersInjector<AddressInfoViewModel> {
  private final Provider<FirestoreManager> firestoreManagerProvider;

  public AddressInfoViewModel_MembersInjector(
      Provider<FirestoreManager> firestoreManagerProvider) {
    this.firestoreManagerProvider = firestoreManagerProvider;
  }

  public static MembersInjector<AddressInfoViewModel> create(
      Provider<FirestoreManager> firestoreManagerProvider) {
    return new AddressInfoViewModel_MembersInjector(firestoreManagerProvider);
  }

  @Override
  public void injectMembers(AddressInfoViewModel instance) {
    injectFirestoreManager(instance, firestoreManagerProvider.get());
  }

  /**
   * Writes straight to the field, so the field must be reachable from this package for the
   * assignment to compile.
   */
  public static void injectFirestoreManager(AddressInfoViewModel instance,
      FirestoreManager firestoreManager) {
    instance.firestoreManager = firestoreManager;
  }
}
