/*
 * Reads device and app facts for other code: Android ID, IMEI, app version, network state and
 * screen size. Most members use the application context in AppUtils.app, so it must be set before
 * they are called. getDisplayMetrics, getNetworkType and measureWidthAndHeight use only what they
 * are passed. getRealPix combines the screen width with a manifest meta-data value to scale sizes
 * from a design width.
 */
package com.norterix.baselib.utils

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

import com.norterix.baselib.base.AppUtils

import java.security.NoSuchAlgorithmException

class DeviceUtils {

    /**
     * String labels that getNetworkType returns.
     */
    interface RawNetworkType {
        companion object {
            val NETWORK_WIFI = "wifi"
            val NETWORK_MOBILE = "mobile"
            val NETWORK_UNKNOWN = "unknow"
        }
    }

    /**
     * The Settings.Secure ANDROID_ID of this device, read fresh on each access.
     */
    val uniqueId: String
        get() {
            val androidID = Settings.Secure.getString(AppUtils.app.getContentResolver(), Settings.Secure.ANDROID_ID)
            try {
                return androidID
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                return ""
            }
        }

    /**
     * Fills the metrics from the window's default display. getScreenWidth and getScreenHeight read
     * the application resources' metrics instead.
     */
    fun getDisplayMetrics(context: Context): DisplayMetrics {
        val displayMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics
    }

    /**
     * True only when an active network exists and reports itself available. Unlike getNetworkType,
     * this does not require the network to be connected.
     */
    fun hasNetWork(): Boolean {
        val manager = AppUtils.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        return null != info && info.isAvailable
    }

    val iMEI: String
        get() {
            try {
                val tm = AppUtils.app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // Yields an empty string when the device id is null or when the lookup throws.
                return tm.getDeviceId() ?: return ""
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }

        }

    /**
     * Returns NETWORK_UNKNOWN when there is no active network or it is not connected. Wi-Fi gives
     * NETWORK_WIFI, and a mobile network gives NETWORK_MOBILE whatever its subtype. Any other
     * connection type keeps NETWORK_UNKNOWN.
     */
    fun getNetworkType(context: Context): String {
        var netType = RawNetworkType.NETWORK_UNKNOWN
        val connectivityManager = context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var networkInfo: NetworkInfo? = null
        networkInfo = connectivityManager.activeNetworkInfo

        if (networkInfo == null || !networkInfo.isConnected) {
            return netType
        }
        val nType = networkInfo.type
        if (nType == ConnectivityManager.TYPE_WIFI) {
            netType = RawNetworkType.NETWORK_WIFI
        } else if (nType == ConnectivityManager.TYPE_MOBILE) {
            // 中国移动 联通 电信 三种3G制式
            val typeName = networkInfo.subtypeName
            when (networkInfo.subtype) {
                TelephonyManager.NETWORK_TYPE_CDMA -> netType = RawNetworkType.NETWORK_MOBILE
                TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_EDGE,
                TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_IDEN -> netType = RawNetworkType.NETWORK_MOBILE
                TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_UMTS -> netType = RawNetworkType.NETWORK_MOBILE
                TelephonyManager.NETWORK_TYPE_LTE -> netType = RawNetworkType.NETWORK_MOBILE
                else -> netType = if (typeName.equals("TD-SCDMA", ignoreCase = true) || typeName.equals("WCDMA", ignoreCase = true) || typeName.equals("CDMA2000", ignoreCase = true)) {
                    RawNetworkType.NETWORK_MOBILE
                } else {
                    RawNetworkType.NETWORK_MOBILE
                }
            }
        }
        return netType
    }

    /**
     * The versionName of this app's own package, read with no extra flags.
     */
    val versionName: String
        get() = AppUtils.app.getPackageManager().getPackageInfo(AppUtils.app.getPackageName(), 0).versionName

    /**
     * Scales a size given for the design width to the real screen width. It multiplies before
     * dividing, so integer truncation happens only once. For example, 100 with design_width 360 on
     * a 1080-pixel-wide screen gives 100 * 1080 / 360 = 300. It needs a nonzero "design_width"
     * meta-data entry on the application, or the division or the metaData access throws.
     */
    fun getRealPix(designPixel: Int): Int {
        val info = AppUtils.app.getPackageManager().getApplicationInfo(AppUtils.app.getPackageName(), PackageManager.GET_META_DATA)
        return designPixel * this.getScreenWidth() / info.metaData.getInt("design_width")
    }

    fun getScreenHeight(): Int {
        return AppUtils.app.getApplicationContext().getResources().getDisplayMetrics().heightPixels
    }

    fun getScreenWidth(): Int {
        return AppUtils.app.getApplicationContext().getResources().getDisplayMetrics().widthPixels
    }

    /**
     * Measures the view with UNSPECIFIED specs so it takes its own preferred size. Read
     * measuredWidth and measuredHeight afterwards. A null view is skipped.
     */
    fun measureWidthAndHeight(view: View?) {
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view?.measure(widthMeasureSpec, heightMeasureSpec)
    }
}
