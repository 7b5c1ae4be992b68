/*
 * Dagger members injector for LoginViewModel that fills its firestoreManager field after
 * construction. injectMembers gets a fresh value from the Provider each call and hands it to the
 * static injectFirestoreManager, which any caller can also use directly.
 */
package com.lanratra.jagaronda.ui.login;

import com.lanratra.jagaronda.network.FirestoreManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<FirestoreManager> firestoreManagerProvider;

  public LoginViewModel_MembersInjector(Provider<FirestoreManager> firestoreManagerProvider) {
    this.firestoreManagerProvider = firestoreManagerProvider;
  }

  public static MembersInjector<LoginViewModel> create(Provider<FirestoreManager> firestoreManagerProvider) {
    return new LoginViewModel_MembersInjector(firestoreManagerProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    injectFirestoreManager(instance, firestoreManagerProvider.get());
  }

  public static void injectFirestoreManager(LoginViewModel instance, FirestoreManager firestoreManager) {
    // The field is assigned directly, with no null check, so the view model sees whatever instance
    // is passed here.
    instance.firestoreManager = firestoreManager;
  }
}
