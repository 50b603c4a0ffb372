/*
 * Base presenter holding a view of type T, a shared model M, a page model D and other injected
 * services. Loading calls are forwarded to the hosting BaseActivity, whether the view is a
 * fragment or an activity. isActivityFinishing tells callers whether the page is gone. fail and
 * success show messages using the application context, so they do not depend on the view still
 * existing.
 */
package com.norterix.baselib.base

import android.app.Application

import com.norterix.baselib.net.RepositoryManager
import com.norterix.baselib.widget.dialog.MessageBox

import javax.inject.Inject

import kotlin.jvm.JvmField

/**
 * 基类presenter
 */
open class BasePresenter<T, M, D>(rootView: T) {

    /**
     * 页面数据Model层
     */
    @JvmField
    @Inject
    var mPageModel: D? = null

    /**
     * 通用Model层
     */
    @JvmField
    @Inject
    var mModel: M? = null
    @JvmField
    @Inject
    var mRepositoryManager: RepositoryManager? = null
    @JvmField
    @Inject
    var mApplication: Application? = null
    @JvmField
    @Inject
    var mRootView: T? = null

    /**
     * The constructor argument sets the view even when field injection is never run.
     */
    init {
        mRootView = rootView
    }

    fun showLoading() {
        if (mRootView == null) {
            return
        }
        // For a fragment view, the host activity must be a BaseActivity or the cast throws. A view
        // that is neither a fragment nor an activity also throws at the cast below.
        if (mRootView is BaseFragment<*>) {
            val activity = (mRootView as BaseFragment<*>).activity
            if (activity == null) {
                return
            } else {
                (activity as BaseActivity<*>).showLoading()
                return
            }
        }
        (mRootView as BaseActivity<*>).showLoading()
    }

    /**
     * Mirrors showLoading: it returns quietly on a null view or a detached fragment.
     */
    fun hideLoading() {
        if (mRootView == null) {
            return
        }

        if (mRootView is BaseFragment<*>) {
            val activity = (mRootView as BaseFragment<*>).activity
            if (activity == null) {
                return
            } else {
                (activity as BaseActivity<*>).hideLoading()
                return
            }
        }
        (mRootView as BaseActivity<*>).hideLoading()
    }

    /**
     * True when there is no view, or when a fragment view has no activity or a finishing one. An
     * activity view gives true once it is finishing.
     */
    val isActivityFinishing: Boolean
        get() {
            if (mRootView == null) {
                return true
            }

            // A fragment whose activity is alive falls through to return false, because a fragment
            // is never a BaseActivity.
            if (mRootView is BaseFragment<*>) {
                val activity = (mRootView as BaseFragment<*>).activity
                if (activity == null) {
                    return true
                } else if (activity.isFinishing) {
                    return true
                }
            }
            if (mRootView is BaseActivity<*>) {
                return (mRootView as BaseActivity<*>).isFinishing
            }
            return false
        }
    /**
     * Uses AppUtils.app rather than the view, so it still works after the page has closed; 0 is
     * passed as the third argument.
     */
    fun fail(msg: String) {
        MessageBox.failedMessage(AppUtils.app, msg, 0).show()
    }
    fun success(msg:String){
        MessageBox.successMessage(AppUtils.app, msg, 0).show()
    }
}
