/*
 * Uploads one image file from a local path as a multipart request and reports the outcome to an
 * UploadFileCallBack. uploadImage lazily builds an OkHttpClient and a Retrofit instance held in
 * the companion, so every FileUploader shares them after the first call. It then posts the file on
 * the io scheduler and delivers results on the main thread, bound to the view's lifecycle.
 */
package com.norterix.baselib.net.packagetransfer

import com.norterix.baselib.RouterConfig
import com.norterix.baselib.base.AppUtils
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.net.ErrorConsumerObserver
import com.norterix.baselib.net.GlobalInterceptor
import com.norterix.baselib.net.NetInterceptor
import com.norterix.baselib.net.services.FileTransferService
import com.norterix.baselib.utils.RxLifeCycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * PS: 上传文件
 */
class FileUploader {

    /**
     * 正式环境和测试环境 上传图片的地址建议和其他接口地址不一样
     */
    val url = RouterConfig.getUrl("default") + "/upload/uploadImage" //上传时的地址

    companion object {
        var uploadRetrofit: Retrofit? = null
        var uploadClient: OkHttpClient? = null
    }

    /**
     * Per-instance interceptor; only the instance that first builds the shared client has its
     * interceptor placed in that client.
     */
    private  val netInterceptor: NetInterceptor = NetInterceptor() //自定义包含一些全局的功能拦截

    /**
     * Makes each instance register GlobalInterceptor on its interceptor only once, however many
     * uploads it starts.
     */
    var NetInterceptorInit = false //是否初始化 之初始化一次

    fun uploadImage(callback: UploadFileCallBack, iView: BaseView, path: String) {

        if (!NetInterceptorInit) {
            netInterceptor.addNetListener(GlobalInterceptor())
            NetInterceptorInit = true
        }


        // Runs only while the shared client is null, so the timeouts, TLS setup and interceptor
        // here are fixed by the first call.
        if (uploadClient == null) {
            // Use the platform's default certificate validation
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(null as KeyStore?)
            val trustManager = trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
            var sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, arrayOf(trustManager), null)
            val sSLSocketFactory = sslContext.socketFactory
            uploadClient = OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(netInterceptor)
                    .sslSocketFactory(sSLSocketFactory, trustManager)
                    .build()
        }

        // Base url: scheme and host, including the slash after the host
        val substring = url.substring(0..url.indexOf("/", 8, true))

        if (uploadRetrofit == null) {
            uploadRetrofit = Retrofit.Builder()
                    .client(uploadClient)
                    .baseUrl(substring)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(AppUtils.getComponent().gson()))
                    .build()
        }

        try {
            val description = RequestBody.create(MediaType.parse("multipart/form-data"), "coolWanglimin")

            // The file is sent under form field file with a fixed file name, whatever the path.
            val requestFile = RequestBody.create(MediaType.parse("image/png"), File(path))
            val body = MultipartBody.Part.createFormData("file", "XianXiang.png", requestFile)
            // The full upload url goes to uploadFile with the parts. Request failures reach
            // uploadFailed with the observer's code and message swapped into the callback's order.
            uploadRetrofit?.run {
                create(FileTransferService::class.java)?.uploadFile(url, description, body)
                        ?.subscribeOn(Schedulers.io())
                        ?.compose(iView.let { RxLifeCycleUtils.bindToLifecycle(it) })
                        ?.observeOn(AndroidSchedulers.mainThread())?.subscribe(ErrorConsumerObserver(
                                { code, msg -> callback.uploadFailed(msg, code) },
                                { callback.uploadSucceed(it) }))
            }
        } catch (e: Exception) {
            // Exceptions thrown while building the parts or the call are reported here with code
            // -1.
            callback.uploadFailed("Can't find file" + e.toString(), -1)
        }
    }

}
