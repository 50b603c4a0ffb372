/*
 * Hosts a ReturnOrderFragment for one order. onCreate injects the presenter, binds the layout to
 * the presenter's page model and then adds the fragment to fragment_Frame. The fragment receives
 * the order code passed in with the intent. When the activity is recreated, the fragment manager's
 * restored copy is kept and no second one is added.
 */
package com.ixnora.xianx.base.view.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.component.DaggerReturnOrderComponent
import com.ixnora.xianx.base.contract.ReturnOrderContract
import com.ixnora.xianx.base.databinding.ActivityReturnOrderBinding
import com.ixnora.xianx.base.module.ReturnOrderModule
import com.ixnora.xianx.base.presenter.ReturnOrderPresenter
import com.ixnora.xianx.base.view.fragment.ReturnOrderFragment
import com.norterix.baselib.base.BaseActivity
import com.norterix.baselib.net.RepositoryModule

class ReturnOrderActivity : BaseActivity<ReturnOrderPresenter>(), ReturnOrderContract.IView {
    lateinit var binding: ActivityReturnOrderBinding
    override fun getViewTag(): String {
        return "ReturnOrderActivity"
    }

    override fun getLayout(): Int = R.layout.activity_return_order

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerReturnOrderComponent.builder()
                .appComponent(mAppComponent)
                .returnOrderModule(ReturnOrderModule(this))
                .repositoryModule(RepositoryModule(this))
                .build().inject(this)
        // DataBindingUtil.setContentView inflates the layout and attaches it, so no separate
        // setContentView call is needed. The presenter must already be injected for the next line.
        binding = DataBindingUtil.setContentView(this, getLayout())
        binding.pageModel = mPresenter!!.mPageModel
        binding.lifecycleOwner = this
        initView()
        initData()
    }

    private fun initData() {
        // getStringExtra returns null when the key is missing, and that null is passed to the
        // fragment unchanged.
        val orderCode = intent.getStringExtra("key_order_code")
        val fragment = ReturnOrderFragment()
        val bundle = Bundle()
        bundle.putString("key_order_code",orderCode)
        fragment.arguments = bundle
        // On recreation the restored fragment keeps its own saved arguments, so the one built
        // above is discarded.
        if (supportFragmentManager.findFragmentByTag("ReturnOrderFragment") != null) return
        //添加fragment
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fragment_Frame, fragment, "ReturnOrderFragment")
            .commitAllowingStateLoss()
    }

    private fun initView() {

    }
}
