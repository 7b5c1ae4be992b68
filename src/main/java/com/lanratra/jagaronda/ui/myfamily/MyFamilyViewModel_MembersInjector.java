/*
 * Dagger members injector for MyFamilyViewModel: create keeps a Provider of FirestoreManager, and
 * injectMembers reads one value from it per call and assigns it to the view model's
 * firestoreManager field via the static injectFirestoreManager.
 */
package com.lanratra.jagaronda.ui.myfamily;

import com.lanratra.jagaronda.network.FirestoreManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFamilyViewModel_MembersInjector implements MembersInjector<MyFamilyViewModel> {
  private final Provider<FirestoreManager> firestoreManagerProvider;

  public MyFamilyViewModel_MembersInjector(Provider<FirestoreManager> firestoreManagerProvider) {
    this.firestoreManagerProvider = firestoreManagerProvider;
  }

  public static MembersInjector<MyFamilyViewModel> create(Provider<FirestoreManager> firestoreManagerProvider) {
    return new MyFamilyViewModel_MembersInjector(firestoreManagerProvider);
  }

  @Override
  public void injectMembers(MyFamilyViewModel instance) {
    // A view model injected twice gets a second provider value, replacing the first.
    injectFirestoreManager(instance, firestoreManagerProvider.get());
  }

  public static void injectFirestoreManager(MyFamilyViewModel instance, FirestoreManager firestoreManager) {
    instance.firestoreManager = firestoreManager;
  }
}
