/*
 * Runs the settings screen, which has a push switch and a modify-password entry. The switch keeps
 * the runtime flag, the application's push state and the saved setting in step. The presenter
 * delivers a PasswordTypeEntity to fillValue, which caches it and, when asked, calls choose2Jump.
 * That opens the chooser popup when there are several types, or ModifyPassActivity directly when
 * there is one. The cache is cleared after each launch and in every onResume, so each change works
 * from freshly fetched types.
 */
package com.ixnora.xianx.base.view.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.component.DaggerSettingComponent
import com.ixnora.xianx.base.contract.SettingContract
import com.ixnora.xianx.base.entity.PasswordTypeEntity
import com.ixnora.xianx.base.module.SettingModule
import com.ixnora.xianx.base.presenter.SettingPresenter
import com.norterix.baselib.base.AppUtils
import com.norterix.baselib.base.BaseActivity
import com.norterix.baselib.base.BaseApplication
import com.norterix.baselib.core.ApplicationRuntime
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.plugins.setOnClick
import com.norterix.baselib.widget.CommonPopupWindow
import com.norterix.baselib.widget.autolayout.AutoLinearLayout

class SettingsActivity : BaseActivity<SettingPresenter>(), SettingContract.IView {
    var passwordTypeEntity: PasswordTypeEntity? = null
    /**
     * In this class checkPassword(true) is used only by the modify tap. The refreshes in onResume
     * and onActivityResult pass false, so they only update the cache.
     */
    override fun fillValue(entity: PasswordTypeEntity, next: Boolean) {
        this.passwordTypeEntity = entity
        if (next) {
            choose2Jump()
        }
    }

    override fun getViewTag(): String = "setting"
    override fun getLayout(): Int = R.layout.settings_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens before onResume, whose mPresenter?. call would otherwise skip the
        // first fetch.
        DaggerSettingComponent.builder().appComponent(mAppComponent)
            .settingModule(SettingModule(this))
            .repositoryModule(RepositoryModule(this))
            .build().inject(this)
        // New version notifications are ignored on this screen
        setOnNewVersion { _: String?, _: String?, _: String?, _: String?, _: Int, _: String? -> }
        initView()
    }

    private fun initView() {
        setContentView(layout)
        val title = findViewById<TextView>(R.id.page_title)
        title.text = "设置"
        val pageBack = findViewById<ImageView>(R.id.page_back)
        pageBack.setOnClick {  finish() }
        val checkBox = findViewById<CheckBox>(R.id.CheckBox_Push)
        checkBox.isChecked = ApplicationRuntime.enablePush
        val settingPush = findViewById<CheckBox>(R.id.CheckBox_Push)
        // The handler reads isChecked after the click, so each branch follows the box's new state.
        // It sets the runtime flag, the application's push state and the saved PUSH_SETTING
        // together.
        settingPush.setOnClick {
            val checkBox = findViewById<CheckBox>(R.id.CheckBox_Push)
            if (checkBox.isChecked) {
                Log.i("SettingsActivity", "checkbox is enable")
                ApplicationRuntime.enablePush = true
                (AppUtils.getApp() as BaseApplication).enableUmeng()
                ApplicationRuntime.saveKey(ApplicationRuntime.RuntimeKey.PUSH_SETTING, true)
            } else {
                Log.i("SettingsActivity", "checkbox is disable")
                ApplicationRuntime.enablePush = false
                (AppUtils.getApp() as BaseApplication).disableUmeng()
                ApplicationRuntime.saveKey(ApplicationRuntime.RuntimeKey.PUSH_SETTING, false)
            }
        }
        val modify = findViewById<AutoLinearLayout>(R.id.setting_modifypass)
        modify.setOnClick {
            // With no cached types, fetch them and let fillValue open the chooser or the editor
            // once they arrive.
            if (this.passwordTypeEntity == null) {
                mPresenter?.checkPassword(true)
            } else {
                choose2Jump()
            }
        }
    }

    /**
     * Needs a cached entity. A null or empty type list does nothing, more than one entry opens the
     * chooser, and exactly one starts ModifyPassActivity with onlyCode and then clears the cache.
     */
    fun choose2Jump() {
        if (this.passwordTypeEntity!!.supportChangePwdTypes != null
            && (this.passwordTypeEntity!!.supportChangePwdTypes!!.size > 1)
        ) {
            showChangePassType()
        } else if (this.passwordTypeEntity!!.supportChangePwdTypes != null &&
            passwordTypeEntity!!.supportChangePwdTypes!!.size == 1
        ) {
            ModifyPassActivity.startModify(
                this,
                onlyCode,
                88,
                this.passwordTypeEntity!!.mobile
            )
            this.passwordTypeEntity = null
        }
    }

    /**
     * Compares each listed type, converted with toInt, against type, and throws if the entity or
     * its list is null.
     */
    fun hasType(type: Int): Boolean {
        for (o in passwordTypeEntity!!.supportChangePwdTypes!!) {
            if (o.toInt() == type) {
                return true
            }
        }
        return false
    }

    /**
     * Maps the first listed type to the code passed to ModifyPassActivity. The values 0, 1 and 2
     * map to themselves and any other value falls back to 0, so [2] gives 2 and [5] gives 0.
     */
    private val onlyCode: Int
        get() {
            var onlyCode = 0
            if (passwordTypeEntity!!.supportChangePwdTypes!![0] == 0) {
                onlyCode = 0
            } else if (passwordTypeEntity!!.supportChangePwdTypes!![0] == 1) {
                onlyCode = 1
            } else if (passwordTypeEntity!!.supportChangePwdTypes!![0] == 2) {
                onlyCode = 2
            }
            return onlyCode
        }

    fun showChangePassType() {
        val view = LayoutInflater.from(this).inflate(
            R.layout.layout_modifypass_items, null, true
        )
        // Shows a full-width popup at the bottom of the content view with the background dimmed,
        // and ChangePassTypeViewInterface decides which rows appear.
        CommonPopupWindow.Builder(this)
            .setView(view).setBackGroundLevel(0.4f).setOutsideTouchable(true)
            .setViewOnClickListener(ChangePassTypeViewInterface(this))
            .setWidthAndHeight(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            .create().showAtLocation(findViewById<android.view.View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
    }

    override fun onResume() {
        super.onResume()
        // Because the cache is dropped first, a modify tap made before the refresh returns fetches
        // again instead of using stale types.
        passwordTypeEntity = null
        mPresenter?.checkPassword(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Refreshes the cached types after any activity result without opening anything.
        mPresenter?.checkPassword(false)
    }
}
