/*
 * Dagger members injector for LocateGuardViewModel: injectMembers asks the stored Provider for a
 * FirebaseFirestore and assigns it to the view model's firestore field.
 */
package com.lanratra.jagaronda.ui.locateguard;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocateGuardViewModel_MembersInjector implements MembersInjector<LocateGuardViewModel> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  public LocateGuardViewModel_MembersInjector(Provider<FirebaseFirestore> firestoreProvider) {
    this.firestoreProvider = firestoreProvider;
  }

  public static MembersInjector<LocateGuardViewModel> create(Provider<FirebaseFirestore> firestoreProvider) {
    return new LocateGuardViewModel_MembersInjector(firestoreProvider);
  }

  @Override
  public void injectMembers(LocateGuardViewModel instance) {
    injectFirestore(instance, firestoreProvider.get());
  }

  public static void injectFirestore(LocateGuardViewModel instance, FirebaseFirestore firestore) {
    // Injection happens after construction, so the view model's firestore field stays unassigned
    // until injectMembers or this method has run.
    instance.firestore = firestore;
  }
}
