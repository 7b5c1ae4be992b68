/*
 * Fills in the FirestoreManager of an existing EmergencyContactViewModel by writing its
 * firestoreManager field. The held provider is called once per injectMembers call, so whether
 * injections share a manager depends on what that provider returns.
 */
package com.lanratra.jagaronda.ui.emergencycontact;

import com.lanratra.jagaronda.network.FirestoreManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmergencyContactViewModel_MembersInjector implements MembersInjector<EmergencyContactViewModel> {
  private final Provider<FirestoreManager> firestoreManagerProvider;

  public EmergencyContactViewModel_MembersInjector(Provider<FirestoreManager> firestoreManagerProvider) {
    this.firestoreManagerProvider = firestoreManagerProvider;
  }

  public static MembersInjector<EmergencyContactViewModel> create(Provider<FirestoreManager> firestoreManagerProvider) {
    return new EmergencyContactViewModel_MembersInjector(firestoreManagerProvider);
  }

  @Override
  public void injectMembers(EmergencyContactViewModel instance) {
    injectFirestoreManager(instance, firestoreManagerProvider.get());
  }

  /**
   * Static so a caller can hand over a specific manager directly instead of using the stored
   * provider.
   */
  public static void injectFirestoreManager(EmergencyContactViewModel instance, FirestoreManager firestoreManager) {
    instance.firestoreManager = firestoreManager;
  }
}
