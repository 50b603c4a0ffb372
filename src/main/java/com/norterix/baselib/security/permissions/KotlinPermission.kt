/*
 * Reads the permission list from the activity class's PermissionTag annotation and keeps only
 * those not yet granted. If any remain, it adds a headless PermissionFragment that carries the
 * list and the callback in plain fields, which must be set before the fragment is added. commitNow
 * adds the fragment synchronously, and its onCreate makes the system request. When the result for
 * its request code arrives, the fragment maps each permission to its grant code, removes itself,
 * then invokes the callback.
 */
package com.norterix.baselib.security.permissions

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks for the permissions of the activity's @PermissionTag. The callback gets null when nothing
 * is missing, else each asked permission with its result (0 = granted).
 */
class KotlinPermission(private val activity: FragmentActivity) {

    fun requestPermission(callback: (Map<String, Int>?) -> Unit) {
        // An activity without the annotation asks for nothing, so the callback gets null.
        val asked = activity.javaClass.getAnnotation(PermissionTag::class.java)?.permissionArray ?: emptyArray()
        val missing = asked.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback(null)
            return
        }
        val fragment = PermissionFragment()
        fragment.permissions = missing.toTypedArray()
        fragment.callback = callback
        activity.supportFragmentManager.beginTransaction().add(fragment, PermissionFragment.TAG).commitNow()
    }

    /**
     * Headless fragment that carries the request, so the result comes back without the activity.
     */
    class PermissionFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var callback: ((Map<String, Int>?) -> Unit)? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            requestPermissions(permissions, REQUEST_CODE)
        }

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            // Pairs by index: for example, [CAMERA, RECORD_AUDIO] with [0, -1] gives {CAMERA=0,
            // RECORD_AUDIO=-1}, and a repeated permission keeps its last code.
            val results = permissions.indices.associate { permissions[it] to grantResults[it] }
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            callback?.invoke(results)
        }

        companion object {
            const val TAG = "KotlinPermission"
            const val REQUEST_CODE = 0x7e
        }
    }
}
