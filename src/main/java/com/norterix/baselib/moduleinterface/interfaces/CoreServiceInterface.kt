/*
 * Binds and unbinds an activity to CoreService, and checks whether that service is running.
 * onResume and onPause should be paired with the same ServiceConnection, because unbinding a
 * connection that is not bound throws IllegalArgumentException.
 */
package com.norterix.baselib.moduleinterface.interfaces

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection

import com.ixnora.xianx.coreservice.CoreService

class CoreServiceInterface {
    companion object {
        fun onResume(activity :Activity,conn:ServiceConnection, flags:Int){
            val intent = Intent()
            intent.setClass(activity, CoreService::class.java)
            activity.bindService(intent, conn, flags)
        }

        fun onPause(activity :Activity,conn:ServiceConnection) {
            activity.unbindService(conn)
        }

        fun isServiceOn(mContext:Context):Boolean {
            var isServiceRuning = false
            // At most 40 running services are returned, so a match beyond that cap is not seen.
            // The check compares fully qualified class names.
            val ManagerList = (mContext .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                    .getRunningServices(40)//获取运行的所有服务
            if (ManagerList.size <= 0) {
                return false
            }
            for (i in ManagerList.indices) {
                if (ManagerList[i].service.className.toString() == CoreService::class.java.name) {
                    isServiceRuning = true
                    break
                }
            }

            return isServiceRuning
        }

    }

}
