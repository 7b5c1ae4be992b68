package com.lanratra.jagaronda.injection.module

import com.google.firebase.firestore.FirebaseFirestore
import com.lanratra.jagaronda.network.ApiManagerInterface
import com.lanratra.jagaronda.network.FirestoreManager

import dagger.Module
import dagger.Provides
import dagger.Reusable

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.JvmStatic

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Module which provides all required dependencies about network
 */
@Module
object NetworkModule {
    @Provides
    @Reusable
    @JvmStatic
    internal fun getCompositeDisposable(): CompositeDisposable {
        // Dagger may give out a cached instance or a new one, so no holder can count on owning a
        // CompositeDisposable alone.
        return CompositeDisposable()
    }

    /**
     * Provides the Service implementation.
     * @param retrofit the Retrofit object used to instantiate the service
     * @return the Service implementation.
     */
    @Provides
    @Reusable
    @JvmStatic
    internal fun provideApiManager(retrofit: Retrofit): ApiManagerInterface {
        return retrofit.create(ApiManagerInterface::class.java)
    }

    @Provides
    @Reusable
    @JvmStatic
    internal fun provideRetrofitInterface(): Retrofit {
        // Calls are subscribed on Schedulers.io(), so results arrive off the main thread and must
        // be observed on the main thread before touching views.
        // Setting jagaronda.backend (e.g. http://127.0.0.1:PORT) sends every call to that server, keeping path and query.
        val backend = System.getProperty("jagaronda.backend")?.let { HttpUrl.get(it) }
        val client = OkHttpClient.Builder().apply { if (backend != null) addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().url(chain.request().url().newBuilder()
                    .scheme(backend.scheme()).host(backend.host()).port(backend.port()).build()).build()) } }.build()
        val retrofit = Retrofit.Builder()
                .baseUrl("https://google.com")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(
                        RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
        return retrofit
    }

    @Provides
    @Reusable
    @JvmStatic
    internal fun provideFirestore(): FirebaseFirestore {
        // Logging is a process-wide switch, and it is set again whenever this provider runs.
        FirebaseFirestore.setLoggingEnabled(true)
        return FirebaseFirestore.getInstance()
    }

    @Provides
    @Reusable
    @JvmStatic
    internal fun getFirestoreManager(firestore: FirebaseFirestore): FirestoreManager {
        return FirestoreManager(firestore)
    }
}
