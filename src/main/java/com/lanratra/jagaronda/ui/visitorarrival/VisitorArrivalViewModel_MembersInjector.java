/*
 * Fills the disposables, apiManager and firestoreManager fields of an existing
 * VisitorArrivalViewModel. The three Providers passed to the constructor or create are held until
 * injectMembers. That method then requests one value from each and passes it to the matching
 * static setter. The setters assign independent fields, and a caller with a ready dependency can
 * call one directly.
 */
package com.lanratra.jagaronda.ui.visitorarrival;

import com.lanratra.jagaronda.network.ApiManagerInterface;
import com.lanratra.jagaronda.network.FirestoreManager;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class VisitorArrivalViewModel_MembersInjector implements MembersInjector<VisitorArrivalViewModel> {
  /**
   * Asked for a CompositeDisposable once per injectMembers call.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ApiManagerInterface> apiManagerProvider;

  private final Provider<FirestoreManager> firestoreManagerProvider;

  /**
   * Stores the providers only. Nothing is requested at construction.
   */
  public VisitorArrivalViewModel_MembersInjector(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ApiManagerInterface> apiManagerProvider,
      Provider<FirestoreManager> firestoreManagerProvider) {
    this.disposablesProvider = disposablesProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.firestoreManagerProvider = firestoreManagerProvider;
  }

  public static MembersInjector<VisitorArrivalViewModel> create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ApiManagerInterface> apiManagerProvider,
      Provider<FirestoreManager> firestoreManagerProvider) {
    return new VisitorArrivalViewModel_MembersInjector(disposablesProvider, apiManagerProvider, firestoreManagerProvider);
  }

  @Override
  public void injectMembers(VisitorArrivalViewModel instance) {
    // If one get() throws partway through, the assignments already made remain.
    injectDisposables(instance, disposablesProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    injectFirestoreManager(instance, firestoreManagerProvider.get());
  }

  public static void injectDisposables(VisitorArrivalViewModel instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  public static void injectApiManager(VisitorArrivalViewModel instance,
      ApiManagerInterface apiManager) {
    // The value is stored unchecked, so null from the provider is kept.
    instance.apiManager = apiManager;
  }

  public static void injectFirestoreManager(VisitorArrivalViewModel instance,
      FirestoreManager firestoreManager) {
    instance.firestoreManager = firestoreManager;
  }
}
