/*
 * Supplies a ProfileViewModel with a FirestoreManager and a FirebaseFirestore after it has been
 * built. The two Providers are saved at construction. injectMembers fetches one value from each
 * and hands it to the static setter for that field.
 */
package com.lanratra.jagaronda.ui.profile;

import com.google.firebase.firestore.FirebaseFirestore;
import com.lanratra.jagaronda.network.FirestoreManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileViewModel_MembersInjector implements MembersInjector<ProfileViewModel> {
  private final Provider<FirestoreManager> firestoreManagerProvider;

  private final Provider<FirebaseFirestore> firestoreProvider;

  public ProfileViewModel_MembersInjector(Provider<FirestoreManager> firestoreManagerProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
    this.firestoreManagerProvider = firestoreManagerProvider;
    this.firestoreProvider = firestoreProvider;
  }

  public static MembersInjector<ProfileViewModel> create(
      Provider<FirestoreManager> firestoreManagerProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
    return new ProfileViewModel_MembersInjector(firestoreManagerProvider, firestoreProvider);
  }

  @Override
  public void injectMembers(ProfileViewModel instance) {
    // The manager is fetched and set before the FirebaseFirestore. If the second provider throws,
    // firestoreManager is already assigned and firestore is unchanged.
    injectFirestoreManager(instance, firestoreManagerProvider.get());
    injectFirestore(instance, firestoreProvider.get());
  }

  public static void injectFirestoreManager(ProfileViewModel instance,
      FirestoreManager firestoreManager) {
    instance.firestoreManager = firestoreManager;
  }

  public static void injectFirestore(ProfileViewModel instance, FirebaseFirestore firestore) {
    // This is a direct assignment, so the field must be reachable from this package.
    instance.firestore = firestore;
  }
}
