/*
 * Assigns a FirestoreManager to an already constructed NotificationsViewModel. create and the
 * constructor only keep the Provider, and nothing is fetched until injectMembers runs. That call
 * invokes get once and passes the result to the static setter.
 */
package com.lanratra.jagaronda.ui.notifications;

import com.lanratra.jagaronda.network.FirestoreManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsViewModel_MembersInjector implements MembersInjector<NotificationsViewModel> {
  private final Provider<FirestoreManager> firestoreManagerProvider;

  public NotificationsViewModel_MembersInjector(Provider<FirestoreManager> firestoreManagerProvider) {
    this.firestoreManagerProvider = firestoreManagerProvider;
  }

  public static MembersInjector<NotificationsViewModel> create(
      Provider<FirestoreManager> firestoreManagerProvider) {
    return new NotificationsViewModel_MembersInjector(firestoreManagerProvider);
  }

  @Override
  public void injectMembers(NotificationsViewModel instance) {
    injectFirestoreManager(instance, firestoreManagerProvider.get());
  }

  public static void injectFirestoreManager(NotificationsViewModel instance,
      FirestoreManager firestoreManager) {
    // Overwrites any earlier value, and writes null if null is passed.
    instance.firestoreManager = firestoreManager;
  }
}
