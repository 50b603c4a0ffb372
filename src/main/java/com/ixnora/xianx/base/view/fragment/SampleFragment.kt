/*
 * Shows a data-bound page driven by its presenter's page model. The base class inflates the
 * layout, then the fragment injects itself, binds the inflated view, and hands the binding
 * mPresenter's mPageModel. It also gives the binding the view lifecycle owner, so bound observable
 * data follows the view's lifecycle.
 */
package com.ixnora.xianx.base.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.component.DaggerSampleComponent
import com.ixnora.xianx.base.contract.SampleContract
import com.ixnora.xianx.base.databinding.FragmentSampleBinding
import com.ixnora.xianx.base.module.SampleModule
import com.ixnora.xianx.base.presenter.SamplePresenter
import com.norterix.baselib.base.BaseFragment
import com.norterix.baselib.net.RepositoryModule

class SampleFragment : BaseFragment<SamplePresenter>(), SampleContract.IView {

    override fun getLayout() = R.layout.fragment_sample

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Must run before the binding setup, which force-unwraps mPresenter.
        DaggerSampleComponent.builder()
            .appComponent(mAppComponent)
            .sampleModule(SampleModule(this))
            .repositoryModule(RepositoryModule(this))
            .build()
            .inject(this)

        // The layout has to be a data-binding layout. Otherwise bind returns null and the !! on
        // the next line throws.
        val binding: FragmentSampleBinding? = DataBindingUtil.bind(view ?: throw NullPointerException())
        binding!!.pageModel = mPresenter!!.mPageModel
        binding.lifecycleOwner = viewLifecycleOwner

        return view
    }

    override fun getViewTag() = "main"

}
