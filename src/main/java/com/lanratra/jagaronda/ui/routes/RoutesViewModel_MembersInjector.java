/*
 * Sets the firestoreManager field of a RoutesViewModel that already exists. Construction only
 * stores the Provider. The value is obtained once per injectMembers call and written by the static
 * setter.
 */
package com.lanratra.jagaronda.ui.routes;

import com.lanratra.jagaronda.network.FirestoreManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoutesViewModel_MembersInjector implements MembersInjector<RoutesViewModel> {
  private final Provider<FirestoreManager> firestoreManagerProvider;

  public RoutesViewModel_MembersInjector(Provider<FirestoreManager> firestoreManagerProvider) {
    this.firestoreManagerProvider = firestoreManagerProvider;
  }

  public static MembersInjector<RoutesViewModel> create(
      Provider<FirestoreManager> firestoreManagerProvider) {
    return new RoutesViewModel_MembersInjector(firestoreManagerProvider);
  }

  @Override
  public void injectMembers(RoutesViewModel instance) {
    injectFirestoreManager(instance, firestoreManagerProvider.get());
  }

  public static void injectFirestoreManager(RoutesViewModel instance,
      FirestoreManager firestoreManager) {
    // Callers that already hold a FirestoreManager can call this setter directly and skip the
    // provider.
    instance.firestoreManager = firestoreManager;
  }
}
