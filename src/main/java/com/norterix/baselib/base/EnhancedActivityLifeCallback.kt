/*
 * Keeps a map from each activity's tag to the live activity with that tag. The map is filled on
 * create and trimmed on destroy, so callers can finish activities by tag, finish all of them, or
 * finish all but one tag. The other lifecycle callbacks do nothing. Loops follow insertion order,
 * since mutableMapOf keeps it.
 */
package com.norterix.baselib.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.norterix.baselib.plugins.getTag
import com.norterix.baselib.utils.doNothing

class EnhancedActivityLifeCallback :Application.ActivityLifecycleCallbacks {
    private val activityList = mutableMapOf<String, Activity>()
    override fun onActivityPaused(activity: Activity?) {
        doNothing()
    }

    override fun onActivityResumed(activity: Activity?) {
        doNothing()
    }

    override fun onActivityStarted(activity: Activity?) {
        doNothing()
    }

    override fun onActivityDestroyed(activity: Activity?) {
        // Removes the entry for this tag only if it still holds this activity.
        activity?.run { getTag(this) }?.run {
            // A newer activity with the same tag replaces the older entry, and this identity check
            // stops the older activity's destroy from dropping the newer one.
            if (activityList[this] === activity) activityList.remove(this)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
        doNothing()
    }

    override fun onActivityStopped(activity: Activity?) {
        doNothing()
    }

    /**
     * finish掉第一个tag匹配的页面
     */
    fun clearActivity(tag: String) {
        for ((key, value) in activityList) {
            if (getTag(value) == null || getTag(value) != tag)
                continue
            value.finish()
            return
        }
    }

    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        activity?.run { getTag(this) }?.run {
            // A null activity or a missing tag throws NullPointerException, so every created
            // activity has to have a tag.
            activityList[this] = activity!!
        } ?: throw NullPointerException()
    }

    fun clearAll() {
        for ((key, value) in activityList) {
            value.finish()
        }

    }

    fun clearAllNotContainRootActivity() {
        for ((key, value) in activityList) {
            if ("com.ixnora.xianx.base.view.activity.LoginActivity" != getTag(value)) {
                value.finish()
            }
        }
    }
}
