/*
 * Fills the firestoreManager field of an already built MyIntercomViewModel. The Provider is stored
 * at construction. Each injectMembers call asks it for a FirestoreManager and passes that to the
 * static setter, which other code can also call directly.
 */
package com.lanratra.jagaronda.ui.myintercom;

import com.lanratra.jagaronda.network.FirestoreManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyIntercomViewModel_MembersInjector implements MembersInjector<MyIntercomViewModel> {
  private final Provider<FirestoreManager> firestoreManagerProvider;

  public MyIntercomViewModel_MembersInjector(Provider<FirestoreManager> firestoreManagerProvider) {
    this.firestoreManagerProvider = firestoreManagerProvider;
  }

  public static MembersInjector<MyIntercomViewModel> create(
      Provider<FirestoreManager> firestoreManagerProvider) {
    return new MyIntercomViewModel_MembersInjector(firestoreManagerProvider);
  }

  @Override
  public void injectMembers(MyIntercomViewModel instance) {
    injectFirestoreManager(instance, firestoreManagerProvider.get());
  }

  public static void injectFirestoreManager(MyIntercomViewModel instance,
      FirestoreManager firestoreManager) {
    // This is a plain field write with no null check, so the field must be visible from this
    // package.
    instance.firestoreManager = firestoreManager;
  }
}
