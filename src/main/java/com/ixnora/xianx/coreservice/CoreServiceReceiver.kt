/*
 * Forwards CoreService's data-changed broadcasts to a CoreServiceReceiverHandler, unpacking the
 * key and the untyped value from the intent extras.
 */
package com.ixnora.xianx.coreservice

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ixnora.xianx.coreservice.CoreService.Companion.CORE_SERVICE_DATA_CHANGED
import com.ixnora.xianx.coreservice.CoreService.Companion.CORE_SERVICE_DATA_CHANGED_DATAKEY
import com.ixnora.xianx.coreservice.CoreService.Companion.CORE_SERVICE_DATA_CHANGED_DATAVALUE

class CoreServiceReceiver(val handler: CoreServiceReceiverHandler) : BroadcastReceiver(){

        /**
         * Null intents and other actions are ignored; a null value ends the call before the
         * handler runs. The !! on extras and on the key throw if a matching broadcast lacks them.
         * Values arrive as Any, so handlers must check the type.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
                intent?.let {
                        if (it.action == CORE_SERVICE_DATA_CHANGED){
                                val value = it.extras!!.get(CORE_SERVICE_DATA_CHANGED_DATAVALUE) ?: return@let
                                handler.onDataUpdated(
                                        it.extras!!.getString(CORE_SERVICE_DATA_CHANGED_DATAKEY)!!,
                                        value)
                        }
                }
        }

}
