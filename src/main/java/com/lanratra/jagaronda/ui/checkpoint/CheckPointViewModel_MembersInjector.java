/*
 * Injects a FirestoreManager into the firestoreManager field of a CheckPointViewModel. create and
 * the constructor only store the Provider. injectMembers is the step that calls get and writes the
 * field through injectFirestoreManager.
 */
package com.lanratra.jagaronda.ui.checkpoint;

import com.lanratra.jagaronda.network.FirestoreManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckPointViewModel_MembersInjector implements MembersInjector<CheckPointViewModel> {
  private final Provider<FirestoreManager> firestoreManagerProvider;

  public CheckPointViewModel_MembersInjector(Provider<FirestoreManager> firestoreManagerProvider) {
    this.firestoreManagerProvider = firestoreManagerProvider;
  }

  public static MembersInjector<CheckPointViewModel> create(
      Provider<FirestoreManager> firestoreManagerProvider) {
    return new CheckPointViewModel_MembersInjector(firestoreManagerProvider);
  }

  @Override
  public void injectMembers(CheckPointViewModel instance) {
    injectFirestoreManager(instance, firestoreManagerProvider.get());
  }

  /**
   * No null check on either argument: a null instance fails with NullPointerException at the
   * assignment, while a null manager is simply stored.
   */
  public static void injectFirestoreManager(CheckPointViewModel instance,
      FirestoreManager firestoreManager) {
    instance.firestoreManager = firestoreManager;
  }
}
