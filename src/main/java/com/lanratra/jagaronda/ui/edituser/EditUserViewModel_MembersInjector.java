/*
 * Supplies an EditUserViewModel with its FirestoreManager after construction by assigning the
 * firestoreManager field. The provider is kept and queried on each injectMembers call, so every
 * injection takes the provider's current result.
 */
package com.lanratra.jagaronda.ui.edituser;

import com.lanratra.jagaronda.network.FirestoreManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditUserViewModel_MembersInjector implements MembersInjector<EditUserViewModel> {
  private final Provider<FirestoreManager> firestoreManagerProvider;

  public EditUserViewModel_MembersInjector(Provider<FirestoreManager> firestoreManagerProvider) {
    this.firestoreManagerProvider = firestoreManagerProvider;
  }

  public static MembersInjector<EditUserViewModel> create(Provider<FirestoreManager> firestoreManagerProvider) {
    return new EditUserViewModel_MembersInjector(firestoreManagerProvider);
  }

  @Override
  public void injectMembers(EditUserViewModel instance) {
    injectFirestoreManager(instance, firestoreManagerProvider.get());
  }

  /**
   * Static helper for setting a manager the caller already holds, skipping the provider.
   */
  public static void injectFirestoreManager(EditUserViewModel instance, FirestoreManager firestoreManager) {
    instance.firestoreManager = firestoreManager;
  }
}
