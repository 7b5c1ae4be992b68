/*
 * Creates the ApiManagerInterface from a Retrofit instance through NetworkModule. get() pulls
 * Retrofit from the stored provider on every call, and the static method can also be called
 * directly with a Retrofit already in hand. Either way, a null from the module becomes a
 * NullPointerException.
 */
package com.lanratra.jagaronda.injection.module;

import com.lanratra.jagaronda.network.ApiManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideApiManager$app_releaseFactory implements Factory<ApiManagerInterface> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiManager$app_releaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiManagerInterface get() {
    return provideApiManager$app_release(retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiManager$app_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiManager$app_releaseFactory(retrofitProvider);
  }

  public static ApiManagerInterface provideApiManager$app_release(Retrofit retrofit) {
    return Preconditions.checkNotNull(NetworkModule.provideApiManager$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
