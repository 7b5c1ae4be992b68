/*
 * Assigns a FirestoreManager to an existing EditIntercomViewModel by writing its firestoreManager
 * field. The stored provider is queried once per injectMembers call, so repeated injections get
 * whatever the provider returns each time.
 */
package com.lanratra.jagaronda.ui.editintercom;

import com.lanratra.jagaronda.network.FirestoreManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditIntercomViewModel_MembersInjector implements MembersInjector<EditIntercomViewModel> {
  private final Provider<FirestoreManager> firestoreManagerProvider;

  public EditIntercomViewModel_MembersInjector(Provider<FirestoreManager> firestoreManagerProvider) {
    this.firestoreManagerProvider = firestoreManagerProvider;
  }

  public static MembersInjector<EditIntercomViewModel> create(Provider<FirestoreManager> firestoreManagerProvider) {
    return new EditIntercomViewModel_MembersInjector(firestoreManagerProvider);
  }

  @Override
  public void injectMembers(EditIntercomViewModel instance) {
    injectFirestoreManager(instance, firestoreManagerProvider.get());
  }

  /**
   * Also callable directly with a manager the caller already has, bypassing the provider.
   */
  public static void injectFirestoreManager(EditIntercomViewModel instance, FirestoreManager firestoreManager) {
    instance.firestoreManager = firestoreManager;
  }
}
