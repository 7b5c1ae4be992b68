/*
 * Sets the FirestoreManager dependency on an already constructed CreateRouteViewModel by writing
 * its firestoreManager field. The provider is held and asked again on each injectMembers call.
 * Every injection therefore receives whatever instance the provider supplies at that moment.
 */
package com.lanratra.jagaronda.ui.createroute;

import com.lanratra.jagaronda.network.FirestoreManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateRouteViewModel_MembersInjector implements MembersInjector<CreateRouteViewModel> {
  private final Provider<FirestoreManager> firestoreManagerProvider;

  public CreateRouteViewModel_MembersInjector(Provider<FirestoreManager> firestoreManagerProvider) {
    this.firestoreManagerProvider = firestoreManagerProvider;
  }

  public static MembersInjector<CreateRouteViewModel> create(Provider<FirestoreManager> firestoreManagerProvider) {
    return new CreateRouteViewModel_MembersInjector(firestoreManagerProvider);
  }

  @Override
  public void injectMembers(CreateRouteViewModel instance) {
    injectFirestoreManager(instance, firestoreManagerProvider.get());
  }

  /**
   * Static so that a caller can set a manager it already holds without going through a provider.
   */
  public static void injectFirestoreManager(CreateRouteViewModel instance, FirestoreManager firestoreManager) {
    instance.firestoreManager = firestoreManager;
  }
}
