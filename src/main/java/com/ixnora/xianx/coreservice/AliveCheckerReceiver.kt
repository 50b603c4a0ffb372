/*
 * Relays a heartbeat broadcast to the CoreService given at construction. It calls feedback only
 * for the state-check action and ignores other intents.
 */
package com.ixnora.xianx.coreservice

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * 心跳监听广播
 */
class AliveCheckerReceiver(val service: CoreService) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "com.ixnora.xianx.coreservicecheckstate.action")
            service.feedback()
    }
}
