/*
 * Builds an Rx transformer that ends a stream when the screen that subscribed it reaches the
 * matching teardown lifecycle event.
 */
package com.norterix.baselib.utils

import androidx.fragment.app.FragmentActivity

import com.trello.rxlifecycle2.android.RxLifecycleAndroid
import com.norterix.baselib.base.LowerBaseActivity
import com.norterix.baselib.base.LowerBaseFragment
import com.norterix.baselib.base.BaseView

import io.reactivex.ObservableTransformer

class RxLifeCycleUtils {

    companion object {

        fun <T> bindToLifecycle(view: BaseView): ObservableTransformer<T, T> {
            // A view that is a FragmentActivity must also be a LowerBaseActivity, and any other
            // view must be a LowerBaseFragment, or the cast throws ClassCastException.
            if (view is FragmentActivity) {
                return RxLifecycleAndroid.bindActivity((view as LowerBaseActivity).provideLifecycleSubject())
            } else
                return RxLifecycleAndroid.bindFragment((view as LowerBaseFragment).provideLifecycleSubject())
        }
    }
}
