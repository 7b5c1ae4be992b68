/*
 * Sets the CompositeDisposable and ApiManagerInterface fields of an existing
 * ChequeOrCashViewModel. Two Providers are kept from construction. injectMembers resolves them and
 * passes each value to its matching static setter.
 */
package com.lanratra.jagaronda.ui.chequeorcash;

import com.lanratra.jagaronda.network.ApiManagerInterface;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChequeOrCashViewModel_MembersInjector implements MembersInjector<ChequeOrCashViewModel> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ApiManagerInterface> apiManagerProvider;

  public ChequeOrCashViewModel_MembersInjector(Provider<CompositeDisposable> disposablesProvider,
      Provider<ApiManagerInterface> apiManagerProvider) {
    this.disposablesProvider = disposablesProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  public static MembersInjector<ChequeOrCashViewModel> create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ApiManagerInterface> apiManagerProvider) {
    return new ChequeOrCashViewModel_MembersInjector(disposablesProvider, apiManagerProvider);
  }

  @Override
  public void injectMembers(ChequeOrCashViewModel instance) {
    // Disposables are injected before the API manager. The order matters only if a provider
    // throws, which leaves just the fields set before it.
    injectDisposables(instance, disposablesProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
  }

  public static void injectDisposables(ChequeOrCashViewModel instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  /**
   * Callable without an injector, for example to set the API manager alone.
   */
  public static void injectApiManager(ChequeOrCashViewModel instance,
      ApiManagerInterface apiManager) {
    instance.apiManager = apiManager;
  }
}
