/*
 * Forwards a version broadcast to the activity. It reads the Bundle extra "data" and passes its
 * fields to the activity's onNewVersion callback when that callback is set. An intent without the
 * Bundle is ignored.
 */
package com.norterix.baselib.version

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ixnora.xianx.core.DOWNLOAD_PATH
import com.ixnora.xianx.core.FORCE_UPDATE
import com.ixnora.xianx.core.VERSION_DESC
import com.ixnora.xianx.core.VERSION_EXTRA
import com.ixnora.xianx.core.VERSION_NAME
import com.ixnora.xianx.core.VERSION_TITLE
import com.norterix.baselib.base.LowerBaseActivity

/**
 * Hands the "updatedetected" broadcast (fields in the Bundle "data") to the activity's onNewVersion.
 */
class VersionUpdateReceiver(private val activity: LowerBaseActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val data = intent?.getBundleExtra("data") ?: return
        // Through getInt, a missing force-update key reads as 0, and a missing string field
        // reaches the callback as null.
        activity.onNewVersion?.invoke(data.getString(VERSION_NAME), data.getString(VERSION_DESC),
                data.getString(VERSION_TITLE), data.getString(DOWNLOAD_PATH), data.getInt(FORCE_UPDATE),
                data.getString(VERSION_EXTRA))
    }
}
