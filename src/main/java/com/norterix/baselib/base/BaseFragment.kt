/*
 * Base for Dagger-backed fragments that inflate getLayout() and hold an injected presenter. It
 * calls fetchData lazily, only once the fragment is both visible and past onActivityCreated. Both
 * entry points pass forceUpdate false, and isDataInitiated is never reset, so fetchData runs at
 * most once per instance.
 */
package com.norterix.baselib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import kotlin.jvm.JvmField

abstract class BaseFragment<T> : LowerBaseFragment() {
    var isVisibleToUser = false
    var isViewInitiated = false
    var isDataInitiated = false

    var mAppComponent: AppComponent? = null
    @Inject
    @JvmField
    var mPresenter: T? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Copied here so subclasses can use the component for injection once the view exists.
        mAppComponent = AppUtils.component
        return inflater.inflate(getLayout(), container, false)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isViewInitiated = true
        prepareFetchData()
    }

    override fun setUserVisibleHint(visibleToUser: Boolean) {
        super.setUserVisibleHint(visibleToUser)
        isVisibleToUser = visibleToUser
        if (visibleToUser) {
            prepareFetchData()
        }
    }

    private fun prepareFetchData() {
        prepareFetchData(false)
    }

    open fun fetchData() {}

    private fun prepareFetchData(forceUpdate: Boolean) {
        // Example: setUserVisibleHint(true) arrives before onActivityCreated, so nothing runs;
        // onActivityCreated then finds both flags true and fetches.
        if (isVisibleToUser && isViewInitiated && (!isDataInitiated || forceUpdate)) {
            fetchData()
            // The flag is set after fetchData, so an exception thrown inside fetchData leaves it
            // false.
            isDataInitiated = true
        }
    }
}
