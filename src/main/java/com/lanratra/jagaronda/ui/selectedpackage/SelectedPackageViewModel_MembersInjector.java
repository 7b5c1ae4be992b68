/*
 * Fills two fields of an existing SelectedPackageViewModel, a CompositeDisposable and an
 * ApiManagerInterface, and uses no Firestore types. Both Providers are kept from construction.
 * Each injectMembers call takes one value from each and passes it to the matching static setter.
 */
package com.lanratra.jagaronda.ui.selectedpackage;

import com.lanratra.jagaronda.network.ApiManagerInterface;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectedPackageViewModel_MembersInjector implements MembersInjector<SelectedPackageViewModel> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ApiManagerInterface> apiManagerProvider;

  public SelectedPackageViewModel_MembersInjector(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ApiManagerInterface> apiManagerProvider) {
    this.disposablesProvider = disposablesProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  public static MembersInjector<SelectedPackageViewModel> create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ApiManagerInterface> apiManagerProvider) {
    return new SelectedPackageViewModel_MembersInjector(disposablesProvider, apiManagerProvider);
  }

  @Override
  public void injectMembers(SelectedPackageViewModel instance) {
    // Disposables are fetched and set first. If the apiManager provider then throws, disposables
    // stays assigned while apiManager keeps its old value.
    injectDisposables(instance, disposablesProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
  }

  public static void injectDisposables(SelectedPackageViewModel instance,
      CompositeDisposable disposables) {
    // Replaces the reference without disposing whatever container the field held before.
    instance.disposables = disposables;
  }

  public static void injectApiManager(SelectedPackageViewModel instance,
      ApiManagerInterface apiManager) {
    instance.apiManager = apiManager;
  }
}
