/*
 * Sets the firestoreManager field of an existing UserInfoViewModel. The Provider given at
 * construction is asked for a value on each injectMembers call, and the static setter writes that
 * value into the instance.
 */
package com.lanratra.jagaronda.ui.userinfo;

import com.lanratra.jagaronda.network.FirestoreManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoViewModel_MembersInjector implements MembersInjector<UserInfoViewModel> {
  private final Provider<FirestoreManager> firestoreManagerProvider;

  /**
   * Stores the provider without calling it.
   */
  public UserInfoViewModel_MembersInjector(Provider<FirestoreManager> firestoreManagerProvider) {
    this.firestoreManagerProvider = firestoreManagerProvider;
  }

  public static MembersInjector<UserInfoViewModel> create(
      Provider<FirestoreManager> firestoreManagerProvider) {
    return new UserInfoViewModel_MembersInjector(firestoreManagerProvider);
  }

  @Override
  public void injectMembers(UserInfoViewModel instance) {
    injectFirestoreManager(instance, firestoreManagerProvider.get());
  }

  public static void injectFirestoreManager(UserInfoViewModel instance,
      FirestoreManager firestoreManager) {
    // Direct write to a package-visible field, with no null check.
    instance.firestoreManager = firestoreManager;
  }
}
