/*
 * Relays either of two broadcast actions, core-service setup or keep-alive, to the listener as one
 * connected callback.
 */
package com.norterix.baselib.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.ixnora.xianx.coreservice.CoreServiceConnectedListener

class CoreDataConnectedReceiver(private val listener: CoreServiceConnectedListener) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent gives a null action and is ignored.
        if (intent?.action == "com.ixnora.xianx.coreservicesetup.action" ||
            intent?.action == "com.ixnora.xianx.coreservicekeepalive.action") {
            listener.onCoreServiceConnected()
        }
    }
}
