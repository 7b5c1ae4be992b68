/*
 * Writes a FirestoreManager into the firestoreManager field of an existing SearchStreetViewModel.
 * The Provider held from construction is asked for a value on every injectMembers call, and the
 * result goes through the static setter.
 */
package com.lanratra.jagaronda.ui.searchstreet;

import com.lanratra.jagaronda.network.FirestoreManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchStreetViewModel_MembersInjector implements MembersInjector<SearchStreetViewModel> {
  private final Provider<FirestoreManager> firestoreManagerProvider;

  public SearchStreetViewModel_MembersInjector(
      Provider<FirestoreManager> firestoreManagerProvider) {
    this.firestoreManagerProvider = firestoreManagerProvider;
  }

  public static MembersInjector<SearchStreetViewModel> create(
      Provider<FirestoreManager> firestoreManagerProvider) {
    return new SearchStreetViewModel_MembersInjector(firestoreManagerProvider);
  }

  @Override
  public void injectMembers(SearchStreetViewModel instance) {
    injectFirestoreManager(instance, firestoreManagerProvider.get());
  }

  public static void injectFirestoreManager(SearchStreetViewModel instance,
      FirestoreManager firestoreManager) {
    // Because the setter is public and static, the field can be set without an instance of this
    // class or a provider.
    instance.firestoreManager = firestoreManager;
  }
}
