/*
 * Gives an AlertCountDownViewModel its FirestoreManager once the object exists. create wraps a
 * Provider, and injectMembers resolves it and passes the result to the static setter.
 */
package com.lanratra.jagaronda.ui.alertcountdown;

import com.lanratra.jagaronda.network.FirestoreManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertCountDownViewModel_MembersInjector implements MembersInjector<AlertCountDownViewModel> {
  /**
   * Kept unresolved until injection, so building the injector does not itself call get on the
   * provider.
   */
  private final Provider<FirestoreManager> firestoreManagerProvider;

  public AlertCountDownViewModel_MembersInjector(
      Provider<FirestoreManager> firestoreManagerProvider) {
    this.firestoreManagerProvider = firestoreManagerProvider;
  }

  public static MembersInjector<AlertCountDownViewModel> create(
      Provider<FirestoreManager> firestoreManagerProvider) {
    return new AlertCountDownViewModel_MembersInjector(firestoreManagerProvider);
  }

  @Override
  public void injectMembers(AlertCountDownViewModel instance) {
    injectFirestoreManager(instance, firestoreManagerProvider.get());
  }

  public static void injectFirestoreManager(AlertCountDownViewModel instance,
      FirestoreManager firestoreManager) {
    instance.firestoreManager = firestoreManager;
  }
}
