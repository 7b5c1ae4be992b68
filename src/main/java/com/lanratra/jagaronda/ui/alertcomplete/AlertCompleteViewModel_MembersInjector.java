/*
 * Supplies an AlertCompleteViewModel with its FirestoreManager after construction. The Provider
 * given to create or the constructor is stored. Each injectMembers call fetches a value from it
 * and assigns that value through injectFirestoreManager.
 */
package com.lanratra.jagaronda.ui.alertcomplete;

import com.lanratra.jagaronda.network.FirestoreManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertCompleteViewModel_MembersInjector implements MembersInjector<AlertCompleteViewModel> {
  private final Provider<FirestoreManager> firestoreManagerProvider;

  public AlertCompleteViewModel_MembersInjector(
      Provider<FirestoreManager> firestoreManagerProvider) {
    this.firestoreManagerProvider = firestoreManagerProvider;
  }

  public static MembersInjector<AlertCompleteViewModel> create(
      Provider<FirestoreManager> firestoreManagerProvider) {
    return new AlertCompleteViewModel_MembersInjector(firestoreManagerProvider);
  }

  @Override
  public void injectMembers(AlertCompleteViewModel instance) {
    // Calling injectMembers again on the same instance overwrites the field with whatever the
    // provider returns at that moment.
    injectFirestoreManager(instance, firestoreManagerProvider.get());
  }

  public static void injectFirestoreManager(AlertCompleteViewModel instance,
      FirestoreManager firestoreManager) {
    instance.firestoreManager = firestoreManager;
  }
}
