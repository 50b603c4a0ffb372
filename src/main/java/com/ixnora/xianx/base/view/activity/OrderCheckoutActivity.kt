/*
 * Shows the payment page for the orderCode carried as a query parameter in the launching intent's
 * data URI. onCreate injects the presenter and asks it for pay info. initData and showNetWorkStub
 * are the view callbacks that either fill the page or replace it with a retryable error view.
 * initData lists the sub-orders and the total, then starts a once-a-second countdown that shares
 * paySeconds and the handler with onDestroy. The pay button hands the same orderCode to
 * PaymentUtils.
 */
package com.ixnora.xianx.base.view.activity

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.TextView

import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.component.DaggerOrderCheckoutComponent
import com.ixnora.xianx.base.contract.OrderCheckoutContract
import com.ixnora.xianx.base.entity.PayInfoEntity
import com.ixnora.xianx.base.module.OrderCheckoutModule
import com.ixnora.xianx.base.presenter.OrderCheckoutPresenter
import com.ixnora.xianx.base.utils.PaymentUtils
import com.norterix.baselib.base.BaseActivity
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.plugins.setOnClick
import lib.tools.DateUtils

/**
 * 支付页: the orders a settlement was split into (orderCode is their comma list), the time left to pay,
 * the total, and one payment for them all.
 */
class OrderCheckoutActivity : BaseActivity<OrderCheckoutPresenter>(), OrderCheckoutContract.IView {
    /**
     * Stays empty when the intent has no data or no orderCode parameter; both the pay request and
     * any retry reuse it.
     */
    private var orderCode = ""
    private var paySeconds = 0L
    private val handler = Handler()

    /**
     * Draws paySeconds and then decrements it. For example, with 2 it shows 2000 ms, then 1000 ms,
     * then 0, and stops without rescheduling.
     */
    private val countdown = object : Runnable {
        override fun run() {
            findViewById<TextView>(R.id.checkout_countdown).text =
                getString(R.string.order_wait_for_pay_desc, DateUtils.timeParseMinuteAndSecond(paySeconds * 1000))
            if (paySeconds > 0) {
                paySeconds -= 1
                handler.postDelayed(this, 1000)
            }
        }
    }

    override fun getLayout(): Int = R.layout.activity_order_checkout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayout())
        // Injection comes before the getOrderPayInfo call below, which needs mPresenter.
        DaggerOrderCheckoutComponent.builder()
            .appComponent(mAppComponent)
            .orderCheckoutModule(OrderCheckoutModule(this))
            .repositoryModule(RepositoryModule(this))
            .build()
            .inject(this)

        findViewById<TextView>(R.id.page_title).text = getString(R.string.order_checkout_title)
        setOnClick(findViewById<View>(R.id.page_back)) { finish() }
        setOnClick(findViewById<View>(R.id.checkout_pay_btn)) { PaymentUtils.pay(this, orderCode) }
        orderCode = intent.data?.getQueryParameter("orderCode") ?: ""
        mPresenter?.getOrderPayInfo(orderCode)
    }

    override fun initData(entity: PayInfoEntity) {
        val orders = findViewById<LinearLayout>(R.id.checkout_orders)
        orders.removeAllViews()
        entity.subOrderList?.forEach {
            val itemView = LayoutInflater.from(this).inflate(R.layout.item_payment_order_layout, orders, false)
            itemView.findViewById<TextView>(R.id.order_code_text).text = it.orderCode
            itemView.findViewById<TextView>(R.id.order_price_text).text = getString(R.string.pay_rmb, it.orderPrice)
            orders.addView(itemView)
        }
        findViewById<TextView>(R.id.checkout_total).text =
            getString(R.string.order_checkout_total, entity.totalCount ?: 0, entity.totalPrice)
        // Clears a running chain first, so a second initData call (for example after a retry) does
        // not start two runnables that each subtract a second per tick.
        handler.removeCallbacks(countdown)
        paySeconds = (entity.paySeconds ?: 0).toLong()
        // Runs once directly so the time appears at once instead of one second later.
        countdown.run()
    }

    override fun onDestroy() {
        // Stops the pending countdown so it does not touch the views of a finished activity.
        handler.removeCallbacks(countdown)
        super.onDestroy()
    }

    override fun hideNetWorkStub() {
        findViewById<View>(R.id.page_error_view)?.visibility = View.GONE
    }

    override fun showNetWorkStub(empty: String?, type: Int) {
        (findViewById<View>(R.id.empty_checkout_page_stub) as? ViewStub)?.inflate()
        findViewById<View>(R.id.page_error_view)?.visibility = View.VISIBLE
        // A type of 1 shows the generic error text; any other value shows the network error text.
        findViewById<TextView>(R.id.layout_request_img_tv)?.text = getString(if (1 == type) R.string.error else R.string.net_error)
        // Retry repeats the same pay-info request with the current orderCode.
        findViewById<View>(R.id.layout_request_btn)?.let { setOnClick(it) { mPresenter?.getOrderPayInfo(orderCode) } }
    }

    override fun getViewTag(): String = "order_checkout"
}
