/*
 * Supplies a CompositeDisposable by calling the static method of NetworkModule. The factory has no
 * dependencies, so create() always returns the one shared INSTANCE. Both get() and the static
 * method go through the null check, which throws NullPointerException with the given message if
 * the module returns null.
 */
package com.lanratra.jagaronda.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class NetworkModule_GetCompositeDisposable$app_releaseFactory implements Factory<CompositeDisposable> {
  private static final NetworkModule_GetCompositeDisposable$app_releaseFactory INSTANCE = new NetworkModule_GetCompositeDisposable$app_releaseFactory();

  @Override
  public CompositeDisposable get() {
    return getCompositeDisposable$app_release();
  }

  public static NetworkModule_GetCompositeDisposable$app_releaseFactory create() {
    return INSTANCE;
  }

  public static CompositeDisposable getCompositeDisposable$app_release() {
    return Preconditions.checkNotNull(NetworkModule.getCompositeDisposable$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
