/*
 * Builds a FirestoreManager from a FirebaseFirestore by delegating to NetworkModule. The factory
 * holds a Provider rather than an instance, so each get() asks the provider for a
 * FirebaseFirestore at that moment and passes it to the static method. A null result from the
 * module becomes a NullPointerException.
 */
package com.lanratra.jagaronda.injection.module;

import com.google.firebase.firestore.FirebaseFirestore;
import com.lanratra.jagaronda.network.FirestoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_GetFirestoreManager$app_releaseFactory implements Factory<FirestoreManager> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  public NetworkModule_GetFirestoreManager$app_releaseFactory(
      Provider<FirebaseFirestore> firestoreProvider) {
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public FirestoreManager get() {
    return getFirestoreManager$app_release(firestoreProvider.get());
  }

  /**
   * Returns a new factory on each call, because every factory keeps its own provider.
   */
  public static NetworkModule_GetFirestoreManager$app_releaseFactory create(
      Provider<FirebaseFirestore> firestoreProvider) {
    return new NetworkModule_GetFirestoreManager$app_releaseFactory(firestoreProvider);
  }

  public static FirestoreManager getFirestoreManager$app_release(FirebaseFirestore firestore) {
    return Preconditions.checkNotNull(NetworkModule.getFirestoreManager$app_release(firestore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
