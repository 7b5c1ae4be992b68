/*
 * Sets the firestoreManager field of an already built EditNoticeDetailViewModel from a provider
 * held by this injector. injectMembers asks the provider for a manager on every call, so separate
 * injections may or may not share one instance, depending on the provider.
 */
package com.lanratra.jagaronda.ui.editnoticedetail;

import com.lanratra.jagaronda.network.FirestoreManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditNoticeDetailViewModel_MembersInjector implements MembersInjector<EditNoticeDetailViewModel> {
  private final Provider<FirestoreManager> firestoreManagerProvider;

  public EditNoticeDetailViewModel_MembersInjector(Provider<FirestoreManager> firestoreManagerProvider) {
    this.firestoreManagerProvider = firestoreManagerProvider;
  }

  public static MembersInjector<EditNoticeDetailViewModel> create(Provider<FirestoreManager> firestoreManagerProvider) {
    return new EditNoticeDetailViewModel_MembersInjector(firestoreManagerProvider);
  }

  @Override
  public void injectMembers(EditNoticeDetailViewModel instance) {
    injectFirestoreManager(instance, firestoreManagerProvider.get());
  }

  /**
   * Static so that a known manager can be assigned directly, without passing through the provider.
   */
  public static void injectFirestoreManager(EditNoticeDetailViewModel instance, FirestoreManager firestoreManager) {
    instance.firestoreManager = firestoreManager;
  }
}
