package com.norterix.baselib.utils

import androidx.fragment.app.FragmentActivity

import com.trello.rxlifecycle2.android.RxLifecycleAndroid
import com.norterix.baselib.base.BaseActivity
import com.norterix.baselib.base.BaseFragment
import com.norterix.baselib.base.BaseView

import io.reactivex.ObservableTransformer

class RxLifeCycleUtils {

    companion object {

        fun <T> bindToLifecycle(view: BaseView): ObservableTransformer<T, T> {
            if (view is FragmentActivity) {
                return RxLifecycleAndroid.bindActivity((view as BaseActivity).provideLifecycleSubject())
            } else
                return RxLifecycleAndroid.bindFragment((view as BaseFragment).provideLifecycleSubject())
        }
    }
}
