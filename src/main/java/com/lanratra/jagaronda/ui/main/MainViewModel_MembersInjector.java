/*
 * Dagger members injector for MainViewModel: injectMembers fetches a FirebaseFirestore from the
 * Provider given to create and stores it in the view model's firestore field through
 * injectFirestore.
 */
package com.lanratra.jagaronda.ui.main;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  public MainViewModel_MembersInjector(Provider<FirebaseFirestore> firestoreProvider) {
    this.firestoreProvider = firestoreProvider;
  }

  public static MembersInjector<MainViewModel> create(Provider<FirebaseFirestore> firestoreProvider) {
    return new MainViewModel_MembersInjector(firestoreProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    // The view model cannot use firestore before this runs, since nothing else here sets it.
    injectFirestore(instance, firestoreProvider.get());
  }

  public static void injectFirestore(MainViewModel instance, FirebaseFirestore firestore) {
    instance.firestore = firestore;
  }
}
