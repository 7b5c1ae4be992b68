/*
 * Fills four fields of an existing PaymentWebViewModel: a CompositeDisposable, an
 * ApiManagerInterface, a FirestoreManager and a FirebaseFirestore. The four Providers are kept
 * from construction, and injectMembers pulls one value from each and routes it through the
 * matching static setter. Each setter can also be called alone to set a single field without any
 * provider.
 */
package com.lanratra.jagaronda.ui.paymentweb;

import com.google.firebase.firestore.FirebaseFirestore;
import com.lanratra.jagaronda.network.ApiManagerInterface;
import com.lanratra.jagaronda.network.FirestoreManager;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentWebViewModel_MembersInjector implements MembersInjector<PaymentWebViewModel> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ApiManagerInterface> apiManagerProvider;

  private final Provider<FirestoreManager> firestoreManagerProvider;

  private final Provider<FirebaseFirestore> firestoreProvider;

  public PaymentWebViewModel_MembersInjector(Provider<CompositeDisposable> disposablesProvider,
      Provider<ApiManagerInterface> apiManagerProvider,
      Provider<FirestoreManager> firestoreManagerProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
    this.disposablesProvider = disposablesProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.firestoreManagerProvider = firestoreManagerProvider;
    this.firestoreProvider = firestoreProvider;
  }

  public static MembersInjector<PaymentWebViewModel> create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ApiManagerInterface> apiManagerProvider,
      Provider<FirestoreManager> firestoreManagerProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
    // The arguments must be passed in constructor order. All four parameter types differ, so
    // swapping two of them fails to compile instead of assigning the wrong field.
    return new PaymentWebViewModel_MembersInjector(disposablesProvider, apiManagerProvider, firestoreManagerProvider, firestoreProvider);
  }

  @Override
  public void injectMembers(PaymentWebViewModel instance) {
    // Fields are set in a fixed order, disposables first and firestore last. If a provider's get
    // throws, the fields before it are already assigned and those after it keep their previous
    // values.
    injectDisposables(instance, disposablesProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    injectFirestoreManager(instance, firestoreManagerProvider.get());
    injectFirestore(instance, firestoreProvider.get());
  }

  public static void injectDisposables(PaymentWebViewModel instance,
      CompositeDisposable disposables) {
    // Replaces the reference outright; any previous CompositeDisposable in the field is not
    // cleared or disposed here.
    instance.disposables = disposables;
  }

  public static void injectApiManager(PaymentWebViewModel instance, ApiManagerInterface apiManager) {
    instance.apiManager = apiManager;
  }

  public static void injectFirestoreManager(PaymentWebViewModel instance,
      FirestoreManager firestoreManager) {
    instance.firestoreManager = firestoreManager;
  }

  public static void injectFirestore(PaymentWebViewModel instance, FirebaseFirestore firestore) {
    instance.firestore = firestore;
  }
}
