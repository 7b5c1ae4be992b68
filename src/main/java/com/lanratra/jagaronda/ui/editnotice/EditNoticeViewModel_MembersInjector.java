/*
 * Completes an EditNoticeViewModel after construction by setting its firestoreManager field from a
 * held provider. Each injectMembers call fetches a manager from the provider anew. Whether that
 * gives the same instance depends on the provider.
 */
package com.lanratra.jagaronda.ui.editnotice;

import com.lanratra.jagaronda.network.FirestoreManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditNoticeViewModel_MembersInjector implements MembersInjector<EditNoticeViewModel> {
  private final Provider<FirestoreManager> firestoreManagerProvider;

  public EditNoticeViewModel_MembersInjector(Provider<FirestoreManager> firestoreManagerProvider) {
    this.firestoreManagerProvider = firestoreManagerProvider;
  }

  public static MembersInjector<EditNoticeViewModel> create(Provider<FirestoreManager> firestoreManagerProvider) {
    return new EditNoticeViewModel_MembersInjector(firestoreManagerProvider);
  }

  @Override
  public void injectMembers(EditNoticeViewModel instance) {
    injectFirestoreManager(instance, firestoreManagerProvider.get());
  }

  /**
   * Static entry point for assigning a specific manager without using the provider.
   */
  public static void injectFirestoreManager(EditNoticeViewModel instance, FirestoreManager firestoreManager) {
    instance.firestoreManager = firestoreManager;
  }
}
