package com.ixnora.xianx.base.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.TextView

import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.component.DaggerOrderSuccessComponent
import com.ixnora.xianx.base.contract.OrderSuccessContract
import com.ixnora.xianx.base.entity.OrderListEntity
import com.ixnora.xianx.base.entity.OrderPayResultEntity
import com.ixnora.xianx.base.module.OrderSuccessModule
import com.ixnora.xianx.base.presenter.OrderSuccessPresenter
import com.norterix.baselib.base.BaseActivity
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.plugins.setOnClick
import com.norterix.baselib.router.RouterUtils
import kotlinx.android.synthetic.main.activity_order_success.*

class OrderSuccessActivity : BaseActivity<OrderSuccessPresenter>(),
    OrderSuccessContract.IView {
    override fun getLayout(): Int = R.layout.activity_order_success

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayout())
        DaggerOrderSuccessComponent.builder()
            .appComponent(mAppComponent)
            .orderSuccessModule(
                OrderSuccessModule(
                    this
                )
            )
            .repositoryModule(RepositoryModule(this))
            .build()
            .inject(this)

        setOnNewVersion {_, _, _, _, _, _ -> }

        page_title?.text = getString(R.string.order_success_title)
        page_back?.let { backView ->
            setOnClick(
                backView
            ) {
                RouterUtils()
                    .activity(this@OrderSuccessActivity)
                    .host("main")
                    .scheme("xianx")
                    .exec()
                finish()
            }
        }
        mPresenter?.getOrderSuccessInfo(intent.data.getQueryParameter("orderCode"))
    }

    override fun initData(entity: OrderPayResultEntity) {
        order_code_text.text = entity.orderCode
        // Only a showOrderPrice of 1 shows the price. INVISIBLE rather than GONE keeps the row's
        // space in the layout.
        if (1 == entity.showOrderPrice) {
            order_price_text.visibility = View.VISIBLE
            order_price_text.text = "${entity.orderPrice}元"

        } else {
            order_price_text.visibility = View.INVISIBLE
        }

        pay_time_text.text = entity.orderPayTime

        // When the unpaid list is empty, this section and the button text are left as the layout
        // defines them.
        if (entity.unpaidOrderList!!.isNotEmpty() && entity.unpaidOrderList!!.size > 0) {
            unpay_header.visibility = View.VISIBLE
            unpay_layout.visibility = View.VISIBLE
            order_btn.text = getString(R.string.order_success_continue_pay)
            // Clears earlier rows, so a second initData call, for example after a retry, does not
            // duplicate entries.
            unpay_layout.removeAllViews()
            for (item: OrderListEntity? in entity.unpaidOrderList!!) {
                val itemView = LayoutInflater.from(this).inflate(R.layout.item_payment_order_layout, null)
                itemView.findViewById<TextView>(R.id.order_code_text).text = item!!.orderCode
                // Each unpaid row hides its price when the price is null. Otherwise it shows the
                // price followed by 元.
                if (null == item.orderPrice) {
                    itemView.findViewById<TextView>(R.id.order_price_text).visibility = View.INVISIBLE
                } else {
                    itemView.findViewById<TextView>(R.id.order_price_text).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.order_price_text).text = "${item.orderPrice}元"
                }

                unpay_layout.addView(itemView)
            }
        }

        setOnClick(shopping_btn){
            RouterUtils()
                .activity(this@OrderSuccessActivity)
                .host("main")
                .scheme("xianx")
                .exec()
            finish()
        }
        // Opens the order list with key_order_state set to "0".
        setOnClick(order_btn){
            RouterUtils()
                .activity(this@OrderSuccessActivity)
                .put("key_order_state", "0")
                .host("orderlist")
                .scheme("xianx")
                .exec()
            finish()
        }
    }

    override fun onBackPressed() {
        RouterUtils()
            .activity(this@OrderSuccessActivity)
            .host("main")
            .scheme("xianx")
            .exec()
        finish()
    }

    override fun hideNetWorkStub() {
        // While the property still resolves to a ViewStub, the error page was never inflated, so
        // there is nothing to hide. After inflation the stub leaves the hierarchy, and the else
        // branch hides the inflated view.
        when (empty_success_page_stub) {
            is ViewStub -> {}
            else -> {
                page_error_view?.visibility = View.GONE
            }
        }
    }

    override fun showNetWorkStub(empty: String?, type: Int) {
        // The first call inflates the stub. Later calls only make the already inflated page
        // visible again.
        when (empty_success_page_stub) {
            is ViewStub -> {
                empty_success_page_stub?.inflate()
            }
            else -> {
                page_error_view?.visibility = View.VISIBLE
            }
        }

        // Retry re-sends the request with the same orderCode from the intent URI.
        layout_request_btn?.let { requestView ->
            setOnClick(requestView) {
                mPresenter?.getOrderSuccessInfo(intent.data.getQueryParameter("orderCode"))
            }
        }

        // A type of 1 shows the generic error text with the 404 image. Any other type shows the
        // network error text and image.
        if (1 == type) {
            layout_request_img_tv?.text = getString(R.string.error)
            layout_request_img_tv?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.img_404,
                0,
                0
            )
        } else {
            layout_request_img_tv?.text = getString(R.string.net_error)
            layout_request_img_tv?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.img_error,
                0,
                0
            )
        }
    }

    override fun getViewTag(): String {
        return "order_success"
    }
}
