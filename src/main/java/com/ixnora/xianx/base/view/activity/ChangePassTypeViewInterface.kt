/*
 * Builds the password-change chooser popup for SettingsActivity. Each of the three option rows is
 * shown only when the activity's cached types include its code (0, 1 or 2). Tapping a row
 * dismisses the popup, opens ModifyPassActivity with that code and the cached mobile, and then
 * drops the cache so the next request fetches the types again.
 */
package com.ixnora.xianx.base.view.activity

import android.view.View
import com.ixnora.xianx.base.R
import com.norterix.baselib.plugins.setOnClick
import com.norterix.baselib.widget.CommonPopupWindow
import com.norterix.baselib.widget.ViewInterface

class ChangePassTypeViewInterface(private val activity: SettingsActivity) : ViewInterface {
    /**
     * Runs while the popup is being built, so the activity's passwordTypeEntity must be non-null
     * here, because hasType and the row clicks dereference it with !!.
     */
    override fun getChildView(view: View?, layoutResId: Int, popupWindow: CommonPopupWindow) {
        view!!.findViewById<View>(R.id.newpass).visibility =
            if (activity.hasType(0)) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.witholdpass).visibility =
            if (activity.hasType(1)) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.withphone).visibility =
            if (activity.hasType(2)) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.newpass).setOnClick {
            popupWindow.dismiss()
            ModifyPassActivity.startModify(
                activity,
                0,
                88,
                activity.passwordTypeEntity!!.mobile
            )
            activity.passwordTypeEntity = null
        }
        view.findViewById<View>(R.id.witholdpass).setOnClick {
            popupWindow.dismiss()
            ModifyPassActivity.startModify(
                activity,
                1,
                88,
                activity.passwordTypeEntity!!.mobile
            )
            activity.passwordTypeEntity = null
        }
        view.findViewById<View>(R.id.withphone).setOnClick {
            popupWindow.dismiss()
            ModifyPassActivity.startModify(
                activity,
                2,
                88,
                activity.passwordTypeEntity!!.mobile
            )
            activity.passwordTypeEntity = null
        }
        // Cancel leaves the cached types in place, so tapping modify again reopens this chooser
        // without another fetch.
        view.findViewById<View>(R.id.modifypass_cancel).setOnClick { popupWindow.dismiss() }
    }
}
