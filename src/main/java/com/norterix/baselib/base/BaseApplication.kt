/*
 * Runs once per process start to set up shared app state. It registers activity lifecycle
 * tracking, builds the Dagger component and stores it and the application in AppUtils, then
 * registers both with ModuleLinker. After that it initialises the runtime, push, fragment routes,
 * properties, image loading and the X5 web core, and starts a helper service. Push setup turns a
 * notification's "jumpLink" extra into either the login deep link or the linked page, and saves
 * the device token in ApplicationRuntime. The companion object installs the global refresh header
 * and footer builders when the class loads, before any instance exists.
 */
package com.norterix.baselib.base

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.multidex.MultiDexApplication

import com.facebook.drawee.backends.pipeline.Fresco
import com.syvovo.uauslese.modulelinker.ModuleLinker
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.tencent.smtt.sdk.QbSdk
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengCallback
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import com.ixnora.xianx.core.SkeletonService
import com.norterix.baselib.R
import com.norterix.baselib.core.ApplicationRuntime
import com.norterix.baselib.core.ApplicationRuntimeInterface
import com.norterix.baselib.router.FragmentRouterUtils
import com.norterix.baselib.utils.PropertiesUtils

class BaseApplication : MultiDexApplication() {

    /**
     * Set once in onCreate and copied to AppUtils.component, where the rest of the app reads it.
     */
    private var component: AppComponent? = null

    /**
     * Assigned only in registerUmeng; calling disableUmeng or enableUmeng before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPushAgent: PushAgent
    override fun onCreate() {
        super.onCreate()
        // The callback is stored in AppUtils before it is registered, so other code reaches the
        // same instance that sees every activity created from here on.
        AppUtils.enhancedActivityLifeCallback = EnhancedActivityLifeCallback()
        registerActivityLifecycleCallbacks(AppUtils.enhancedActivityLifeCallback as Application.ActivityLifecycleCallbacks)
        //注册dagger2
        component = DaggerAppComponent.builder()
                .appModule(AppModule(this)) //提供application
                .build()
        AppUtils.component = component!!
        AppUtils.app = this
        ModuleLinker.registerApi("app", this)
        ModuleLinker.registerApi("runtimeinterface", ApplicationRuntimeInterface())

        // Runs before configUmeng, which reads ApplicationRuntime.enablePush.
        ApplicationRuntime.initRuntime()
        //友盟
        registerUmeng()
        // Must follow registerUmeng, because disableUmeng uses mPushAgent.
        configUmeng()
        FragmentRouterUtils.initFragments(this)
        PropertiesUtils.initProperties(this)

        //图片加载框架
        Fresco.initialize(this)

        // Both callbacks are empty, so the X5 init result is not checked and startup does not wait
        // for it.
        QbSdk.initX5Environment(this, object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(p0: Boolean) {
            }

            override fun onCoreInitFinished() {
            }
        })
        //启动helper service
        val intent = Intent()
        intent.setClass(AppUtils.app, SkeletonService::class.java)
        // From API 26 (Android 8.0) a plain startService from the background is restricted, so the
        // foreground variant is used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }
    }

    fun registerUmeng() {
        //友盟
        UMConfigure.init(this, 1, "YOUR_UMENG_APP_KEY");
        mPushAgent = PushAgent.getInstance(this)
        val notificationClickHandler: UmengNotificationClickHandler = object : UmengNotificationClickHandler() {
            override fun launchApp(context: Context?, msg: UMessage?) {
                if (msg == null) {
                    throw NullPointerException()
                }
                if (msg.extra != null && msg.extra.containsKey("jumpLink")) {
                    val url = msg.extra.get("jumpLink")
                    val uri = Uri.parse(url)
                    var index = -1
                    if (uri.queryParameterNames.contains("index")) {
                        index = uri.getQueryParameter("index").toInt()
                    }
                    ApplicationRuntime.initPage = index
                    // initPage is already set at this point, so it stays set on the login path
                    // too. Login opens when the token is null or empty, or when there is no
                    // selected store or its storeCode is empty.
                    if(ApplicationRuntime.accessToken.isNullOrEmpty() || ApplicationRuntime.curSelStoreInfo?.storeCode.isNullOrEmpty() ){
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("xianx://login"))
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // NEW_TASK is needed to start an activity from the application context,
                        // and CLEAR_TASK drops whatever back stack was open.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                        return
                    }
                    //跳转
                    val intent = Intent(Intent.ACTION_VIEW,uri)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                    return
                }
                // Messages without a jumpLink extra fall back to the library's default launch.
                super.launchApp(context, msg)
            }
        }
        mPushAgent!!.notificationClickHandler = notificationClickHandler
        //调用自定义处理
        val messageHandler: UmengMessageHandler = object : UmengMessageHandler() {
            // Custom messages are ignored.
            override fun dealWithCustomMessage(context: Context, msg: UMessage) {
            }
        }
        mPushAgent!!.messageHandler = messageHandler
        // On failure only a log line is written, so ApplicationRuntime.umengToken keeps its
        // earlier value.
        mPushAgent!!.register(object : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                Log.i("umeng_token", "注册成功：deviceToken：-------->  $deviceToken")
                ApplicationRuntime.umengToken = deviceToken
            }

            override fun onFailure(s: String, s1: String) {
                Log.e("umeng_token", "注册失败：-------->  s:$s,s1:$s1")
            }
        })
    }

    private fun configUmeng() {
        if (!ApplicationRuntime.enablePush) {
            disableUmeng()
        }
    }

    fun disableUmeng() {
        mPushAgent!!.disable(object : IUmengCallback {
            override fun onSuccess() {}
            override fun onFailure(s: String, s1: String) {}
        })
    }

    fun enableUmeng() {
        mPushAgent!!.enable(object : IUmengCallback {
            override fun onSuccess() {}
            override fun onFailure(s: String, s1: String) {}
        })
    }


    companion object {
        /**
         * Runs in the class's static initialisation, so every SmartRefreshLayout built later uses
         * these creators unless it sets its own.
         */
        init {
            //设置全局的Header构建器
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(object : DefaultRefreshHeaderCreator {
                override fun createRefreshHeader(context: Context, layout: RefreshLayout): ClassicsHeader {
                    layout.setPrimaryColorsId(R.color.white, R.color.ucrop_color_progress_wheel_line)
                    return ClassicsHeader(context)
                }
            })
            //设置全局的Footer构建器
            SmartRefreshLayout.setDefaultRefreshFooterCreator(object : DefaultRefreshFooterCreator {
                // Each call builds a new footer with white as the primary colour and 20f as the
                // drawable size.
                override fun createRefreshFooter(context: Context, layout: RefreshLayout): FooterView {
                    val footer = FooterView(context)
                    footer.setAccentColorId(R.color.ucrop_color_progress_wheel_line)
                    footer.setPrimaryColorId(R.color.white)
                    footer.setDrawableSize(20f)
                    return footer
                }
            })
        }
    }

}
