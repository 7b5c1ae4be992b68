/*
 * Fills the disposables, apiManager and firestoreManager fields of an existing
 * UnitDetailViewModel. The constructor keeps one Provider per field. injectMembers takes a value
 * from each provider in turn and hands it to the matching static setter. Each setter only assigns
 * its own field, and the setters can be called alone for a single dependency.
 */
package com.lanratra.jagaronda.ui.unitdetail;

import com.lanratra.jagaronda.network.ApiManagerInterface;
import com.lanratra.jagaronda.network.FirestoreManager;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UnitDetailViewModel_MembersInjector implements MembersInjector<UnitDetailViewModel> {
  /**
   * Queried only inside injectMembers, once per call.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ApiManagerInterface> apiManagerProvider;

  private final Provider<FirestoreManager> firestoreManagerProvider;

  /**
   * Only stores the providers. Nothing is requested from them until injection.
   */
  public UnitDetailViewModel_MembersInjector(Provider<CompositeDisposable> disposablesProvider,
      Provider<ApiManagerInterface> apiManagerProvider,
      Provider<FirestoreManager> firestoreManagerProvider) {
    this.disposablesProvider = disposablesProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.firestoreManagerProvider = firestoreManagerProvider;
  }

  public static MembersInjector<UnitDetailViewModel> create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ApiManagerInterface> apiManagerProvider,
      Provider<FirestoreManager> firestoreManagerProvider) {
    return new UnitDetailViewModel_MembersInjector(disposablesProvider, apiManagerProvider, firestoreManagerProvider);
  }

  @Override
  public void injectMembers(UnitDetailViewModel instance) {
    // Failure part way leaves a partly filled instance: for example, an exception from
    // apiManagerProvider.get() leaves disposables set and both managers untouched.
    injectDisposables(instance, disposablesProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    injectFirestoreManager(instance, firestoreManagerProvider.get());
  }

  public static void injectDisposables(UnitDetailViewModel instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  public static void injectApiManager(UnitDetailViewModel instance,
      ApiManagerInterface apiManager) {
    // Stores the value unchecked, and a null from the provider is kept.
    instance.apiManager = apiManager;
  }

  public static void injectFirestoreManager(UnitDetailViewModel instance,
      FirestoreManager firestoreManager) {
    instance.firestoreManager = firestoreManager;
  }
}
