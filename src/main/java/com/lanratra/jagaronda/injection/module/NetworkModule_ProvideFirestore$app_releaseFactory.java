/*
 * Supplies FirebaseFirestore from the static method of NetworkModule. With no inputs, create()
 * returns a single shared INSTANCE, and get() applies the same null check, throwing
 * NullPointerException if the module returns null.
 */
package com.lanratra.jagaronda.injection.module;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideFirestore$app_releaseFactory implements Factory<FirebaseFirestore> {
  private static final NetworkModule_ProvideFirestore$app_releaseFactory INSTANCE = new NetworkModule_ProvideFirestore$app_releaseFactory();

  @Override
  public FirebaseFirestore get() {
    return provideFirestore$app_release();
  }

  public static NetworkModule_ProvideFirestore$app_releaseFactory create() {
    return INSTANCE;
  }

  public static FirebaseFirestore provideFirestore$app_release() {
    return Preconditions.checkNotNull(NetworkModule.provideFirestore$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
