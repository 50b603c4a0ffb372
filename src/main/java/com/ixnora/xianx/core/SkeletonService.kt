/*
 * Runs a background worker that, once an intent starts it, loops forever: it sleeps between passes
 * and, on a countdown, asks VersionController for a version check with this service as the
 * listener. When a new version is reported, onNewVersion packs the details into a Bundle and
 * broadcasts them under a fixed action. On API 26 and up, onCreate puts the service in the
 * foreground before any intent is handled, using a channel of no importance.
 */
package com.ixnora.xianx.core

import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.norterix.baselib.R
import com.norterix.baselib.version.OnVersionListener
import com.norterix.baselib.version.VersionController

/**
 * 后台服务
 */
class SkeletonService : IntentService("coreservice"), OnVersionListener {

    companion object {
        /**
         * Pause between passes of the main loop, in milliseconds, which is 15 seconds.
         */
        const val MAIN_LOOP_INTERVAL = 15 * 1000L
        const val VERSIONCHECK_LOOP_INTERVAL = 10
    }

    /**
     * Passes left before the next version check. It counts down from 10 to 0, so the first check
     * runs on the eleventh pass, about 150 seconds in, and then every 165 seconds.
     */
    private var versionCheckLoop: Int = VERSIONCHECK_LOOP_INTERVAL

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= 26)
            startForeground(R.id.app_notification, getNotification());
    }

    override fun onHandleIntent(intent: Intent?) {
        // The loop never exits, so handling this intent never finishes and any later intents sent
        // to the service wait behind it.
        while (true) {
            if (versionCheckLoop != 0) versionCheckLoop--
            else {
                versionCheckLoop = VERSIONCHECK_LOOP_INTERVAL
                VersionController.requestVersionUpdate(this)
            }
            Thread.sleep(MAIN_LOOP_INTERVAL)
        }
    }

    // version update
    override fun onNewVersion(version: String?, versionDescription: String?, versionTitle: String?, downloadPath: String?, forceUpdate: Int, extra: String?) {
        // The Bundle is filled first, then attached under the "data" extra, and the intent goes
        // out to every receiver registered for this action.
        Intent().apply {
            action = "com.ixnora.xianx.updatedetected.action"
            Bundle().apply {
                putInt(FORCE_UPDATE, forceUpdate)
                putString(VERSION_NAME, version)
                putString(VERSION_DESC, versionDescription)
                putString(VERSION_TITLE, versionTitle)
                putString(DOWNLOAD_PATH, downloadPath)
                putString(VERSION_EXTRA, extra)
            }.apply {
                putExtra("data", this)
            }
        }.apply {
            sendBroadcast(this)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(): String {
        val channelId = "coredata"
        val channelName = "coredatachannel"
        // IMPORTANCE_NONE keeps notifications on this channel from being shown to the user.
        val chan = NotificationChannel(channelId,
                channelName, NotificationManager.IMPORTANCE_NONE)
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val service = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        service.createNotificationChannel(chan)
        return channelId
    }

    fun getNotification(): Notification {
        if (Build.VERSION.SDK_INT >= 26) {
            val channelId = createNotificationChannel()
            val notification = NotificationCompat.Builder(this, channelId)
                    .build()
            return notification
        } else {
            // Below API 26 there are no channels, so the builder does not use this id.
            val notification = NotificationCompat.Builder(this,"coredatachannel")
                    .build()
            return notification
        }
    }
}
