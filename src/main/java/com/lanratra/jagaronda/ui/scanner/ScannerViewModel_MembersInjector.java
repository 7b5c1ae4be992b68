/*
 * Injects a FirestoreManager into an existing ScannerViewModel. The stored Provider is not
 * consulted until injectMembers, which takes one value from it and passes it to the static setter
 * that writes the field.
 */
package com.lanratra.jagaronda.ui.scanner;

import com.lanratra.jagaronda.network.FirestoreManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScannerViewModel_MembersInjector implements MembersInjector<ScannerViewModel> {
  private final Provider<FirestoreManager> firestoreManagerProvider;

  public ScannerViewModel_MembersInjector(Provider<FirestoreManager> firestoreManagerProvider) {
    this.firestoreManagerProvider = firestoreManagerProvider;
  }

  public static MembersInjector<ScannerViewModel> create(
      Provider<FirestoreManager> firestoreManagerProvider) {
    return new ScannerViewModel_MembersInjector(firestoreManagerProvider);
  }

  @Override
  public void injectMembers(ScannerViewModel instance) {
    injectFirestoreManager(instance, firestoreManagerProvider.get());
  }

  public static void injectFirestoreManager(ScannerViewModel instance,
      FirestoreManager firestoreManager) {
    // Nothing is validated here: whatever reference arrives, null included, replaces the current
    // field value.
    instance.firestoreManager = firestoreManager;
  }
}
