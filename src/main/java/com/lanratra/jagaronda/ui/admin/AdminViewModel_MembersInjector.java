/*
 * Sets the FirebaseFirestore field of an existing AdminViewModel through Dagger's MembersInjector
 * contract, resolving the stored Provider only at injection time.
 */
package com.lanratra.jagaronda.ui.admin;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdminViewModel_MembersInjector implements MembersInjector<AdminViewModel> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  public AdminViewModel_MembersInjector(Provider<FirebaseFirestore> firestoreProvider) {
    this.firestoreProvider = firestoreProvider;
  }

  public static MembersInjector<AdminViewModel> create(
      Provider<FirebaseFirestore> firestoreProvider) {
    return new AdminViewModel_MembersInjector(firestoreProvider);
  }

  @Override
  public void injectMembers(AdminViewModel instance) {
    injectFirestore(instance, firestoreProvider.get());
  }

  /**
   * Static, so a caller that already holds a FirebaseFirestore can set the field without an
   * injector; it assigns whatever is passed, null included, with no check.
   */
  public static void injectFirestore(AdminViewModel instance, FirebaseFirestore firestore) {
    instance.firestore = firestore;
  }
}
