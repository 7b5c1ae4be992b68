/*
 * Gives a CommunityViewModel both a FirestoreManager and a FirebaseFirestore after it is
 * constructed. Each comes from its own Provider, held from construction and resolved inside
 * injectMembers. Each value is then written by a per-field static setter.
 */
package com.lanratra.jagaronda.ui.community;

import com.google.firebase.firestore.FirebaseFirestore;
import com.lanratra.jagaronda.network.FirestoreManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityViewModel_MembersInjector implements MembersInjector<CommunityViewModel> {
  private final Provider<FirestoreManager> firestoreManagerProvider;

  /**
   * Kept apart from firestoreManagerProvider so the view model receives the FirebaseFirestore type
   * itself alongside the FirestoreManager.
   */
  private final Provider<FirebaseFirestore> firestoreProvider;

  public CommunityViewModel_MembersInjector(Provider<FirestoreManager> firestoreManagerProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
    this.firestoreManagerProvider = firestoreManagerProvider;
    this.firestoreProvider = firestoreProvider;
  }

  public static MembersInjector<CommunityViewModel> create(
      Provider<FirestoreManager> firestoreManagerProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
    return new CommunityViewModel_MembersInjector(firestoreManagerProvider, firestoreProvider);
  }

  @Override
  public void injectMembers(CommunityViewModel instance) {
    // The two fields are set in this order, each from one get call per injection.
    injectFirestoreManager(instance, firestoreManagerProvider.get());
    injectFirestore(instance, firestoreProvider.get());
  }

  public static void injectFirestoreManager(CommunityViewModel instance,
      FirestoreManager firestoreManager) {
    instance.firestoreManager = firestoreManager;
  }

  public static void injectFirestore(CommunityViewModel instance, FirebaseFirestore firestore) {
    instance.firestore = firestore;
  }
}
