/*
 * Gives an existing PushNoticeViewModel its FirestoreManager. The Provider passed to create or the
 * constructor is stored. On each injectMembers call one value is pulled from it and written
 * through the static setter.
 */
package com.lanratra.jagaronda.ui.pushnotice;

import com.lanratra.jagaronda.network.FirestoreManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushNoticeViewModel_MembersInjector implements MembersInjector<PushNoticeViewModel> {
  private final Provider<FirestoreManager> firestoreManagerProvider;

  public PushNoticeViewModel_MembersInjector(Provider<FirestoreManager> firestoreManagerProvider) {
    this.firestoreManagerProvider = firestoreManagerProvider;
  }

  public static MembersInjector<PushNoticeViewModel> create(
      Provider<FirestoreManager> firestoreManagerProvider) {
    return new PushNoticeViewModel_MembersInjector(firestoreManagerProvider);
  }

  @Override
  public void injectMembers(PushNoticeViewModel instance) {
    // A second call asks the provider again and replaces the earlier reference with whatever it
    // returns.
    injectFirestoreManager(instance, firestoreManagerProvider.get());
  }

  public static void injectFirestoreManager(PushNoticeViewModel instance,
      FirestoreManager firestoreManager) {
    instance.firestoreManager = firestoreManager;
  }
}
