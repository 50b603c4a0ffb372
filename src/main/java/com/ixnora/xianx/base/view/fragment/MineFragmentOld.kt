/*
 * Shows the account screen: the user name, the store, the service hotline, badges for pending
 * orders, links to legal pages, entries to the order lists, settings and logout. It also runs an
 * in-app update. The presenter's version data reaches update(), which checks storage permission
 * and asks for confirmation. downloadApk() then saves the package to a fixed external path, and
 * installApkO() gets install-unknown-apps access if needed before installApk() hands the file to
 * the system installer. Dagger injection happens in onCreateView, before the click handlers and
 * the resume or unhide refreshes reach mPresenter.
 */
package com.ixnora.xianx.base.view.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.component.DaggerMineComponent
import com.ixnora.xianx.base.contract.MineContract
import com.ixnora.xianx.base.entity.AppVersionData
import com.ixnora.xianx.base.entity.MineEntity
import com.ixnora.xianx.base.module.MineModule
import com.ixnora.xianx.base.presenter.MinePresenter
import com.ixnora.xianx.base.utils.BaseUtils
import com.ixnora.xianx.base.utils.DownloadUtils
import com.ixnora.xianx.base.view.activity.CommonWebViewActivity
import com.ixnora.xianx.base.view.activity.ReturnOrderActivity
import com.ixnora.xianx.base.view.activity.SettingsActivity
import com.ixnora.xianx.base.view.dialog.CommonNotificationDialog
import com.ixnora.xianx.base.view.dialog.DownloadDialog
import com.norterix.baselib.base.BaseFragment
import com.norterix.baselib.core.ApplicationRuntime
import com.norterix.baselib.entity.businessbean.AliYunWebTrackingEntity
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.plugins.setOnClick
import com.norterix.baselib.router.RouterUtils
import com.norterix.baselib.widget.dialog.MessageBox
import java.io.File
import lib.tools.StringUtils
import me.jessyan.progressmanager.body.ProgressInfo
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class MineFragmentOld : BaseFragment<MinePresenter>(), MineContract.IView,
    EasyPermissions.PermissionCallbacks {
    /**
     * Request code passed to EasyPermissions for the storage request; neither permission callback
     * checks it, so any grant or denial is handled the same way.
     */
    val PG_WRITE = 0x08

    override fun onPermissionsDenied(
        requestCode: Int,
        perms: MutableList<String>
    ) {
        // A denial that can still be asked again does nothing here; only a permanent denial sends
        // the user to the app settings screen, since the system dialog would no longer appear.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this)
                .setTitle(R.string.need_open_relevant_power)
                .setRationale(R.string.some_permission_must_need)
                .build()
                .show()
        }
    }

    /**
     * After the storage permissions are granted, the version check runs again from the start, so
     * update() runs again and now gets past the permission check.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        mPresenter?.apply {
            getVersionInfo()
        }
    }

    override fun update(appVersionData: AppVersionData) {
        var latestAppVersion = appVersionData.latestAppVersion
        // Only a comparison result of exactly 1 starts the download flow; any other result,
        // including a missing installed version name, falls to the "already newest" message.
        if (StringUtils.compareVersion(
                latestAppVersion,
                activity?.packageManager?.getPackageInfo(
                    activity?.packageName,
                    PackageManager.GET_CONFIGURATIONS
                )?.versionName
            ) == 1
        ) {
            //有新版本，下载并安装
            activity!!.apply {
                // Without both storage permissions the request is made and this pass ends; the
                // flow resumes through onPermissionsGranted, not by continuing here.
                if ((!EasyPermissions.hasPermissions(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ))
                ) {
                    // Ask for the storage permissions
                    EasyPermissions.requestPermissions(
                        this,
                        getString(R.string.need_permiss),
                        PG_WRITE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    return@apply
                }

                val dialog = CommonNotificationDialog(this)
                dialog.show()
                val downloadName = getString(R.string.download_can_update)
                // Every literal, case-sensitive "versionName" in the resource text is replaced;
                // with a template like "Update to versionName?" and latest version "2.3.0" the
                // title becomes "Update to 2.3.0?".
                dialog.setTitles(
                    downloadName.replace(
                        "versionName",
                        appVersionData.latestAppVersion,
                        false
                    )
                )
                dialog.setLeftButtonText(R.string.cancel)
                dialog.setRightButtonText(R.string.confirm)
                dialog.initListener(object : CommonNotificationDialog.OnClickListener {
                    override fun onClickOk() {
                        var downLoadUrl = appVersionData.apkUrl
                        try {
                            // The dialog closes on both success and failure, so an exception from
                            // starting the download leaves no dialog open and shows no message.
                            downloadApk(downLoadUrl)

                            dialog.dismiss()
                        } catch (e: Exception) {
                            dialog.dismiss()
                        }
                    }

                    override fun onClickCancel() {
                        dialog.dismiss()
                    }

                })
            }
        } else {
            MessageBox.message(
                activity!!,
                getString(R.string.download_is_new),
                0
            ).show()
        }
    }

    fun downloadApk(down_url: String) {
        val downloadDialog = DownloadDialog.show(activity!!)
        // The folder and file name here must match the path given to installApkO in
        // onDownloadSuccess and onActivityResult, which rebuild the same string.
        DownloadUtils.getInstance().download(
            down_url,
            Environment.getExternalStorageDirectory().path + "/xianx/apk/",
            "xian.apk",
            object : DownloadUtils.OnDownloadListener {
                override fun onDownloadSuccess() {
                    installApkO(Environment.getExternalStorageDirectory().path + "/xianx/apk/xian.apk")
                }

                override fun onDownloading(progressInfo: ProgressInfo) {
                    downloadDialog?.apply {
                        setProgress(progressInfo.percent)
                    }
                    // The progress dialog is closed as soon as progress reports finished,
                    // separately from onDownloadSuccess, which only starts installation.
                    if (progressInfo.isFinish) {
                        downloadDialog?.cancel()
                    }
                }

                override fun onDownloadFailed() {
                    downloadDialog.cancel()
                    MessageBox.message(
                        activity!!,
                        getString(R.string.download_error),
                        0
                    )
                        .show()
                }
            })
    }

    /**
     * Opens the system package installer on the downloaded file with a view intent, choosing the
     * URI form by SDK level.
     */
    fun installApk(downloadApk: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        val apkFile = File(downloadApk)
        val uri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(
                context!!,
                "com.ixnora.xianx.provider",
                apkFile
            )
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Lets the installer read the content URI, which it could not open otherwise.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        } else {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            uri = Uri.fromFile(apkFile)
            intent.setDataAndType(
                uri,
                "application/vnd.android.package-archive"
            )
        }
        context!!.startActivity(intent)
    }

    /**
     * From Android O, installing needs the per-app install-unknown-apps access; below O the file
     * goes straight to installApk.
     */
    fun installApkO(downloadApkPath: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity!!.apply {
                var haveInstallPermission: Boolean =
                    packageManager.canRequestPackageInstalls()
                if (haveInstallPermission) {
                    installApk(downloadApkPath)
                } else {
                    val dialog = CommonNotificationDialog(this)
                    dialog.show()
                    dialog.setTitles(getString(R.string.permission_download_hint))
                    dialog.setLeftButtonText(R.string.cancel)
                    dialog.setRightButtonText(R.string.goto_open)
                    dialog.initListener(object : CommonNotificationDialog.OnClickListener {
                        override fun onClickOk() {
                            try {
                                dialog.dismiss()
                                // Opens this app's own entry in the unknown-sources settings; the
                                // result comes back to onActivityResult under request code 10086.
                                val packageURI = Uri.parse("package:" + activity?.packageName)
                                val intent = Intent(
                                    Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                                    packageURI
                                )
                                this@MineFragmentOld.startActivityForResult(intent, 10086)
                            } catch (e: Exception) {
                            }
                        }

                        override fun onClickCancel() {
                            dialog.dismiss()
                        }

                    })
                }
            }
        } else {
            installApk(downloadApkPath)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to EasyPermissions; without this neither onPermissionsGranted nor
        // onPermissionsDenied would run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from the unknown-sources settings, the install access is checked again; if it is
        // still missing, the prompt dialog appears again.
        if (requestCode == 10086) {
            installApkO(Environment.getExternalStorageDirectory().path + "/xianx/apk/xian.apk")
        }
    }

    /**
     * Each call replaces the four click listeners, so they always open the URLs from the latest
     * settings data; the listeners are only set once this data has arrived.
     */
    override fun bandingSettingInfo(settingInfo: AliYunWebTrackingEntity) {
        //企业资质
        requireView().findViewById<TextView>(R.id.view5).setOnClick {
            // Opens the URL in the app's web view with a localized page title; the same pattern
            // repeats for each link below.
            CommonWebViewActivity.startWebView(
                context!!,
                settingInfo.corporateLicenseUrl,
                getString(R.string.enterprise_qualification)
            )
        }
        //用户协议
        requireView().findViewById<TextView>(R.id.textView2).setOnClick {
            CommonWebViewActivity.startWebView(
                context!!,
                settingInfo.agreementUrl,
                getString(R.string.user_agreement)
            )
        }
        //隐私条款
        requireView().findViewById<TextView>(R.id.textView11).setOnClick {
            CommonWebViewActivity.startWebView(
                context!!,
                settingInfo.privacyPolicyUrl,
                getString(R.string.login_describepara2)
            )
        }
        //售后条款
        requireView().findViewById<TextView>(R.id.textView12).setOnClick {
            CommonWebViewActivity.startWebView(
                context!!,
                settingInfo.afterSalesAgreementUrl,
                getString(R.string.login_afterSalesAgreementUrl)
            )
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_mine_old
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val onCreateView = super.onCreateView(inflater, container, savedInstanceState)

        // Injection runs right after the view is created and before onActivityCreated and onResume
        // use mPresenter; if mPresenter stayed null, every mPresenter?. call would silently do
        // nothing.
        DaggerMineComponent
            .builder()
            .appComponent(mAppComponent)
            .mineModule(MineModule(this))
            .repositoryModule(RepositoryModule(this))
            .build()
            .inject(this)

        return onCreateView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //注销确认
        requireView().findViewById<TextView>(R.id.mine_exit_btn).setOnClick {
            val dialog = CommonNotificationDialog(this.context!!)
            dialog.show()
            dialog.setTitles(R.string.mine_logout)
            dialog.setLeftButtonText(R.string.cancel)
            dialog.setRightButtonText(R.string.confirm)
            dialog.initListener(object : CommonNotificationDialog.OnClickListener {
                override fun onClickOk() {
                    //执行注销
                    mPresenter?.logout()
                    dialog.dismiss()
                }

                override fun onClickCancel() {
                    dialog.dismiss()
                }

            })

        }

        //检查新版本
        requireView().findViewById<TextView>(R.id.textView3).setOnClick {
            mPresenter?.getVersionInfo()
        }

        //待支付
        requireView().findViewById<ImageView>(R.id.mine_icon_01).setOnClick {
            // Order list routes differ only in key_order_state: "1" for the pending-payment icon,
            // "2" for pending-delivery, "0" for all; after-sales opens its own activity.
            RouterUtils().activity(activity!!).put("key_order_state", "1")
                .host("orderlist").scheme("xianx")
                .exec()
        }
        //待配送
        requireView().findViewById<ImageView>(R.id.mine_icon_02).setOnClick {
            RouterUtils().activity(activity!!).put("key_order_state", "2")
                .host("orderlist").scheme("xianx")
                .exec()
        }
        //售后
        requireView().findViewById<ImageView>(R.id.mine_icon_03).setOnClick {
            startActivity(Intent(activity, ReturnOrderActivity::class.java))
        }
        //全部
        requireView().findViewById<ImageView>(R.id.mine_icon_04).setOnClick {
            RouterUtils().activity(activity!!).put("key_order_state", "0")
                .host("orderlist").scheme("xianx")
                .exec()
        }

        //设置
        requireView().findViewById<ImageView>(R.id.img_setting).setOnClick {
            startActivity(Intent(activity, SettingsActivity::class.java))
        }

        // Returning true consumes the long press, so no normal click follows it.
        requireView().findViewById<TextView>(R.id.tv_ShowCompileInfo).setOnLongClickListener {
            BaseUtils.showCompileDialog(activity)
            true
        }
    }

    /**
     * Clears stored user info before routing to login, then finishes the host activity so Back
     * cannot return to this signed-in screen.
     */
    override fun logout() {
        mPresenter?.clearUserInfo()
        RouterUtils().activity(activity!!).scheme("xianx")
            .host("login").exec()
        activity!!.finish()
    }

    /**
     * Fills the header from the loaded entity, but the store name comes from the shared
     * ApplicationRuntime.curSelStoreInfo and the version from the installed package, not from the
     * entity.
     */
    override fun banding(mineEntity: MineEntity) {
        requireView().findViewById<TextView>(R.id.mine_user_name).text =
            mineEntity.userAccount
        requireView().findViewById<TextView>(R.id.mine_store_name).text =
            ApplicationRuntime.curSelStoreInfo?.storeName
        requireView().findViewById<TextView>(R.id.textView6).text =
            mineEntity.customerServiceHotLine
        requireView().findViewById<TextView>(R.id.textView4).text =
            activity?.packageManager?.getPackageInfo(
                activity?.packageName,
                PackageManager.GET_CONFIGURATIONS
            )?.versionName
        // Badges appear only for positive counts: 3 pending payments shows "3", while 0 or a
        // negative count hides the badge with GONE, which also frees its layout space.
        if (mineEntity.toBePaidOrderQuantity > 0) {
            requireView().findViewById<TextView>(R.id.mine_icon_01_point).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.mine_icon_01_point).text =
                mineEntity.toBePaidOrderQuantity.toString()
        } else {
            requireView().findViewById<TextView>(R.id.mine_icon_01_point).visibility =
                View.GONE
        }
        if (mineEntity.toBeShippedOrderQuantity > 0) {
            requireView().findViewById<TextView>(R.id.mine_icon_02_point).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.mine_icon_02_point).text =
                mineEntity.toBeShippedOrderQuantity.toString()
        } else {
            requireView().findViewById<TextView>(R.id.mine_icon_02_point).visibility =
                View.GONE
        }

        //客服联系方式
        requireView().findViewById<TextView>(R.id.textView6).setOnClick {
            val intent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL only opens the dialer with the number filled in and places no call, so
            // no call permission is needed; the listener uses this call's entity, so a later
            // refresh updates the number.
            intent.data = Uri.parse("tel:${mineEntity.customerServiceHotLine}")
            activity?.apply {
                startActivity(intent)
            }
        }

        // A second view dials the same hotline, so both entry points stay in sync.
        requireView().findViewById<TextView>(R.id.textView8).setOnClick {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:${mineEntity.customerServiceHotLine}")
            activity?.apply {
                startActivity(intent)
            }
        }


    }

    /**
     * Show/hide switching between fragments does not trigger onResume, so this path refreshes on
     * unhide; isResumed skips calls made while the fragment is not resumed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed) {
            mPresenter?.getMyInfo()
            //重新获取关于信息
            mPresenter?.getSettingInfo()
            requireView().findViewById<TextView>(R.id.mine_store_name).text =
                ApplicationRuntime.curSelStoreInfo?.storeName
        }
    }

    override fun onResume() {
        super.onResume()
        // Covers returning from another activity; isVisible stops a hidden fragment from
        // refreshing, since onHiddenChanged handles its reappearance.
        if (isVisible) {
            mPresenter?.getMyInfo()
            //重新获取关于信息
            mPresenter?.getSettingInfo()
            requireView().findViewById<TextView>(R.id.mine_store_name).text =
                ApplicationRuntime.curSelStoreInfo?.storeName
        }
    }

    /**
     * Tag this fragment reports as its view identifier through the base class.
     */
    override fun getViewTag(): String {
        return "mine"
    }
}
