/*
 * Sets the firestoreManager field of an existing SubscribePackageViewModel. The constructor or
 * create stores a Provider, and each injectMembers call takes a value from it and passes it to the
 * static injectFirestoreManager.
 */
package com.lanratra.jagaronda.ui.subscribepackage;

import com.lanratra.jagaronda.network.FirestoreManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscribePackageViewModel_MembersInjector implements MembersInjector<SubscribePackageViewModel> {
  private final Provider<FirestoreManager> firestoreManagerProvider;

  public SubscribePackageViewModel_MembersInjector(
      Provider<FirestoreManager> firestoreManagerProvider) {
    this.firestoreManagerProvider = firestoreManagerProvider;
  }

  public static MembersInjector<SubscribePackageViewModel> create(
      Provider<FirestoreManager> firestoreManagerProvider) {
    return new SubscribePackageViewModel_MembersInjector(firestoreManagerProvider);
  }

  @Override
  public void injectMembers(SubscribePackageViewModel instance) {
    // If get() throws, the exception reaches the caller and the field keeps its earlier value.
    injectFirestoreManager(instance, firestoreManagerProvider.get());
  }

  public static void injectFirestoreManager(SubscribePackageViewModel instance,
      FirestoreManager firestoreManager) {
    // Whatever the provider returns is stored as is, including null.
    instance.firestoreManager = firestoreManager;
  }
}
