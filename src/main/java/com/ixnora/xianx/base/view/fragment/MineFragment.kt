/*
 * Shows the account screen: it fills in user, store, order-count and settings-link views from data
 * a Dagger-injected presenter fetches, and wires buttons for order lists, returns, settings,
 * logout and an update check. The update path runs update, then a storage permission request that
 * re-enters through onPermissionsGranted, then a confirm dialog, downloadApk, installApkO and
 * installApk, with a signature check before the install intent. On Android O and above, a missing
 * unknown-sources permission sends the user to system settings, and onActivityResult retries the
 * install from the same fixed file path. Data is reloaded whenever the fragment becomes visible,
 * from onResume or onHiddenChanged.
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
import android.widget.Toast

import androidx.core.content.FileProvider

import com.ixnora.xianx.base.BuildConfig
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
import com.norterix.baselib.base.BaseView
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

/**
 * Also implements EasyPermissions.PermissionCallbacks, so the storage permission result of the
 * update check comes back through onPermissionsGranted and onPermissionsDenied.
 */
class MineFragment : BaseFragment<MinePresenter>(), MineContract.IView,
    EasyPermissions.PermissionCallbacks {

    /**
     * Request code passed to EasyPermissions.requestPermissions in update; the callbacks below do
     * not check it.
     */
    val PG_WRITE: Int = 8

    /**
     * Any denial that is not permanent ends the update check with no message; the user must tap
     * the version row again.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // (Optional) Check whether the user denied any permissions
        // and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this)
                .setTitle(R.string.need_open_relevant_power)
                .setRationale(R.string.some_permission_must_need).build().show()
        }
    }

    /**
     * Runs the version request again instead of resuming the old one, so update is re-entered with
     * the permissions now held and goes on to the confirm dialog.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        mPresenter?.getVersionInfo()
    }


    /**
     * Only a compareVersion result of exactly 1 leads to the update path; any other result shows
     * the already-latest message. The installed version comes from the package manager, and
     * becomes null if the activity is gone.
     */
    override fun update(appVersionData: AppVersionData) {
        if (StringUtils.compareVersion(
                appVersionData.latestAppVersion,
                activity?.packageManager?.getPackageInfo(
                    activity?.packageName, PackageManager.GET_CONFIGURATIONS
                )?.versionName
            ) == 1
        ) {
            // Storage permissions are checked before the dialog because downloadApk writes under
            // external storage; without them the request goes out and this call returns early.
            if (!EasyPermissions.hasPermissions(
                    activity!!,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                )
            ) {
                EasyPermissions.requestPermissions(
                    activity!!,
                    getString(R.string.need_permiss),
                    PG_WRITE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                )
                return
            }
            val dialog = CommonNotificationDialog(activity!!)
            //show
            dialog.show()
            // replace swaps the literal token "versionName" in the resource text for the remote
            // version, e.g. "2.1.0".
            dialog.setTitles(
                getString(R.string.download_can_update).replace(
                    "versionName", appVersionData.latestAppVersion
                )
            )
            //left btn，resource id or string
            dialog.setLeftButtonText(R.string.cancel)
            //right btn，resource id or string
            dialog.setRightButtonText(R.string.confirm)
            //set listener
            dialog.initListener(object : CommonNotificationDialog.OnClickListener {
                // Any exception thrown while starting the download is swallowed, and the dialog is
                // closed on both paths.
                override fun onClickOk() {
                    try {
                        downloadApk(appVersionData.apkUrl)
                        dialog.dismiss()
                    } catch (e: Exception) {
                        dialog.dismiss()
                    }
                }

                override fun onClickCancel() {
                    dialog.dismiss()
                }
            })
        } else {
            MessageBox
                .message(activity!!, getString(R.string.download_is_new), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Writes to a fixed directory and file name; onDownloadSuccess and onActivityResult rebuild
     * the same path, so all three must change together.
     */
    fun downloadApk(down_url: String) {
        val downloadDialog = DownloadDialog.show(activity!!)
        DownloadUtils.getInstance().download(down_url, "${Environment.getExternalStorageDirectory().path}/xianx/apk/", "xian.apk",
            object : DownloadUtils.OnDownloadListener {
                override fun onDownloadSuccess() {
                    installApkO("${Environment.getExternalStorageDirectory().path}/xianx/apk/xian.apk")
                }

                // progressInfo.percent drives the progress bar, and the dialog closes itself once
                // the info reports finished, before or alongside onDownloadSuccess.
                override fun onDownloading(progressInfo: ProgressInfo) {
                    downloadDialog?.setProgress(progressInfo.percent)
                    if (progressInfo.isFinish) {
                        downloadDialog?.cancel()
                    }
                }

                // On failure the progress dialog is closed and only an error toast is shown; no
                // retry is made.
                override fun onDownloadFailed() {
                    downloadDialog!!.cancel()
                    MessageBox.message(
                        activity!!, getString(R.string.download_error), Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }

    /**
     * 安装应用(谨慎修改)
     * @param downloadApk        安装包的路径
     */
    fun installApk(downloadApk: String) {
        // The install intent is built only after the downloaded file's package name and signatures
        // match the running app; otherwise the same error toast as a failed download is shown.
        if (!isSignedLikeInstalledApp(downloadApk)) {
            MessageBox.message(
                activity!!, getString(R.string.download_error), Toast.LENGTH_SHORT
            ).show()
            return
        }
        val intent = Intent(Intent.ACTION_VIEW)
        val file = File(downloadApk)
        // From Android N on, the file is shared as a content URI from the FileProvider authority
        // with a read grant; older versions pass a plain file URI. Both variants need
        // FLAG_ACTIVITY_NEW_TASK.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val uri: Uri = FileProvider.getUriForFile(
                context!!, "com.ixnora.xianx.provider", file
            )
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        } else {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.setDataAndType(
                Uri.fromFile(file), "application/vnd.android.package-archive"
            )
        }
        context!!.startActivity(intent)
    }

    /**
     * 校验安装包的包名和签名与当前应用一致
     */
    @Suppress("DEPRECATION")
    private fun isSignedLikeInstalledApp(apkPath: String): Boolean {
        // Returns false when the archive cannot be parsed, its package name differs, or either
        // signature array is null or empty. Otherwise it compares the arrays as sets, so order and
        // duplicates are ignored: {A} against {A} passes, while {A, B} against {A} fails.
        val packageManager = context!!.packageManager
        val packageName = context!!.packageName
        val archiveInfo = packageManager.getPackageArchiveInfo(
            apkPath, PackageManager.GET_SIGNATURES
        ) ?: return false
        if (archiveInfo.packageName != packageName) return false
        val archiveSignatures = archiveInfo.signatures
        val installedSignatures = packageManager.getPackageInfo(
            packageName, PackageManager.GET_SIGNATURES
        ).signatures
        if (archiveSignatures.isNullOrEmpty() || installedSignatures.isNullOrEmpty()) return false
        return archiveSignatures.toSet() == installedSignatures.toSet()
    }

    /**
     * 安装应用(谨慎修改)
     */
    fun installApkO(downloadApkPath: String) {
        // Below Android O, installing from unknown sources needs no per-app grant here, so the
        // install goes straight through.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            installApk(downloadApkPath)
        } else {
            //先判断手机是否有安装未知来源应用的权限
            val haveInstallPermission = activity!!.packageManager.canRequestPackageInstalls()
            if (haveInstallPermission) {
                installApk(downloadApkPath)
            } else {
                //弹框提示用户手动打开
                val dialog = CommonNotificationDialog(activity!!)
                //show
                dialog.show()
                dialog.setTitles(getString(R.string.permission_download_hint))
                //left btn，resource id or string
                dialog.setLeftButtonText(R.string.cancel)
                //right btn，resource id or string
                dialog.setRightButtonText(R.string.goto_open)
                //set listener
                dialog.initListener(object : CommonNotificationDialog.OnClickListener {
                    // Opens the system page for this package's unknown-sources setting; the
                    // request code 10086 is what onActivityResult matches to retry. Any exception
                    // from starting the activity is swallowed after the dialog is closed.
                    override fun onClickOk() {
                        try {
                            dialog.dismiss()
                            //此方法需要API>=26才能使用
                            val uri: Uri = Uri.parse("package:${activity?.packageName}")
                            val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri)
                            startActivityForResult(intent, 10086)
                        } catch (e: Exception) {
                        }
                    }

                    override fun onClickCancel() {
                        dialog.dismiss()
                    }
                })
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // EasyPermissions then calls back onPermissionsGranted or onPermissionsDenied on this
        // fragment.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        //EasyPermissions handles the request result.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The retry ignores resultCode: installApkO checks the permission again, so if the user
        // did not enable it, the prompt dialog simply shows again.
        if (requestCode == 10086) {
            installApkO("${Environment.getExternalStorageDirectory().path}/xianx/apk/xian.apk")
        }
    }


    /**
     * Each call sets fresh click listeners, so every link opens the URL from the most recent
     * settings data, with a fixed page title from resources.
     */
    override fun bandingSettingInfo(settingInfo: AliYunWebTrackingEntity) {
        view!!.findViewById<TextView>(R.id.view5).setOnClick {
            CommonWebViewActivity.startWebView(
                context!!, settingInfo.corporateLicenseUrl, getString(R.string.enterprise_qualification)
            )
        }

        view!!.findViewById<TextView>(R.id.textView2).setOnClick {

            CommonWebViewActivity.startWebView(
                context!!, settingInfo.agreementUrl, getString(R.string.user_agreement)
            )
        }

        view!!.findViewById<TextView>(R.id.textView11).setOnClick {
            CommonWebViewActivity.startWebView(
                context!!, settingInfo.privacyPolicyUrl, getString(R.string.login_describepara2)
            )
        }

        view!!.findViewById<TextView>(R.id.textView12).setOnClick {
            CommonWebViewActivity.startWebView(
                context!!,
                settingInfo.afterSalesAgreementUrl,
                getString(R.string.login_afterSalesAgreementUrl)
            )
        }
    }


    override fun getLayout(): Int = R.layout.fragment_mine

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The presenter is injected right after the base class inflates the layout, so mPresenter
        // is ready before onActivityCreated wires the buttons and onResume loads data.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        DaggerMineComponent.builder().appComponent(mAppComponent).mineModule(MineModule(this))
            .repositoryModule(RepositoryModule(this)).build().inject(this)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Logout needs confirmation; only the confirm button asks the presenter to log out, and
        // the dialog closes either way.
        view!!.findViewById<TextView>(R.id.mine_exit_btn).setOnClick {
            val dialog = CommonNotificationDialog(context!!)
            dialog.show()
            dialog.setTitles(R.string.mine_logout)
            dialog.setLeftButtonText(R.string.cancel)
            dialog.setRightButtonText(R.string.confirm)
            dialog.initListener(object : CommonNotificationDialog.OnClickListener {
                override fun onClickOk() {
                    mPresenter?.logout()
                    dialog.dismiss()
                }

                override fun onClickCancel() {
                    dialog.dismiss()
                }

            })
        }

        view!!.findViewById<TextView>(R.id.textView3).setOnClick {
            mPresenter?.getVersionInfo()
        }

        view!!.findViewById<ImageView>(R.id.mine_icon_01).setOnClick {
            // Each order icon opens the same routed order list and differs only in the
            // "key_order_state" value passed: "1" here, "2", "3" and "0" below.
            RouterUtils().activity(activity!!).put("key_order_state", "1").host("orderlist").scheme("xianx")
                .exec()
        }
        view!!.findViewById<ImageView>(R.id.mine_icon_02).setOnClick {
            RouterUtils().activity(activity!!).put("key_order_state", "2").host("orderlist").scheme("xianx")
                .exec()
        }
        // When the build flag is false, the mine_icon_02_5 icon gets no click handler at all.
        if (BuildConfig.RECEIVEABLE) {
            view!!.findViewById<ImageView>(R.id.mine_icon_02_5).setOnClick {
                RouterUtils().activity(activity!!).put("key_order_state", "3").host("orderlist").scheme("xianx")
                    .exec()
            }
        }

        view!!.findViewById<ImageView>(R.id.mine_icon_03).setOnClick {
            startActivity(Intent(activity, ReturnOrderActivity::class.java))
        }

        view!!.findViewById<ImageView>(R.id.mine_icon_04).setOnClick {
            RouterUtils().activity(activity!!).put("key_order_state", "0").host("orderlist").scheme("xianx")
                .exec()
        }

        view!!.findViewById<ImageView>(R.id.img_setting).setOnClick {
            startActivity(Intent(activity, SettingsActivity::class.java))
        }

        view!!.findViewById<TextView>(R.id.tv_ShowCompileInfo)
            .setOnLongClickListener(object : View.OnLongClickListener {
                // Returning true consumes the long press, so no normal click is delivered after
                // it.
                override fun onLongClick(v: View?): Boolean {
                    BaseUtils.showCompileDialog(activity)
                    return true
                }
            })
    }


    /**
     * View callback that clears stored user data before routing to the login screen, then finishes
     * the host activity, so the account screen is not left on the back stack.
     */
    override fun logout() {
        mPresenter?.clearUserInfo()
        RouterUtils().activity(activity!!).scheme("xianx").host("login").exec()
        activity!!.finish()
    }


    /**
     * Binds account, store, hotline and installed version name; the store name comes from
     * ApplicationRuntime.curSelStoreInfo, not from mineEntity.
     */
    override fun banding(mineEntity: MineEntity) {
        view!!.findViewById<TextView>(R.id.mine_user_name).setText(mineEntity.userAccount)
        view!!.findViewById<TextView>(R.id.mine_store_name).setText(
            ApplicationRuntime.curSelStoreInfo?.storeName
        )
        view!!.findViewById<TextView>(R.id.textView6).setText(mineEntity.customerServiceHotLine)
        view!!.findViewById<TextView>(R.id.textView4).setText(
            activity?.packageManager?.getPackageInfo(
                activity?.packageName, PackageManager.GET_CONFIGURATIONS
            )?.versionName
        )
        // Each badge shows only for a count above zero: a count of 3 makes the badge visible with
        // "3", while 0 or any negative value hides it with GONE so it takes no space.
        if (mineEntity.toBePaidOrderQuantity > 0) {
            view!!.findViewById<TextView>(R.id.mine_icon_01_point).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.mine_icon_01_point).text =
                mineEntity.toBePaidOrderQuantity.toString()
        } else {
            view!!.findViewById<TextView>(R.id.mine_icon_01_point).visibility = View.GONE
        }
        if (mineEntity.toBeShippedOrderQuantity > 0) {
            view!!.findViewById<TextView>(R.id.mine_icon_02_point).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.mine_icon_02_point).text =
                mineEntity.toBeShippedOrderQuantity.toString()
        } else {
            view!!.findViewById<TextView>(R.id.mine_icon_02_point).visibility = View.GONE
        }
        if (mineEntity.waitReceiveQuantity > 0) {
            view!!.findViewById<TextView>(R.id.mine_icon_02_5_point).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.mine_icon_02_5_point).text =
                mineEntity.waitReceiveQuantity.toString()
        } else {
            view!!.findViewById<TextView>(R.id.mine_icon_02_5_point).visibility = View.GONE
        }

        // ACTION_DIAL only opens the dialer with the hotline filled in, so no call permission is
        // needed; both hotline views act the same.
        view!!.findViewById<TextView>(R.id.textView6).setOnClick {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:" + mineEntity.customerServiceHotLine)
            activity?.startActivity(intent)
        }
        view!!.findViewById<TextView>(R.id.textView8).setOnClick {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:" + mineEntity.customerServiceHotLine)
            activity?.startActivity(intent)
        }

    }

    /**
     * Covers show and hide switches between sibling fragments, where onResume does not run; the
     * isResumed check keeps a stopped fragment from fetching.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed) {
            mPresenter?.getMyInfo()
            mPresenter?.getSettingInfo()
            view!!.findViewById<TextView>(R.id.mine_store_name).setText(
                ApplicationRuntime.curSelStoreInfo?.storeName
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Covers returning to the screen while this fragment is the shown one; a hidden fragment
        // is skipped here and reloads through onHiddenChanged instead.
        if (isVisible) {
            mPresenter?.getMyInfo()
            mPresenter?.getSettingInfo()
            view!!.findViewById<TextView>(R.id.mine_store_name).setText(
                ApplicationRuntime.curSelStoreInfo?.storeName
            )
        }
    }


    /**
     * Fixed tag string this fragment reports to the base view layer.
     */
    override fun getViewTag(): String = "mine"

}
