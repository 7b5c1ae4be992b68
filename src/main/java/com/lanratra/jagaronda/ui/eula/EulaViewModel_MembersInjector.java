/*
 * Gives an existing EulaViewModel its FirestoreManager by setting the firestoreManager field. The
 * provider is stored once and queried on each injectMembers call, so each injection receives the
 * provider's result at that time.
 */
package com.lanratra.jagaronda.ui.eula;

import com.lanratra.jagaronda.network.FirestoreManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EulaViewModel_MembersInjector implements MembersInjector<EulaViewModel> {
  private final Provider<FirestoreManager> firestoreManagerProvider;

  public EulaViewModel_MembersInjector(Provider<FirestoreManager> firestoreManagerProvider) {
    this.firestoreManagerProvider = firestoreManagerProvider;
  }

  public static MembersInjector<EulaViewModel> create(Provider<FirestoreManager> firestoreManagerProvider) {
    return new EulaViewModel_MembersInjector(firestoreManagerProvider);
  }

  @Override
  public void injectMembers(EulaViewModel instance) {
    injectFirestoreManager(instance, firestoreManagerProvider.get());
  }

  /**
   * Static entry point for assigning a manager already in hand, without the provider.
   */
  public static void injectFirestoreManager(EulaViewModel instance, FirestoreManager firestoreManager) {
    instance.firestoreManager = firestoreManager;
  }
}
