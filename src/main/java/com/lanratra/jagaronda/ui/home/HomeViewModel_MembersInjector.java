/*
 * Dagger members injector for HomeViewModel: injectMembers takes a FirestoreManager from the
 * stored Provider and writes it straight into the view model's firestoreManager field. The static
 * injectFirestoreManager does the same write with an instance the caller already holds.
 */
package com.lanratra.jagaronda.ui.home;

import com.lanratra.jagaronda.network.FirestoreManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<FirestoreManager> firestoreManagerProvider;

  public HomeViewModel_MembersInjector(Provider<FirestoreManager> firestoreManagerProvider) {
    this.firestoreManagerProvider = firestoreManagerProvider;
  }

  public static MembersInjector<HomeViewModel> create(Provider<FirestoreManager> firestoreManagerProvider) {
    return new HomeViewModel_MembersInjector(firestoreManagerProvider);
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    // The provider is asked on every injection, so whether view models share one FirestoreManager
    // depends on how that binding is scoped.
    injectFirestoreManager(instance, firestoreManagerProvider.get());
  }

  public static void injectFirestoreManager(HomeViewModel instance, FirestoreManager firestoreManager) {
    instance.firestoreManager = firestoreManager;
  }
}
