/*
 * Provides a CreatePasswordViewModel with its FirestoreManager after construction. The injector
 * keeps a Provider, and injectMembers resolves it and writes the field.
 */
package com.lanratra.jagaronda.ui.createpassword;

import com.lanratra.jagaronda.network.FirestoreManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePasswordViewModel_MembersInjector implements MembersInjector<CreatePasswordViewModel> {
  private final Provider<FirestoreManager> firestoreManagerProvider;

  public CreatePasswordViewModel_MembersInjector(
      Provider<FirestoreManager> firestoreManagerProvider) {
    this.firestoreManagerProvider = firestoreManagerProvider;
  }

  public static MembersInjector<CreatePasswordViewModel> create(
      Provider<FirestoreManager> firestoreManagerProvider) {
    return new CreatePasswordViewModel_MembersInjector(firestoreManagerProvider);
  }

  @Override
  public void injectMembers(CreatePasswordViewModel instance) {
    injectFirestoreManager(instance, firestoreManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the argument needs no provider. The field must be reachable
   * from this package for this to compile.
   */
  public static void injectFirestoreManager(CreatePasswordViewModel instance,
      FirestoreManager firestoreManager) {
    instance.firestoreManager = firestoreManager;
  }
}
