/*
 * Opens one image URL in CommentGalleryActivity as a one-item list, with no shared views, start
 * index 0 and an empty final argument.
 */
package com.ixnora.xianx.base.utils

import android.app.Activity
import android.view.View

import com.ixnora.xianx.base.view.activity.CommentGalleryActivity

object CommUtils {

    /**
     * 放大图片
     */
    fun enlargePhoto(context: Activity, url: String) {
        // An empty URL opens nothing.
        if (url.isEmpty()) {
            return
        }
        val list = ArrayList<String>()
        list.add(url)
        CommentGalleryActivity.startWithElement(
            context,
            list,
            ArrayList<View>(),
            0,
            ""
        )
    }

}
