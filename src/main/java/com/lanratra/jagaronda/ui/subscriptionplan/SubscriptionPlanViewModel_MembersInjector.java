/*
 * Fills the disposables, apiManager and firestoreManager fields of an existing
 * SubscriptionPlanViewModel. The three Providers are stored at construction. injectMembers reads
 * each one once, in field order, and passes each value to a matching static setter. The setters
 * write independent fields, so their order does not change the result. Any caller that already
 * holds a dependency can also call a setter directly.
 */
package com.lanratra.jagaronda.ui.subscriptionplan;

import com.lanratra.jagaronda.network.ApiManagerInterface;
import com.lanratra.jagaronda.network.FirestoreManager;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SubscriptionPlanViewModel_MembersInjector implements MembersInjector<SubscriptionPlanViewModel> {
  /**
   * Source for the view model's CompositeDisposable, taken afresh on each injectMembers call.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ApiManagerInterface> apiManagerProvider;

  private final Provider<FirestoreManager> firestoreManagerProvider;

  /**
   * Keeps the three providers without calling them, so no dependency is built until injectMembers
   * runs.
   */
  public SubscriptionPlanViewModel_MembersInjector(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ApiManagerInterface> apiManagerProvider,
      Provider<FirestoreManager> firestoreManagerProvider) {
    this.disposablesProvider = disposablesProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.firestoreManagerProvider = firestoreManagerProvider;
  }

  public static MembersInjector<SubscriptionPlanViewModel> create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ApiManagerInterface> apiManagerProvider,
      Provider<FirestoreManager> firestoreManagerProvider) {
    return new SubscriptionPlanViewModel_MembersInjector(disposablesProvider, apiManagerProvider, firestoreManagerProvider);
  }

  @Override
  public void injectMembers(SubscriptionPlanViewModel instance) {
    // If a later get() throws, the fields written before it stay set, and the ones after it are
    // left unchanged.
    injectDisposables(instance, disposablesProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    injectFirestoreManager(instance, firestoreManagerProvider.get());
  }

  public static void injectDisposables(SubscriptionPlanViewModel instance,
      CompositeDisposable disposables) {
    // Direct field write with no null check, so the field needs package-level visibility.
    instance.disposables = disposables;
  }

  public static void injectApiManager(SubscriptionPlanViewModel instance,
      ApiManagerInterface apiManager) {
    instance.apiManager = apiManager;
  }

  public static void injectFirestoreManager(SubscriptionPlanViewModel instance,
      FirestoreManager firestoreManager) {
    instance.firestoreManager = firestoreManager;
  }
}
