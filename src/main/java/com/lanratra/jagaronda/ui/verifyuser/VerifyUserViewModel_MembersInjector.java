/*
 * Fills four fields of an existing VerifyUserViewModel: disposables, apiManager, firestoreManager
 * and a FirebaseFirestore handle stored separately from the manager. Each field has its own
 * Provider, kept at construction. injectMembers reads the providers in declaration order and calls
 * the matching static setters. Each setter assigns only its own field, so the firestoreManager and
 * firestore values are set independently of each other.
 */
package com.lanratra.jagaronda.ui.verifyuser;

import com.google.firebase.firestore.FirebaseFirestore;
import com.lanratra.jagaronda.network.ApiManagerInterface;
import com.lanratra.jagaronda.network.FirestoreManager;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class VerifyUserViewModel_MembersInjector implements MembersInjector<VerifyUserViewModel> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ApiManagerInterface> apiManagerProvider;

  private final Provider<FirestoreManager> firestoreManagerProvider;

  /**
   * Supplies the FirebaseFirestore stored in firestore, separate from the FirestoreManager above.
   */
  private final Provider<FirebaseFirestore> firestoreProvider;

  /**
   * Keeps the four providers uncalled. The argument order must match create and the field order.
   */
  public VerifyUserViewModel_MembersInjector(Provider<CompositeDisposable> disposablesProvider,
      Provider<ApiManagerInterface> apiManagerProvider,
      Provider<FirestoreManager> firestoreManagerProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
    this.disposablesProvider = disposablesProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.firestoreManagerProvider = firestoreManagerProvider;
    this.firestoreProvider = firestoreProvider;
  }

  public static MembersInjector<VerifyUserViewModel> create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ApiManagerInterface> apiManagerProvider,
      Provider<FirestoreManager> firestoreManagerProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
    return new VerifyUserViewModel_MembersInjector(disposablesProvider, apiManagerProvider, firestoreManagerProvider, firestoreProvider);
  }

  @Override
  public void injectMembers(VerifyUserViewModel instance) {
    // Each get() runs on every call. An exception from one leaves the earlier fields assigned and
    // the later ones unchanged.
    injectDisposables(instance, disposablesProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    injectFirestoreManager(instance, firestoreManagerProvider.get());
    injectFirestore(instance, firestoreProvider.get());
  }

  public static void injectDisposables(VerifyUserViewModel instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  public static void injectApiManager(VerifyUserViewModel instance,
      ApiManagerInterface apiManager) {
    instance.apiManager = apiManager;
  }

  public static void injectFirestoreManager(VerifyUserViewModel instance,
      FirestoreManager firestoreManager) {
    instance.firestoreManager = firestoreManager;
  }

  public static void injectFirestore(VerifyUserViewModel instance, FirebaseFirestore firestore) {
    // Plain assignment with no null check, so the field needs package-level visibility.
    instance.firestore = firestore;
  }
}
