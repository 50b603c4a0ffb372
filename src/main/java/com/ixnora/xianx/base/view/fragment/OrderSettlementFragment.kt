/*
 * Shows an order-settlement screen and lets the user place the order. After injection, getOrder is
 * requested, and initData fills the consignee, commodity, arrival-date, payment-type and price
 * views. The settle button either creates a credit order at once or first fetches payment methods,
 * which initPayment shows in a dialog. The entity field is set only in initData and is read by the
 * button handler and initPayment, so both rely on order data having arrived. A failed load swaps
 * the page for an error layout whose retry button calls getOrder again, and hideNetWorkStub brings
 * the bottom bar back.
 */
package com.ixnora.xianx.base.view.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.component.DaggerOrderSettlementComponent
import com.ixnora.xianx.base.contract.OrderSettlementContract
import com.ixnora.xianx.base.entity.OrderSettlementEntity
import com.ixnora.xianx.base.entity.PaymentMethodEntity
import com.ixnora.xianx.base.module.OrderSettlementModule
import com.ixnora.xianx.base.presenter.OrderSettlementPresenter
import com.ixnora.xianx.base.view.dialog.PaymentDialog
import com.norterix.baselib.base.BaseFragment
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.plugins.setOnClick
import com.norterix.baselib.widget.autolayout.AutoLinearLayout

class OrderSettlementFragment : BaseFragment<OrderSettlementPresenter>(), OrderSettlementContract.IView {

    /**
     * Holds the order last passed to initData. Reading it before that throws, which is why the
     * settle handler checks isInitialized.
     */
    lateinit var entity: OrderSettlementEntity

    override fun getLayout(): Int {
        return R.layout.fragment_order_settlement
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var v = super.onCreateView(inflater, container, savedInstanceState)
        // Passes this fragment as the view to both modules and injects it before returning, so it
        // happens before onViewCreated calls mPresenter.
        DaggerOrderSettlementComponent.builder()
            .appComponent(mAppComponent)
            .orderSettlementModule(OrderSettlementModule(this))
            .repositoryModule(RepositoryModule(this))
            .build()
            .inject(this)

        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter?.getOrder()

        // entity is only assigned in initData, so a tap before the order data arrives is ignored.
        view!!.findViewById<TextView>(R.id.settle_btn).setOnClick {
            if (!::entity.isInitialized) return@setOnClick
            // A credit order skips the payment dialog and is created with payment method -10. Any
            // other isCredit value goes through getPaymentMethods, whose result reaches
            // initPayment.
            if (1 == entity.isCredit) {
                mPresenter?.createOrder(view.findViewById<EditText>(R.id.settle_remark).text.toString(), -10)
            } else {
                mPresenter?.getPaymentMethods()
            }
        }
    }

    override fun initPayment(data: ArrayList<PaymentMethodEntity>) {
        // The chosen method and the remark text read at that moment go to createOrder. For
        // example, with showTotalPrice 1 and totalPrice 12.5, the label is the confirm text plus
        // "￥12.5". With showTotalPrice 0, it is the confirm text plus price_hint.
        PaymentDialog.show(
            activity ?: throw NullPointerException(), object : PaymentDialog.CallBack {
                override fun onCallBack(paymentMethod: Int) {
                    mPresenter?.createOrder(
                        view!!.findViewById<EditText>(R.id.settle_remark).text.toString(), paymentMethod
                    )
                }
            }, data,
            getString(R.string.order_settle_pay_confirm_btn) + if (0 == entity.showTotalPrice) getString(R.string.price_hint) else {
                "￥" + entity.totalPrice
            }
        )

    }

    override fun initData(data: OrderSettlementEntity?) {
        // A null payload throws. consigneeInfo and showTotalPrice must also be non-null, because
        // the lines below force them.
        entity = data ?: throw NullPointerException()
        view!!.findViewById<TextView>(R.id.settle_consigee).text =
            data.consigneeInfo!!.contactName + "  " + data.consigneeInfo!!.contactMobile

        view!!.findViewById<TextView>(R.id.settle_address).text = data.consigneeInfo!!.detailAddress

        initCommodityList(data.commodityList)

        view!!.findViewById<TextView>(R.id.settle_arrivadata).text = data.arrivalDate

        view!!.findViewById<TextView>(R.id.settle_credit).text = getString(
            if (1 == data.isCredit) R.string.order_settle_paymethod_credit
            else R.string.order_settle_paymethod_online
        )

        // Uses the same rule as the confirm label: price_hint when showTotalPrice is 0, otherwise
        // "￥" plus totalPrice.
        view!!.findViewById<TextView>(R.id.settle_price).text =
            if(0 == (data.showTotalPrice?:throw NullPointerException())) getString(R.string.price_hint) else
                "￥" + data.totalPrice

        // Gives the second price view the same text as settle_price.
        view!!.findViewById<TextView>(R.id.total_price_text2).text =
            if(0 == (data.showTotalPrice?:throw NullPointerException())) getString(R.string.price_hint) else
                "￥" + data.totalPrice
    }

    fun initCommodityList(data: ArrayList<OrderSettlementEntity.Commodity>?) {
        // Clearing first stops a second initData call, such as one after a retry, from adding
        // duplicate rows.
        view!!.findViewById<LinearLayout>(R.id.commodity_list_layout).removeAllViews()
        // With 8 commodities, the first 5 are shown followed by a check-more button. Tapping it
        // clears the layout and adds all 8, which also removes the button. Five or fewer are all
        // shown with no button, and a null list throws.
        if ((data?:throw NullPointerException()).size > 5) {
            addCommodityView(data.subList(0, 5))
            var checkMoreBtn = LayoutInflater.from(activity)
                .inflate(R.layout.item_settlement_commodity_btn_layout, null)
            checkMoreBtn.findViewById<View>(R.id.check_more_btn).setOnClick {
                view!!.findViewById<LinearLayout>(R.id.commodity_list_layout).removeAllViews()
                addCommodityView(data)
            }
            view!!.findViewById<LinearLayout>(R.id.commodity_list_layout).addView(checkMoreBtn)
        } else {
            addCommodityView(data)
        }
    }

    fun addCommodityView(data: List<OrderSettlementEntity.Commodity>) {
        data.forEach {
            var item = LayoutInflater.from(activity)
                .inflate(R.layout.item_settlement_commodity_layout, null)
            item.findViewById<TextView>(R.id.item_name).text = it.commodityName
            // Price shows only when showPrice is 1. The unit is saleUnit when saleUnitType is 1,
            // otherwise storageUnit. For example, unitPrice 3 with saleUnit "kg" gives "￥3/kg".
            item.findViewById<TextView>(R.id.item_standard).text =
                if (1 == it.showPrice) {
                    ("￥" + it.unitPrice + "/") + if (1 == it.saleUnitType) it.saleUnit else it.storageUnit
                } else getString(R.string.price_hint)
            item.findViewById<TextView>(R.id.item_number).text = "x" + it.quantity
            view!!.findViewById<LinearLayout>(R.id.commodity_list_layout).addView(item)
        }

    }

    override fun getMyActivity(): Activity {
        return activity ?: throw NullPointerException()
    }

    override fun showNetWorkStub(empty: String?, type: Int) {
        // Once a ViewStub is inflated it leaves the hierarchy, so looking it up returns null. A
        // null result means this is a later failure, and only page_error_view is made visible. A
        // stub that is found means this is the first failure, and it is inflated.
        if (view!!.findViewById<ViewStub>(R.id.empty_settle_page_stub) !is ViewStub) {
            activity?.findViewById<View>(R.id.page_error_view)?.visibility = View.VISIBLE
        } else {
            view!!.findViewById<ViewStub>(R.id.empty_settle_page_stub).apply {
                inflate()
            }
        }
        // The retry button re-requests the order, and initData repaints the page on success.
        activity?.findViewById<View>(R.id.layout_request_btn)?.apply {
            setOnClick {
                mPresenter?.getOrder()
            }
        }

        // A type of 1 shows the error text with the 404 image. Any other type shows the
        // network-error text and image.
        if (1 == type) {
            activity?.findViewById<TextView>(R.id.layout_request_img_tv)?.apply {
                text = getString(R.string.error)
            }
            activity?.findViewById<TextView>(R.id.layout_request_img_tv)?.apply {
                setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.img_404, 0, 0)
            }
        } else {
            activity?.findViewById<TextView>(R.id.layout_request_img_tv)?.apply {
                text = getString(R.string.net_error)
            }
            activity?.findViewById<TextView>(R.id.layout_request_img_tv)?.apply {
                setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.img_error, 0, 0)
            }
        }
        view!!.findViewById<AutoLinearLayout>(R.id.settle_bottom).visibility = View.GONE
    }

    override fun hideNetWorkStub() {
        // page_error_view exists only after the stub has been inflated, so it is hidden only in
        // that case.
        if (view!!.findViewById<ViewStub>(R.id.empty_settle_page_stub) !is ViewStub) {
            activity?.findViewById<View>(R.id.page_error_view)?.visibility = View.GONE
        }
        // Reverses the bottom-bar hiding done in showNetWorkStub.
        view!!.findViewById<AutoLinearLayout>(R.id.settle_bottom).visibility = View.VISIBLE

    }

    override fun getViewTag(): String {
        return "ordersettlement"
    }

}
