/*
 * Sets the firestoreManager field of a CommunityDetailViewModel that already exists. The stored
 * Provider is not consulted until injectMembers runs, and its value then goes to
 * injectFirestoreManager.
 */
package com.lanratra.jagaronda.ui.communitydetail;

import com.lanratra.jagaronda.network.FirestoreManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityDetailViewModel_MembersInjector implements MembersInjector<CommunityDetailViewModel> {
  private final Provider<FirestoreManager> firestoreManagerProvider;

  public CommunityDetailViewModel_MembersInjector(
      Provider<FirestoreManager> firestoreManagerProvider) {
    this.firestoreManagerProvider = firestoreManagerProvider;
  }

  public static MembersInjector<CommunityDetailViewModel> create(
      Provider<FirestoreManager> firestoreManagerProvider) {
    return new CommunityDetailViewModel_MembersInjector(firestoreManagerProvider);
  }

  @Override
  public void injectMembers(CommunityDetailViewModel instance) {
    // One get call per injection: injecting the same instance twice asks the provider twice and
    // keeps the later value.
    injectFirestoreManager(instance, firestoreManagerProvider.get());
  }

  public static void injectFirestoreManager(CommunityDetailViewModel instance,
      FirestoreManager firestoreManager) {
    instance.firestoreManager = firestoreManager;
  }
}
