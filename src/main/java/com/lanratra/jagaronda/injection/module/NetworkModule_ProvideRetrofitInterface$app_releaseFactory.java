/*
 * Supplies a Retrofit instance to the dependency graph by calling the module's static provider.
 * One shared factory instance serves every request. Each get call asks the module again, since
 * this factory keeps no result of its own.
 */
package com.lanratra.jagaronda.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitInterface$app_releaseFactory implements Factory<Retrofit> {
  private static final NetworkModule_ProvideRetrofitInterface$app_releaseFactory INSTANCE = new NetworkModule_ProvideRetrofitInterface$app_releaseFactory();

  @Override
  public Retrofit get() {
    return provideRetrofitInterface$app_release();
  }

  public static NetworkModule_ProvideRetrofitInterface$app_releaseFactory create() {
    return INSTANCE;
  }

  public static Retrofit provideRetrofitInterface$app_release() {
    // Fails with this message if the module returns null, because the Retrofit binding is not
    // marked nullable.
    return Preconditions.checkNotNull(NetworkModule.provideRetrofitInterface$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
