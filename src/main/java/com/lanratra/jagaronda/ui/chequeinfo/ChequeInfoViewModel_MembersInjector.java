/*
 * Fills three fields of an existing ChequeInfoViewModel: a CompositeDisposable, an
 * ApiManagerInterface and a FirestoreManager. Each field has its own Provider, stored at
 * construction and resolved only inside injectMembers. injectMembers hands each value to a static
 * setter for that field. The setters are independent, so code outside the injector can set any one
 * field on its own.
 */
package com.lanratra.jagaronda.ui.chequeinfo;

import com.lanratra.jagaronda.network.ApiManagerInterface;
import com.lanratra.jagaronda.network.FirestoreManager;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChequeInfoViewModel_MembersInjector implements MembersInjector<ChequeInfoViewModel> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ApiManagerInterface> apiManagerProvider;

  private final Provider<FirestoreManager> firestoreManagerProvider;

  public ChequeInfoViewModel_MembersInjector(Provider<CompositeDisposable> disposablesProvider,
      Provider<ApiManagerInterface> apiManagerProvider,
      Provider<FirestoreManager> firestoreManagerProvider) {
    this.disposablesProvider = disposablesProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.firestoreManagerProvider = firestoreManagerProvider;
  }

  public static MembersInjector<ChequeInfoViewModel> create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ApiManagerInterface> apiManagerProvider,
      Provider<FirestoreManager> firestoreManagerProvider) {
    return new ChequeInfoViewModel_MembersInjector(disposablesProvider, apiManagerProvider, firestoreManagerProvider);
  }

  @Override
  public void injectMembers(ChequeInfoViewModel instance) {
    // Fields are set one after another in this order. If a provider throws, the fields before it
    // stay set and the later ones keep their previous values.
    injectDisposables(instance, disposablesProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    injectFirestoreManager(instance, firestoreManagerProvider.get());
  }

  public static void injectDisposables(ChequeInfoViewModel instance,
      CompositeDisposable disposables) {
    // Replaces the reference outright; nothing here disposes of or carries over a
    // CompositeDisposable that was set earlier.
    instance.disposables = disposables;
  }

  public static void injectApiManager(ChequeInfoViewModel instance,
      ApiManagerInterface apiManager) {
    instance.apiManager = apiManager;
  }

  public static void injectFirestoreManager(ChequeInfoViewModel instance,
      FirestoreManager firestoreManager) {
    instance.firestoreManager = firestoreManager;
  }
}
