/*
 * Runs a bound Android service that owns one CoreData object and hands every binding client the
 * same binder built in onCreate. Each typed put call on that binder writes the value and pushes it
 * while holding a lock on data, then broadcasts the key and value so listeners such as
 * CoreServiceReceiver can react. onCreate also registers an AliveCheckerReceiver for state-check
 * requests and broadcasts a setup action. feedback answers with a keep-alive broadcast, and
 * onDestroy undoes the registration.
 */
package com.ixnora.xianx.coreservice

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

class CoreService : Service(){
        /**
         * Broadcast action and extra-key strings shared by the service and its listeners;
         * CoreServiceReceiver imports the data-changed ones, so editing a value here changes what
         * that receiver matches.
         */
        companion object{
                const val CORE_SERVICE_SETUP_ACTION = "com.ixnora.xianx.coreservicesetup.action"
                const val CORE_SERVICE_ALIVE_ACTION = "com.ixnora.xianx.coreservicekeepalive.action"
                const val CORE_SERVICE_CHECKSERVICESTATE_ACTION = "com.ixnora.xianx.coreservicecheckstate.action"
                const val CORE_SERVICE_DATA_CHANGED = "com.ixnora.xianx.coreservicesdatachanged.action"
                const val CORE_SERVICE_DATA_CHANGED_DATAKEY = "com.ixnora.xianx.coreservicesdatachanged.datakey"
                const val CORE_SERVICE_DATA_CHANGED_DATAVALUE = "com.ixnora.xianx.coreservicesdatachanged.datavalue"
        }

        /**
         * Every bind returns the same binder instance, so all clients share one CoreData; the
         * system calls onCreate first, which is what makes these lateinit fields readable here.
         */
        override fun onBind(intent: Intent?): IBinder? {
                Log.d("CoredataTest","Returned Interface ${data}")
                return coreInterface
        }

        private lateinit var coreInterface: CoreServiceManager.Stub
        /**
         * Set to this in onCreate; as a lateinit, reading it before then throws.
         */
        lateinit var instance: CoreService

        lateinit var data: CoreData

        override fun onCreate() {
                super.onCreate()

                instance = this
                data  = CoreData(null, this)
                // Anonymous binder whose methods run on behalf of clients, possibly several at
                // once, which is why writes below lock on data.
                coreInterface = object : CoreServiceManager.Stub() {
                        override fun putInt(key: String, `value`: Int) {
                                // The lock keeps put and push of one call from interleaving with
                                // another caller's; the broadcast is sent outside it, so two
                                // concurrent writes may be announced in a different order than
                                // they were applied.
                                synchronized(data) { data.put(key, `value`); data.push() }
                                sendBroadcast(Intent(CORE_SERVICE_DATA_CHANGED).apply {
                                        putExtra(CORE_SERVICE_DATA_CHANGED_DATAKEY,key)
                                        putExtra(CORE_SERVICE_DATA_CHANGED_DATAVALUE,`value`)
                                })
                        }

                        override fun putFloat(key: String, `value`: Float) {
                                synchronized(data) { data.put(key, `value`); data.push() }
                                sendBroadcast(Intent(CORE_SERVICE_DATA_CHANGED).apply {
                                        putExtra(CORE_SERVICE_DATA_CHANGED_DATAKEY,key)
                                        putExtra(CORE_SERVICE_DATA_CHANGED_DATAVALUE,`value`)
                                })
                        }

                        // A null value is stored and broadcast as a null extra;
                        // CoreServiceReceiver reads that extra as null and skips the handler, so
                        // listeners never hear about it.
                        override fun putString(key: String, `value`: String?) {
                                synchronized(data) { data.put(key, `value`); data.push() }
                                sendBroadcast(Intent(CORE_SERVICE_DATA_CHANGED).apply {
                                        putExtra(CORE_SERVICE_DATA_CHANGED_DATAKEY,key)
                                        putExtra(CORE_SERVICE_DATA_CHANGED_DATAVALUE,`value`)
                                })
                        }

                        override fun putLong(key: String, `value`: Long) {
                                synchronized(data) { data.put(key, `value`); data.push() }
                                sendBroadcast(Intent(CORE_SERVICE_DATA_CHANGED).apply {
                                        putExtra(CORE_SERVICE_DATA_CHANGED_DATAKEY,key)
                                        putExtra(CORE_SERVICE_DATA_CHANGED_DATAVALUE,`value`)
                                })
                        }

                        override fun putBoolean(key: String, `value`: Boolean) {
                                synchronized(data) { data.put(key, `value`); data.push() }
                                sendBroadcast(Intent(CORE_SERVICE_DATA_CHANGED).apply {
                                        putExtra(CORE_SERVICE_DATA_CHANGED_DATAKEY,key)
                                        putExtra(CORE_SERVICE_DATA_CHANGED_DATAVALUE,`value`)
                                })
                        }

                        // Returns whatever initSp yields after being given the service context;
                        // unlike the put methods, this does not lock on data.
                        override fun getInterface(): CoreData {
                                Log.d("CoredataTest","Create ${data}")
                                return data.initSp(this@CoreService)
                        }

                }
                // Only CORE_SERVICE_CHECKSERVICESTATE_ACTION reaches this receiver; it must stay
                // registered until onDestroy, which unregisters it.
                requestReceiver = AliveCheckerReceiver(this)
                val filter = IntentFilter(CORE_SERVICE_CHECKSERVICESTATE_ACTION)
                registerReceiver(requestReceiver, filter);
                // Sent after the receiver is registered, so a listener that replies to setup with
                // a state-check broadcast finds it in place.
                sendBroadcast(Intent().apply {
                        action = CORE_SERVICE_SETUP_ACTION
                })
        }

        lateinit var requestReceiver: AliveCheckerReceiver

        override fun onDestroy() {
                // Unregisters the receiver from onCreate before the base class tears down the
                // service.
                unregisterReceiver(requestReceiver)
                super.onDestroy()
        }

        /**
         * Creates a channel at IMPORTANCE_NONE and returns its id; the returned literal must match
         * the id passed to the constructor.
         */
        @RequiresApi(Build.VERSION_CODES.O)
        private fun createNotificationChannel(): String {
                val chan = NotificationChannel("coredata",
                        "coredatachannel",
                        NotificationManager.IMPORTANCE_NONE)
                chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                val service = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                service.createNotificationChannel(chan)
                return "coredata"
        }

        private fun getNotification(): Notification {
                val builder: NotificationCompat.Builder
                val noti: Notification
                // Before API 26, NotificationCompat ignores the channel id, so the else branch's
                // string only satisfies the builder's constructor; both branches build a
                // notification with no content set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val channelId = createNotificationChannel()
                        builder = NotificationCompat.Builder(this, channelId)
                        noti = builder.build()
                } else {
                        val channelId = "coredatachannel"
                        builder =
                                NotificationCompat.Builder(this, channelId)
                        noti = builder.build()
                }
                return noti
        }


        /**
         * Broadcasts the keep-alive action; nothing else is attached to the intent.
         */
        fun feedback(){
                sendBroadcast(Intent().apply {
                        action = CORE_SERVICE_ALIVE_ACTION
                })
        }
}
