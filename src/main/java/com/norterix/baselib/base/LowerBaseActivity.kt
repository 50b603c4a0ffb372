/*
 * Base activity that keeps a list of ErrorConsumerObserver requests and disposes them all in
 * onDestroy, or by tag on demand. It exposes a BehaviorSubject of ActivityEvent for Lifecycleable,
 * starts Umeng push in onCreate, and pairs Umeng analytics with resume and pause. The version
 * update receiver is built in onCreate, registered in each onResume and unregistered in each
 * onPause, so it hears update broadcasts only while the activity is resumed.
 */
package com.norterix.baselib.base

import android.content.IntentFilter
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.trello.rxlifecycle2.android.ActivityEvent
import com.umeng.analytics.MobclickAgent
import com.umeng.message.PushAgent
import com.norterix.baselib.base.lifecycle.Lifecycleable
import com.norterix.baselib.net.DisposableBase
import com.norterix.baselib.net.ErrorConsumerObserver
import com.norterix.baselib.version.VersionUpdateReceiver

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

open class LowerBaseActivity : FragmentActivity(), Lifecycleable<ActivityEvent>, DisposableBase {
    /**
     * 请求
     */
    var requestList: MutableList<ErrorConsumerObserver<*>> = arrayListOf()
    /**
     * Returns the list itself, so requests added through disposibles end up in requestList.
     */
    override val disposibles: MutableList<ErrorConsumerObserver<*>>
        get() = requestList

    override fun disposeAll() {
        for (observable in requestList) {
            observable.dispose()
        }
    }

    override fun dispose(tag: String) {
        // Disposes every request with a matching tag; with no match, nothing happens.
        requestList.filter {
            it.tag == tag
        }.forEach { it.dispose() }
    }

    /**
     * 新版本回调
     */
    var onNewVersion: ((version: String?, versionDetail: String?, appSize: String?, apkUrl: String?, forcedUpgrade: Int, upgradeImgUrl: String?) -> Unit)? = null

    /**
     * The property setter and this function both take a six-argument function type, so they would
     * share a JVM signature; this renames the function for Java callers.
     */
    @JvmName("setOnNewVersionBlock")
    fun setOnNewVersion(block: (String?, String?, String?, String?, Int, String?) -> Unit) {
        onNewVersion = block
    }
    private val mLifecycleSubject: BehaviorSubject<ActivityEvent> = BehaviorSubject.create()

    /**
     * 检测版本更新工具
     */
    private lateinit var constantUpdateReceiver: VersionUpdateReceiver
    /**
     * Returns the subject itself; because it is a BehaviorSubject, a new subscriber gets the
     * latest event first.
     */
    override fun provideLifecycleSubject(): Subject<ActivityEvent> {
        return this.mLifecycleSubject
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PushAgent.getInstance(this).onAppStart()
        constantUpdateReceiver = VersionUpdateReceiver(this)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
        var regAction = "com.ixnora.xianx.updatedetected.action"
        // 检测版本更新
        ContextCompat.registerReceiver(
            this,
            constantUpdateReceiver,
            IntentFilter(regAction),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }


    override fun onPause() {
        unregisterReceiver(constantUpdateReceiver)
        super.onPause()
        MobclickAgent.onPause(this)
    }

    override fun onDestroy() {
        for (observable in requestList) {
            observable.dispose()
        }
        super.onDestroy()
    }
}
