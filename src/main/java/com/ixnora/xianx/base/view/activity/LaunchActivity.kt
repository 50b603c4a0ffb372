/*
 * Launch screen that waits for the core service to report that it is connected, asks the presenter
 * for version info, and then either shows an update panel or routes on to login or main. onCreate
 * registers a CoreDataConnectedReceiver and broadcasts a state check. onCoreServiceConnected
 * releases that receiver and calls getVersionInfo, and the presenter answers through update.
 * update compares versions and then requests storage permissions, shows the overlay or calls
 * skipUpdate. The update button enqueues a DownloadManager download whose completion receiver,
 * dreceiver, opens the installer. downloadApk, installApkO and installApk form a second path
 * through DownloadUtils and FileProvider, and onDestroy releases whichever receivers are still
 * held.
 */
package com.ixnora.xianx.base.view.activity

import android.Manifest
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil

import anet.channel.util.Utils

import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.component.DaggerLaunchComponent
import com.ixnora.xianx.base.contract.LaunchContract
import com.ixnora.xianx.base.databinding.ActivityLaunchBinding
import com.ixnora.xianx.base.entity.VersionInfoEntity
import com.ixnora.xianx.base.module.LaunchModule
import com.ixnora.xianx.base.presenter.LaunchPresenter
import com.ixnora.xianx.base.utils.DownloadUtils
import com.ixnora.xianx.base.view.dialog.CommonNotificationDialog
import com.ixnora.xianx.base.view.dialog.DownloadDialog
import com.ixnora.xianx.coreservice.CoreService
import com.ixnora.xianx.coreservice.CoreServiceConnectedListener
import com.norterix.baselib.base.AppUtils
import com.norterix.baselib.base.BaseActivity
import com.norterix.baselib.core.ApplicationRuntime
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.plugins.setOnClick
import com.norterix.baselib.receivers.CoreDataConnectedReceiver
import com.norterix.baselib.router.RouterUtils
import com.norterix.baselib.security.permissions.PermissionTag
import com.norterix.baselib.widget.dialog.MessageBox

import java.io.File

import kotlin.system.exitProcess

import lib.tools.StringUtils

import me.jessyan.progressmanager.body.ProgressInfo

import pub.devrel.easypermissions.EasyPermissions

/**
 * These five permissions are declared on the base library's annotation; onPermissionRequired and
 * onPermissionFailed are the matching callbacks in this class.
 */
@PermissionTag(
    permissionArray = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA,
        Manifest.permission.CALL_PHONE,
        Manifest.permission.READ_PHONE_STATE
    )
)
class LaunchActivity : BaseActivity<LaunchPresenter>(), LaunchContract.IView, CoreServiceConnectedListener {

    /**
     * Nullable so that it is released only once: it is set in onCreate and cleared in
     * onCoreServiceConnected, so the unregister in onDestroy skips it once that has happened.
     */
    private var coreDataReceiver: CoreDataConnectedReceiver? = null
    override fun getLayout(): Int = R.layout.activity_launch

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the binding setup, because the next step dereferences
        // mPresenter with !! and would throw if it were still null.
        DaggerLaunchComponent
            .builder()
            .appComponent(mAppComponent)
            .launchModule(LaunchModule(this))
            .repositoryModule(RepositoryModule(this))
            .build()
            .inject(this)
        val binding = DataBindingUtil.setContentView<ActivityLaunchBinding>(this, getLayout())
        binding.pageModel = mPresenter!!.mPageModel
        // Setting the lifecycle owner lets observable data in the page model refresh the bound
        // views while this activity is active.
        binding.lifecycleOwner = this
        // The receiver is given this activity, which implements CoreServiceConnectedListener, and
        // it listens for the setup and keepalive actions.
        coreDataReceiver= CoreDataConnectedReceiver(this)
        val localIntentFilter = IntentFilter()
        localIntentFilter.addAction("com.ixnora.xianx.coreservicesetup.action")
        localIntentFilter.addAction("com.ixnora.xianx.coreservicekeepalive.action")
        registerReceiver(coreDataReceiver,localIntentFilter)
        // The state-check broadcast is sent only after registration, so a reply from the service
        // cannot arrive before the receiver is listening.
        sendBroadcast(Intent("com.ixnora.xianx.coreservicecheckstate.action"))
    }

    /**
     * Starts CoreService by explicit class through the application context, and both SDK branches
     * make the same startService call.
     */
    override fun onPermissionRequired() {
        val serviceIntent = Intent()
        serviceIntent.setClass(AppUtils.app, CoreService::class.java)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            startService(serviceIntent)
        } else {
            startService(serviceIntent)
        }

    }

    /**
     * Any denied permission ends the whole process with status 0 instead of continuing with
     * reduced features.
     */
    override fun onPermissionFailed(permissions: MutableList<String>) {
        exitProcess(0)
    }

    /**
     * Entry point to the version check, and it is also called after every permission result.
     * Nulling the field stops onDestroy from unregistering the receiver a second time, which would
     * throw IllegalArgumentException, and it also stops repeated keepalive broadcasts from being
     * handled here.
     */
    override fun onCoreServiceConnected() {
        coreDataReceiver?.let { unregisterReceiver(it) }
        coreDataReceiver=null
        mPresenter?.getVersionInfo()
    }

    override fun getViewTag(): String = "launch"

    override fun onDestroy() {
        coreDataReceiver?.let {
            unregisterReceiver(it)
        }
        if (::dreceiver.isInitialized) {
            try {
                unregisterReceiver(dreceiver)
            } catch (e: IllegalArgumentException) {
            }
        }
        super.onDestroy()
    }

    /**
     * Every permission result, whatever the request code or outcome, restarts the flow at the
     * version check. After the PG_WRITE prompt, update runs again and either shows the panel or
     * asks again.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onCoreServiceConnected()
    }

    /**
     * Only a compareVersion result of 1 leads to the update path, and any other result goes
     * straight on to skipUpdate. The update path needs both storage permissions before the panel
     * is shown.
     */
    override fun update(appVersionData: VersionInfoEntity) {
        val serverVersion = appVersionData.versionNo
        //客户端版本
        val clientVersion = packageManager?.getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS)?.versionName
        //比较版本号
        if (StringUtils.compareVersion(serverVersion, clientVersion) == 1) {
            if (!EasyPermissions.hasPermissions(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.need_permiss), PG_WRITE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            } else {
                showUpdate(appVersionData)
            }

        } else {
            skipUpdate()
        }
    }

    /**
     * Request code 8 tags the storage-permission prompt raised from update.
     */
    val PG_WRITE = 8
    /**
     * lateinit because it is assigned only in downloadByDownloadManager, which is why onDestroy
     * checks isInitialized before unregistering.
     */
    lateinit var dreceiver: BroadcastReceiver
    /**
     * Downloads through DownloadUtils to xianx/apk/xian.apk under external storage and shows a
     * progress dialog. On success it hands that same path to installApkO.
     */
    open fun downloadApk(down_url: String) {
        var downloadDialog: DownloadDialog? = DownloadDialog.show(this)
        //下载完成进行相关逻辑操作
        DownloadUtils.getInstance().download(
            down_url,
            Environment.getExternalStorageDirectory().path + "/xianx/apk/",
            "xian.apk",
            object : DownloadUtils.OnDownloadListener {
                override fun onDownloading(progressInfo: ProgressInfo) {
                    //接收到进度信息
                    downloadDialog?.setProgress(progressInfo.percent)
                    // The dialog closes as soon as the progress info reports that it is finished,
                    // and onDownloadFailed also cancels it before showing an error message.
                    if (progressInfo.isFinish) {
                        downloadDialog?.cancel()
                    }
                }

                override fun onDownloadSuccess() {
                    installApkO(Environment.getExternalStorageDirectory().path + "/xianx/apk/xian.apk")
                }

                override fun onDownloadFailed() {
                    downloadDialog!!.cancel()
                    MessageBox.message(
                        this@LaunchActivity,
                        getString(R.string.download_error),
                        0
                    ).show()
                }
            })
    }

    /**
     * From Android O on, installing an APK needs the per-app unknown-sources permission. Without
     * it, this shows a dialog whose confirm button opens that settings page for this package with
     * request code 10086.
     */
    open fun installApkO(downloadApkPath: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (packageManager.canRequestPackageInstalls()) {
                installApk(downloadApkPath)
            } else {
                val dialog = CommonNotificationDialog(this)
                dialog.show()
                val string: String = getString(R.string.permission_download_hint)
                dialog.setTitles(string) //设置中间的提示
                dialog.setLeftButtonText(R.string.cancel) //设置取消按钮的文字
                dialog.setRightButtonText(R.string.goto_open) //设置确定按钮的文字
                dialog.initListener(object : CommonNotificationDialog.OnClickListener {
                    override fun onClickOk() {
                        try {
                            dialog.dismiss()
                            val packageURI: Uri = Uri.parse("package:$packageName")
                            val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
                            startActivityForResult(intent, 10086)
                        } catch (ex: Exception) {
                        }
                    }

                    override fun onClickCancel() {
                        dialog.dismiss()
                    }
                })
            }
        } else {
            installApk(downloadApkPath)
        }
    }


    open fun installApk(downloadApk: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        val file = File(downloadApk)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val contentUri: Uri = FileProvider.getUriForFile(this, "com.ixnora.xianx.provider", file)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
        } else {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
        }
        Utils.context!!.startActivity(intent)
    }

    //跳过更新进入下一步
    override fun skipUpdate() {
        // Without an access token or a selected store code, the user is routed to login. Otherwise
        // the push token is refreshed and main is opened. Both branches call finish, so Back does
        // not return to the launch screen.
        if (ApplicationRuntime.accessToken.isNullOrEmpty() || ApplicationRuntime?.curSelStoreInfo?.storeCode.isNullOrEmpty()) {
            RouterUtils().activity(this)?.host("login")
                ?.scheme("xianx")?.exec()
            finish()
        } else {
            mPresenter?.updatePushToken()
            //跳转首页
            RouterUtils().activity(this)?.host("main")
                ?.scheme("xianx")?.exec()
            finish()
        }
    }

    /**
     * The panel is inflated and added straight onto the window's decor view instead of a dialog,
     * so it covers the launch layout. Because the root is null, inflate returns the inflated
     * layout itself.
     */
    open fun showUpdate(appVersionData: VersionInfoEntity) {
        val window: Window = this.window
        val layoutInflater =
            (LayoutInflater.from(this).inflate(R.layout.dialog_update, null, true)) as ViewGroup
        val packageSize = layoutInflater.findViewById<TextView>(R.id.package_size)
        packageSize.text = getString(R.string.update_packagesize) + appVersionData.packageSize
        val updateTime = layoutInflater.findViewById<TextView>(R.id.package_updatetime)
        updateTime.text = getString(R.string.update_updatetime) + appVersionData.updateTime
        val packageContent = layoutInflater.findViewById<TextView>(R.id.package_content)
        packageContent.text = appVersionData.versionInfo
        //拦截背景点击
        layoutInflater.findViewById<View>(R.id.updatewindowframe)
            .setOnClick {

            }

        //强制更新
        if ("1" == appVersionData.forceUpdate) {
            // When forceUpdate is "1", the close control is hidden and the back control gets no
            // listener, so the only way forward is the update button. Any other value wires back
            // to skipUpdate.
            layoutInflater.findViewById<View>(R.id.package_closewindow).setVisibility(View.GONE)
        } else {
            //返回
            layoutInflater.findViewById<View>(R.id.updatedialog_back)
                .setOnClick {
                    skipUpdate()
                }
        }

        //更新版本提示框点击非更新按钮的地方更新消失跳转界面
        layoutInflater.findViewById<View>(R.id.package_closewindow)
            .setOnClick {
               skipUpdate()
            }

        layoutInflater.findViewById<View>(R.id.package_updatenow)
            .setOnClick {
                // Disabling the button stops repeated taps from enqueuing more downloads and
                // overwriting dreceiver with a new registration.
                it.isEnabled = false

                downloadByDownloadManager(appVersionData.downloadUrl)
            }

        (window.decorView as FrameLayout).addView(layoutInflater)
    }

    /**
     * Enqueues the APK into the public Downloads folder as updata.apk, with a notification that
     * stays visible after completion. enqueue returns the id ref, and the receiver unregisters
     * itself on the first completion broadcast, then acts only if the broadcast's download id
     * matches ref. The try/catch in onDestroy absorbs the exception when the receiver has already
     * unregistered itself.
     */
    open fun  downloadByDownloadManager(downloadPath:String) {
        val dManager = getSystemService(Context.DOWNLOAD_SERVICE)
                as DownloadManager
        val uri = Uri.parse(downloadPath)
        val request = DownloadManager.Request(uri)

        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,"updata.apk")
        request.setDescription("软件新版本下载")
        request.setNotificationVisibility(
            DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setMimeType("application/vnd.android.package-archive")

        request.allowScanningByMediaScanner()
        request.setVisibleInDownloadsUi(true)
        val ref = dManager.enqueue(request)
        val filt = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        dreceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                unregisterReceiver(dreceiver)
                val reference =
                    intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1 )
                if (ref == reference) {
                    val install = Intent(Intent.ACTION_VIEW)
                    // DownloadManager supplies a content URI for the finished file, so no
                    // FileProvider is needed here. The activity finishes once the installer has
                    // been started.
                    install.setDataAndType(dManager.getUriForDownloadedFile(ref),
                        "application/vnd.android.package-archive")
                    install.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(install)
                    finish()
                }
            }
        }
        registerReceiver(dreceiver, filt)
    }
}
