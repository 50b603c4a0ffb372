/*
 * Adapts an RxJava Observer to two callbacks: next for data, and error for a numeric code plus a
 * display message. onSubscribe stores the subscription. onNext, onError and onComplete check it
 * together with a local disposed flag, so onSubscribe has to run before any of them. onNext treats
 * ResponseBean codes -401 and -402 as an ended login and goes to the login screen instead of
 * calling next. onError maps the throwable through getErrorCode and handleResponseError.
 * registerLifeCycleSupervisor adds the observer to a DisposableBase list so its owner can dispose
 * it.
 */
package com.norterix.baselib.net

import android.accounts.NetworkErrorException
import android.content.Intent
import android.net.ParseException
import android.net.Uri
import android.util.Log

import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import com.norterix.baselib.base.AppUtils
import com.norterix.baselib.entity.networkbean.ResponseBean
import com.norterix.baselib.model.ClearUserInfoModel
import com.norterix.baselib.model.MessageEvent

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import org.greenrobot.eventbus.EventBus
import org.json.JSONException

import retrofit2.HttpException

open class ErrorConsumerObserver<T>(var error:(Int,String)->Unit,var next:(data:T)->Unit): Observer<T>{
    private var mDisposable: Disposable? = null
    private var isDisposed = false
    private var mTag = ""
    /**
     * The local flag is set first, so callbacks that still arrive are dropped even if the
     * subscription is already disposed.
     */
    fun dispose() {
        isDisposed = true
        if (disposable != null) {
            if (!disposable!!.isDisposed) {
                disposable?.dispose()
            }
        }
    }
    override fun onNext(value: T) {
        if (disposable?.isDisposed!! || isDisposed) {
            return
        }
        if (value is ResponseBean<*>){
            // For codes -401 and -402 the code clears stored user info, closes every activity
            // except the root one, posts a sticky MessageEvent with the server message and opens
            // the login deep link; next is not called.
            val token =  value.code == -401 || value.code == -402
            if (token){
                ClearUserInfoModel().clearUserInfo()
                AppUtils.enhancedActivityLifeCallback.clearAllNotContainRootActivity()
                EventBus.getDefault().postSticky(MessageEvent(value.msg!!))

                val uri = Uri.parse("xianx://login")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
                // application context, not from an activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                AppUtils.app.startActivity(intent)
            }else{
                next(value)
            }
        }else{
            // Only this branch catches exceptions thrown by next and turns them into error(-1,
            // fixed message); in the ResponseBean branch they propagate.
            try {
                next(value)
            } catch (e: Exception) {
                error(-1,"服务器开小差了")
            }
        }


    }

    override fun onComplete() {
        if (disposable?.isDisposed!! || isDisposed) {
            return
        }
    }

    override fun onSubscribe(d: Disposable) {
        mDisposable = d
    }

    override fun onError(e: Throwable) {
        if (disposable?.isDisposed!! || isDisposed) {
            return
        }
        error(getErrorCode(e), handleResponseError(e))
    }
    // Read-only view of the subscription; assignments are ignored
    var disposable: Disposable?
        get() = mDisposable
        set(value) {}
    // Read-only view of the tag; assignments are ignored
    var tag : String
        get() = mTag
        set(value) {}
    /**
     * A null or unlisted throwable gives the default TYPE_TIMEOUTORERROR (1). For example,
     * UnknownHostException gives 0 and SocketTimeoutException gives 1.
     */
    fun getErrorCode(t:Throwable?): Int {
        var ErrorCode = BErrorType.TYPE_TIMEOUTORERROR.code
        if (t is UnknownHostException){
            ErrorCode = BErrorType.TYPE_NETWORKERROR.code
        }else if (t is SocketTimeoutException) {
            ErrorCode = BErrorType.TYPE_TIMEOUTORERROR.code
        } else if (t is HttpException) {
            ErrorCode = getStatusCode(t)
        } else if (t is JsonParseException
                || t is ParseException
                || t is JSONException
                || t is JsonIOException) {
            ErrorCode = BErrorType.TYPE_TIMEOUTORERROR.code
        } else if (t is NetworkErrorException){
            ErrorCode = BErrorType.TYPE_NETWORKERROR.code
        } else if (t is ConnectException){
            ErrorCode = BErrorType.TYPE_NETWORKERROR.code
        } else if (t is SocketException) {
            ErrorCode = BErrorType.TYPE_NETWORKERROR.code
        }
        return ErrorCode
    }
    /**
     * The branch order matters: ConnectException is a subclass of SocketException, so it is tested
     * first to get its own message.
     */
    fun handleResponseError(t:Throwable?): String {
        var ErrorMsg = "未知错误"
        if (t is UnknownHostException){
            ErrorMsg = "网络好像出现了问题"
        }else if (t is SocketTimeoutException) {
            ErrorMsg = "网络好像出现了问题"
        } else if (t is HttpException) {
            ErrorMsg = convertStatusCode(t)
        } else if (t is JsonParseException
                || t is ParseException
                || t is JSONException
                || t is JsonIOException) {
            Log.e("jingpin",t?.message)
            ErrorMsg = "服务器开小差了"
        } else if (t is NetworkErrorException){
            ErrorMsg = "网络好像出现了问题"
        } else if (t is ConnectException){
            ErrorMsg = "服务器连接失败"
        } else if (t is SocketException) {
            ErrorMsg = "网络好像出现了问题"
        }
        return ErrorMsg
    }
    /**
     * Every status code, such as 500, 404 or 200, yields TYPE_TIMEOUTORERROR (1).
     */
    private fun getStatusCode(httpException: HttpException):Int{
        return if (httpException.code() >= 500) {
            BErrorType.TYPE_TIMEOUTORERROR.code
        } else if (httpException.code() == 404) {
            BErrorType.TYPE_TIMEOUTORERROR.code
        } else if (httpException.code() == 403) {
            BErrorType.TYPE_TIMEOUTORERROR.code
        } else if (httpException.code() == 307) {
            BErrorType.TYPE_TIMEOUTORERROR.code
        } else {
            BErrorType.TYPE_TIMEOUTORERROR.code
        }

    }
    /**
     * Codes of 500 and above, 404, 403 and 307 share one fixed message. Any other code, for
     * example 401, returns the HTTP reason phrase from message().
     */
    private fun convertStatusCode(httpException: HttpException):String{
        return if (httpException.code() >= 500) {
            "服务器开小差了"
        } else if (httpException.code() == 404) {
            "服务器开小差了"
        } else if (httpException.code() == 403) {
            "服务器开小差了"
        } else if (httpException.code() == 307) {
            "服务器开小差了"
        } else {
            httpException.message()
        }
    }
    /**
     * Records the tag that the tag property exposes and returns this, so the call can be chained
     * where the observer is passed to subscribe.
     */
    fun registerLifeCycleSupervisor(tag :String,base : DisposableBase) : ErrorConsumerObserver<T> {
        mTag = tag
        base.disposibles.add(this)
        return this
    }

}
