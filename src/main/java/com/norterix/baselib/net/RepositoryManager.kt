/*
 * Builds one Retrofit instance over an OkHttp client that runs NetInterceptor, with
 * GlobalInterceptor as its listener. The client uses TLS with the platform's default trust
 * manager, Retrofit adapts calls to RxJava2, and the supplied Gson converts bodies. getService
 * creates service implementations from that Retrofit, or from a mocked wrapper in its guarded
 * branch.
 */
package com.norterix.baselib.net

import com.google.gson.Gson
import com.norterix.baselib.net.mock.MockErrorBuilder

import java.security.KeyStore
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.mock.MockRetrofit
import retrofit2.mock.NetworkBehavior

class RepositoryManager(baseUrl: String, gson: Gson) {
    var interceptors: NetInterceptor
        get() = netInterceptor
        set(value) {
        }

    private val retrofit: Retrofit
    private val netInterceptor: NetInterceptor

    init {
        netInterceptor = NetInterceptor()
        netInterceptor.addNetListener(GlobalInterceptor())
        val sslContext = SSLContext.getInstance("TLS")
        // Null key managers, trust managers and random source make the context use the platform
        // defaults.
        sslContext.init(null, null, null)
        val sslSocketFactory = sslContext.socketFactory
        // platform default trust manager, matching the default-initialised SSL context
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(null as KeyStore?)
        // first throws if the factory yields no X509TrustManager.
        val trustManager = trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
        retrofit = Retrofit.Builder()
                .client(OkHttpClient.Builder().addInterceptor(netInterceptor).sslSocketFactory(sslSocketFactory, trustManager).build())
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create(gson))
                .build()
    }


    fun <T> getService(cl: Class<T>, mockData: Any? = null, mockErrorType: Int = 12): T {
        // The mock path wraps the same Retrofit: responses arrive after about one second with 5%
        // variance. A 100% failure rate makes every call fail with the exception that
        // MockErrorBuilder creates for mockErrorType, while mockData is the body the mock would
        // return.
        if ("release" == "dev") {//模拟数据
            val service = Executors.newSingleThreadExecutor()
            val behavior = NetworkBehavior.create()
            val builder = MockRetrofit.Builder(retrofit)
            behavior.setDelay(1, TimeUnit.SECONDS)
            behavior.setFailurePercent(100)
            behavior.setVariancePercent(5)
            behavior.setFailureException(MockErrorBuilder.createFailureException(mockErrorType))
            builder.backgroundExecutor(service).networkBehavior(behavior)
            return builder.build().create(cl).returningResponse(mockData)
        }
        return retrofit.create(cl)
    }
}
