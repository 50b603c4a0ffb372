/*
 * Abstract base activity for screens that use the core data service. In onCreate it registers a
 * receiver for core-data change broadcasts, starts a permission request and adds a hidden loading
 * overlay to the window. If the permission results count as granted, it passes itself to
 * CoreDataSharedRequiredProcessor.bindData. bindDataService binds CoreService, and the connection
 * callback stores the returned CoreData, sets coreDataReady and runs onCoreDataReady.
 * onDataUpdated writes changes into that CoreData, and onDestroy unbinds the service and
 * unregisters the receiver before calling super.
 */
package com.norterix.baselib.base

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.ixnora.xianx.coreservice.CoreData
import com.ixnora.xianx.coreservice.CoreDataBinder
import com.ixnora.xianx.coreservice.CoreDataSharedRequiredProcessor
import com.ixnora.xianx.coreservice.CoreService
import com.ixnora.xianx.coreservice.CoreServiceManager
import com.ixnora.xianx.coreservice.CoreServiceReceiver
import com.ixnora.xianx.coreservice.CoreServiceReceiverHandler
import com.norterix.baselib.R
import com.norterix.baselib.plugins.setOnClick
import com.norterix.baselib.security.permissions.KotlinPermission
import com.norterix.baselib.utils.DeviceUtils
import com.norterix.baselib.widget.dialog.MessageBox
import com.norterix.baselib.widget.dialog.AlertBuilder
import javax.inject.Inject
import kotlin.jvm.JvmField

abstract class BaseActivity<T> : LowerBaseActivity(), CoreServiceReceiverHandler, CoreDataBinder {
    var mAppComponent: AppComponent? = null
    val deviceUtils = DeviceUtils()
    /**
     * This runs once per service connection, after coreData is set. Assign it before binding,
     * because a callback set after the connection is never called for that connection.
     */
    var onCoreDataReady: () -> Unit = {}
    /**
     * Filled only by Dagger field injection. Nothing in this class injects it, so it stays null
     * until an injector does.
     */
    @Inject
    @JvmField
    var mPresenter: T? = null
    var dataInterface: CoreServiceManager? = null

    /**
     * Set to true only in onServiceConnected and never reset, not even on disconnect.
     */
    var coreDataReady = false
    var coreData: CoreData? = null

    var coreServiceReceiver: CoreServiceReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before the receiver and the permission request. bindDataService reads this
        // lateinit field, so binding before onCreate throws.
        dataServiceConnection = object : ServiceConnection {
            override fun onServiceConnected(componentName: ComponentName?, iBinder: IBinder?) {
                dataInterface = CoreServiceManager.Stub.asInterface(iBinder)
                // The !! throws if asInterface returned null, which happens for a null binder.
                coreData = dataInterface!!.`interface`
                Log.d("CoredataTest", "Read $coreData")
                coreDataReady = true
                onCoreDataReady()
            }

            // A disconnect keeps the old coreData and coreDataReady values.
            override fun onServiceDisconnected(componentName: ComponentName?) {
            }
        }
        // AppUtils.component is lateinit, so this throws if it is read before the application
        // assigns it.
        mAppComponent = AppUtils.component;
        var intentFilter = IntentFilter("com.ixnora.xianx.coreservicesdatachanged.action")
        val receiver = CoreServiceReceiver(this@BaseActivity)
        coreServiceReceiver = receiver
        // RECEIVER_NOT_EXPORTED means only broadcasts from this app reach the receiver.
        ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        requestPermissions()
        initLoadingWindow()
    }


    /**
     * Updates that arrive before the service connects are dropped, because coreData is still null.
     */
    override fun onDataUpdated(key: String, value: Any) {
        coreData?.put(key, value)
    }

    /**
     * 设置一个请求权限的方法，子类可根据需求重写
     */
    open fun requestPermissions() {
        // A null result map counts as all granted. Otherwise any non-zero value marks that key as
        // failed. For example, {A:0, B:-1} calls onPermissionFailed([B]) and skips binding, while
        // an empty map binds.
        KotlinPermission(this).requestPermission { results ->
            if (results == null) {
                CoreDataSharedRequiredProcessor.bindData(this@BaseActivity)
                onPermissionRequired();
            } else {
                val failedPermission = mutableListOf<String>()
                for (result in results) {
                    if (result.value != 0) {
                        failedPermission.add(result.key)
                    }
                }
                if (failedPermission.size > 0) {
                    onPermissionFailed(failedPermission)
                } else {
                    CoreDataSharedRequiredProcessor.bindData(this@BaseActivity)
                    onPermissionRequired();
                }
            }
        }
    }

    /**
     * 权限处理完毕回调
     */
    open fun onPermissionRequired() {

    }


    /**
     * 处理权限存在失败后的回调，统一将失败权限传递给这个回调供使用
     */
    open fun onPermissionFailed(permissions: MutableList<String>) {

    }

    /**
     * 显示加载中弹框
     */
    fun showLoading() {
        // Does nothing when the overlay is not in the window.
        if (findViewById<View>(R.id.id_loadingdialog) != null) {
            findViewById<View>(R.id.id_loadingdialog).visibility = View.VISIBLE
            findViewById<LottieAnimationView>(R.id.animation_loading).playAnimation()
        }
    }

    /**
     * 隐藏加载中弹框
     */
    fun hideLoading() {
        if (findViewById<View>(R.id.id_loadingdialog) != null) {
            findViewById<View>(R.id.id_loadingdialog).visibility = View.GONE
            // Progress goes back to 0 so the next showLoading plays from the start.
            findViewById<LottieAnimationView>(R.id.animation_loading).progress = 0f
            findViewById<LottieAnimationView>(R.id.animation_loading).cancelAnimation()
        }
    }

    /**
     * A confirmation dialog titled by this text, with the message and the positive button's text.
     */
    fun String.alert(message: String, positive: String) = AlertBuilder(this@BaseActivity, this, message, positive)

    /**
     * 是否正在加载中
     */
    fun isLoading(): Boolean {
        // Returns false when there is no overlay.
        return if (findViewById<View>(R.id.id_loadingdialog) != null) {
            findViewById<View>(R.id.id_loadingdialog).visibility == View.VISIBLE
        } else {
            false
        }

    }
    /**
     * 数据服务的绑定回调
     */
    private lateinit var dataServiceConnection: ServiceConnection
    /**
     * True from the bindService call until onDestroy, so the service is unbound only if a bind was
     * requested.
     */
    private var dataServiceBound = false

    /**
     * 绑定到数据服务
     */
    override fun bindDataService() {
        val intent = Intent()
        intent.setClass(AppUtils.app, CoreService::class.java)
        // The intent targets the class through the application context, but the binding belongs to
        // this activity. BIND_ABOVE_CLIENT ranks the service's importance above this client.
        this.bindService(intent, dataServiceConnection, Context.BIND_ABOVE_CLIENT)
        dataServiceBound = true
    }

    override fun onDestroy() {
        // The service is unbound whenever a bind was requested, connected or not.
        if (dataServiceBound) {
            dataServiceBound = false
            unbindService(dataServiceConnection)
        }
        if (coreServiceReceiver != null) {
            // The receiver is always set in onCreate, so this check only matters if onCreate did
            // not finish.
            unregisterReceiver(coreServiceReceiver)
        }
        super.onDestroy()
    }

    /**
     * 填充一个loading窗口到当前window界面
     */
    private fun initLoadingWindow() {
        val window = this.window
        // Throws ClassCastException if the decor view is not a FrameLayout.
        val decorView = window.decorView as FrameLayout
        val llLoadingDialog = LayoutInflater.from(this)
                .inflate(R.layout.dialog_loading, null, true)
        llLoadingDialog.visibility = View.GONE
        llLoadingDialog.id = R.id.id_loadingdialog
        llLoadingDialog.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // 拦截点击，避免加载时点到下层界面
        llLoadingDialog.setOnClick {

        }
        // Added last, so the full-size overlay draws above the content.
        decorView.addView(llLoadingDialog)

    }
    /**
     * 提示一个警告弹框
     */
    fun fail(msg: String) {
        // Shown with the application context instead of the activity.
        MessageBox.failedMessage(AppUtils.app, msg, 0).show()

    }
    /**
     * 提示一个成功的弹框
     */
    fun success(msg: String) {
        MessageBox.successMessage(AppUtils.app, msg, 0).show()
    }

    abstract fun getLayout(): Int

    // the property form the screens read
    @get:JvmName("layoutRes")
    val layout: Int
        get() = getLayout()
}
