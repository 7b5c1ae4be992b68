/*
 * Sets the firestoreManager field of an already built SplashScreenViewModel through Dagger's
 * MembersInjector contract. The injector holds a Provider, and each injectMembers call takes a
 * value from it and passes it to the static setter.
 */
package com.lanratra.jagaronda.ui.splashscreen;

import com.lanratra.jagaronda.network.FirestoreManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenViewModel_MembersInjector implements MembersInjector<SplashScreenViewModel> {
  /**
   * Read on every injectMembers call, not at construction, so the value is looked up only when
   * injection runs.
   */
  private final Provider<FirestoreManager> firestoreManagerProvider;

  public SplashScreenViewModel_MembersInjector(
      Provider<FirestoreManager> firestoreManagerProvider) {
    this.firestoreManagerProvider = firestoreManagerProvider;
  }

  public static MembersInjector<SplashScreenViewModel> create(
      Provider<FirestoreManager> firestoreManagerProvider) {
    return new SplashScreenViewModel_MembersInjector(firestoreManagerProvider);
  }

  @Override
  public void injectMembers(SplashScreenViewModel instance) {
    injectFirestoreManager(instance, firestoreManagerProvider.get());
  }

  public static void injectFirestoreManager(SplashScreenViewModel instance,
      FirestoreManager firestoreManager) {
    // Plain field write with no null check, so the field must be visible from this package.
    instance.firestoreManager = firestoreManager;
  }
}
