/*
 * Displays the order settlement page. onCreate injects the presenter through its component,
 * ignores the new-version callback, inflates the layout, sets the title and makes the back button
 * close the page. The contract callbacks for settlement data, payment methods and the network
 * placeholder change nothing on this screen.
 */
package com.ixnora.xianx.base.view.activity

import android.app.Activity
import android.os.Bundle
import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.component.DaggerOrderSettlementComponent
import com.ixnora.xianx.base.contract.OrderSettlementContract
import com.ixnora.xianx.base.entity.OrderSettlementEntity
import com.ixnora.xianx.base.entity.PaymentMethodEntity
import com.ixnora.xianx.base.module.OrderSettlementModule
import com.ixnora.xianx.base.presenter.OrderSettlementPresenter
import com.norterix.baselib.base.BaseActivity
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.plugins.setOnClick
import kotlinx.android.synthetic.main.activity_order_settlement.*

class OrderSettlementActivity : BaseActivity<OrderSettlementPresenter>(),
    OrderSettlementContract.IView {
    override fun getViewTag(): String {
        return "main"
    }

    // Hands this activity to callers of the contract that need an Activity reference.
    override fun getMyActivity(): Activity {
        return this
    }

    override fun getLayout(): Int {
        return R.layout.activity_order_settlement
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before setContentView, so the presenter exists before any view is
        // created.
        DaggerOrderSettlementComponent.builder()
            .appComponent(mAppComponent)
            .orderSettlementModule(OrderSettlementModule(this))
            .repositoryModule(RepositoryModule(this))
            .build().inject(this)
        /*新版本回调，此页面不做处理*/
        setOnNewVersion { url, name, versionName, description, appSize, force ->

        }
        setContentView(getLayout())
        // With the ?. call, the title is simply left unset if the layout has no page_title view.
        page_title?.text = getString(R.string.order_settle_title)
        page_back.setOnClick {
            finish()
        }
    }

    override fun initData(data: OrderSettlementEntity?) {

    }

    override fun initPayment(data: ArrayList<PaymentMethodEntity>) {

    }

    override fun showNetWorkStub(empty: String?, type: Int) {

    }

    override fun hideNetWorkStub() {

    }

    override fun onPermissionRequired() {
        super.onPermissionRequired()
    }
}
