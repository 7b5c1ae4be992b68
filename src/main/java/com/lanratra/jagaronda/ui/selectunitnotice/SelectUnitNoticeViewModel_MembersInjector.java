/*
 * Provides a SelectUnitNoticeViewModel with its FirestoreManager after construction. The
 * constructor and create only record the Provider. injectMembers calls its get once per invocation
 * and hands the result to the static setter, which assigns the field directly.
 */
package com.lanratra.jagaronda.ui.selectunitnotice;

import com.lanratra.jagaronda.network.FirestoreManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectUnitNoticeViewModel_MembersInjector implements MembersInjector<SelectUnitNoticeViewModel> {
  private final Provider<FirestoreManager> firestoreManagerProvider;

  public SelectUnitNoticeViewModel_MembersInjector(
      Provider<FirestoreManager> firestoreManagerProvider) {
    this.firestoreManagerProvider = firestoreManagerProvider;
  }

  public static MembersInjector<SelectUnitNoticeViewModel> create(
      Provider<FirestoreManager> firestoreManagerProvider) {
    return new SelectUnitNoticeViewModel_MembersInjector(firestoreManagerProvider);
  }

  @Override
  public void injectMembers(SelectUnitNoticeViewModel instance) {
    // Every injection queries the provider again, so repeated calls can put a different
    // FirestoreManager in the field, depending on what that provider returns.
    injectFirestoreManager(instance, firestoreManagerProvider.get());
  }

  public static void injectFirestoreManager(SelectUnitNoticeViewModel instance,
      FirestoreManager firestoreManager) {
    instance.firestoreManager = firestoreManager;
  }
}
