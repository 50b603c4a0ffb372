/*
 * Shows one sales order in detail and lets the user act on it: pay, cancel, confirm receipt,
 * reorder, request a refund, or call the driver or the hotline. onCreate injects the presenter and
 * builds the UI. onStart and onNewIntent read the order code and ask the presenter for the detail.
 * The presenter answers through the IView callbacks. onGetOrderDetailSuccess then fills the list,
 * the state text and a once-per-second payment countdown. orderState, waitingSecondToPay and the
 * two item lists are shared between these callbacks, the click handlers and the countdown
 * runnable.
 */
package com.ixnora.xianx.base.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewStub
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixnora.xianx.base.BuildConfig
import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.component.DaggerOrderDetailComponent
import com.ixnora.xianx.base.contract.OrderDetailContract
import com.ixnora.xianx.base.databinding.ActivityOrderDetailBinding
import com.ixnora.xianx.base.entity.OrderDetailPageEntity
import com.ixnora.xianx.base.entity.SaleOrderDetail
import com.ixnora.xianx.base.module.OrderDetailModule
import com.ixnora.xianx.base.presenter.OrderDetailPresenter
import com.ixnora.xianx.base.utils.PaymentUtils
import com.ixnora.xianx.base.utils.log.ALiYunLogUtils
import com.ixnora.xianx.base.view.adapter.OrderDetailAdapter
import com.ixnora.xianx.base.view.dialog.CommonNotificationDialog
import com.norterix.baselib.base.AppUtils
import com.norterix.baselib.base.BaseActivity
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.plugins.setOnClick
import com.norterix.baselib.router.RouterUtils

import kotlinx.android.synthetic.main.activity_order_detail.*

import lib.decoration.RecycleViewDivider
import lib.tools.DateUtils

import org.greenrobot.eventbus.EventBus

class OrderDetailActivity : BaseActivity<OrderDetailPresenter>(), OrderDetailContract.IView {

    lateinit var adapter: OrderDetailAdapter
    lateinit var binding: ActivityOrderDetailBinding
    lateinit var orderCode: String
    /**
     * Seconds left to pay, copied from each loaded detail; the countdown runnable lowers it by one
     * per tick.
     */
    var waitingSecondToPay: Long = 0
    /**
     * Stays -1 unless a deep link carries key_order_position; it is copied into the entity that is
     * posted to EventBus when the state changes.
     */
    var orderPostion: Int = -1
    var indexFragment: Int = -1
    /**
     * Stays -1 until the first detail load; it is compared on later loads to detect a state
     * change, and the countdown only runs while it is 1.
     */
    var orderState: Int = -1;
    /**
     * The same instance is handed to the adapter, so clearing and refilling it, then calling
     * notifyDataSetChanged, is how the list is updated.
     */
    val datas = arrayListOf<SaleOrderDetail>()
    /**
     * Holds the full item list only when an order has more than five items; otherwise it stays
     * empty.
     */
    val orderDetails = arrayListOf<SaleOrderDetail>()
    var customerServiceHotLine = ""

    var driversNumber: String? = ""

    override fun getLayout(): Int {
        return R.layout.activity_order_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerOrderDetailComponent.builder().appComponent(mAppComponent)
            .orderDetailModule(OrderDetailModule(this)).repositoryModule(RepositoryModule(this))
            .build().inject(this)
        binding = DataBindingUtil.setContentView(this, layout)
        binding.pageModel = mPresenter!!.mPageModel
        binding.lifecycleOwner = this
        initView()
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the activity becomes visible again, so the detail is reloaded after
        // returning from any screen started here.
        initData()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent replaces the old one, so its order is read and loaded.
        setIntent(intent)
        initData()
    }

    private fun initView() {
        page_title.text = resources.getString(R.string.order_detail)
        page_back.setOnClick { finish() }
        binding.rvLayoutManger = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // The adapter is created once here; later loads only change datas.
        adapter = OrderDetailAdapter(datas)
        binding.adapter = adapter
        recyclerView.addItemDecoration(
            RecycleViewDivider(
                this,
                LinearLayoutManager.VERTICAL,
                88,
                ContextCompat.getColor(this, R.color.transparent)
            )
        )

        // Swaps the five-item preview for the full list kept in orderDetails; the next load shows
        // the button again if there are still more than five items.
        order_unfold.setOnClick {
            datas.clear()
            datas.addAll(orderDetails)
            adapter.notifyDataSetChanged()
            order_unfold.visibility = View.GONE
        }

        if (BuildConfig.RECEIVEABLE) {
            // The listener is only attached in RECEIVEABLE builds; taps do nothing until a load
            // has supplied a driver number.
            order_calldriver.setOnClick {
                if (!driversNumber.isNullOrEmpty()) {
                    val intent = Intent()
                    intent.data = Uri.parse("tel:" + driversNumber)
                    intent.action = Intent.ACTION_DIAL
                    startActivity(intent)
                }
            }
        }

        order_retry.setOnClick {
            mPresenter?.reOrder(orderCode)
            //订单详情重新购买
            ALiYunLogUtils.sendLog(mutableMapOf("page" to "orderDetail", "buttonClick" to "reBuy", "orderCode" to orderCode, "orderState" to orderState.toString()))
        }

        order_refund.setOnClick { mPresenter?.checkOrderRefund(orderCode) }
        order_refund_list.setOnClick {
            AppUtils.getEnhancedActivityLifeCallback().clearActivity(ReturnOrderActivity::class.qualifiedName!!)
            val intent = Intent(this@OrderDetailActivity, ReturnOrderActivity::class.java)
            intent.putExtra("key_order_code", orderCode)
            startActivity(intent)
        }
        order_cancel.setOnClick {
            // The order is cancelled only on the confirm button; the presenter then calls
            // onCancelOrderSuccess, which reloads the detail.
            getString(R.string.cancel_order).alert(
                "${getString(R.string.cancel_order_title)}${getString(R.string.cancel_order_content)}",
                getString(R.string.cancel_order_confirm)
            )
                .yesClick { mPresenter?.cancelOrder(orderCode) }
                .noButton(getString(R.string.cancel_order_cancel))
                .show()
        }
        // No reload is started here; the state is refreshed by onStart when the activity comes
        // back to the foreground.
        order_to_pay.setOnClick { PaymentUtils.pay(this, orderCode) }
        order_confirm.setOnClick { mPresenter?.confirmReceipt(orderCode) }
        call_yun_xiang.setOnClick {
            // The hotline is empty until a detail load supplies it, so early taps are ignored.
            if (customerServiceHotLine.isNotEmpty()) {
                val intent =
                    Intent(Intent.ACTION_DIAL, Uri.parse("tel:${customerServiceHotLine}"))
                startActivity(intent)
            }
        }
    }

    /**
     * A deep link must carry key_order_code, or the !! throws. Position and fragment index are
     * optional, but a non-numeric value makes toInt throw. Without link data, the key_order_code
     * extra is required. Values from an earlier intent are kept when a new link omits them.
     */
    private fun initData() {
        if (intent.getData() != null) {
            orderCode = intent.data?.getQueryParameter("key_order_code")!!
            intent.data?.getQueryParameter("key_order_position")
                ?.let { orderPostion = it.toInt() };
            intent.data?.getQueryParameter("key_fragment_index")
                ?.let { indexFragment = it.toInt() };
        } else {
            orderCode = intent.getStringExtra("key_order_code")!!

        }
        loadData()
    }

    private fun loadData() {
        // Shared by initData and the retry button on the error page.
        mPresenter?.getOrderDetail(orderCode)
    }

    override fun onGetOrderDetailSuccess(orderDetailPageEntity: OrderDetailPageEntity?) {
        // A null entity is ignored, so the content and error views keep their current visibility.
        orderDetailPageEntity?.let {
            hideNetWorkStub()
            ll_content.visibility = View.VISIBLE
            customerServiceHotLine = it.customerServiceHotLine
            binding.pageModel = it
            order_state_desc.text = initOrderDesc(it)
            waitingSecondToPay = it.waitingSecondToPay.toLong()
            datas.clear()
            orderDetails.clear()
            // Example: with 8 items, datas gets the first 5, orderDetails gets all 8 and the
            // unfold button shows. With 3 items, datas gets 3 and orderDetails stays empty.
            if (it.saleOrderDetails.size > 5) {
                order_unfold.visibility = View.VISIBLE
                datas.addAll(it.saleOrderDetails.take(5))
                orderDetails.addAll(it.saleOrderDetails)
            } else {
                order_unfold.visibility = View.GONE
                datas.addAll(it.saleOrderDetails)
            }
            adapter.isShowTotalPrice(it.showTotalPrice)
            adapter.notifyDataSetChanged()

            // Nothing is posted on the first load, because orderState is still -1. Example: a link
            // with a position loads state 1, the user pays, and onStart reloads state 2. The
            // entity is then posted with the link's fragment index and position.
            if (orderPostion != -1 && orderState != -1) {
                if (orderState != it.saleOrderState) {
                    it.fragmentIndex = indexFragment
                    it.position = orderPostion
                    EventBus.getDefault()
                        .post(it)
                }
            }
            // Updated only after the comparison, so the next load compares against this one.
            orderState = it.saleOrderState;
            if (BuildConfig.RECEIVEABLE && it.transport != null) {
                var transport = it.transport
                // Without a transport, the previous driver number is kept.
                driversNumber = transport!!.mobile
            }
        }
    }

    /**
     * The handler is created with the activity, so it uses the looper of the thread that
     * constructs it.
     */
    val handler = Handler()

    // Counts the payment deadline down once per second while the order awaits payment
    private val runnable = object : Runnable {
        // Example starting from 3: the first tick sets 2 and shows 1000 ms, the second sets 1 and
        // shows 0 ms, and the third sees 1 - 1 == 0 and stops. If orderState has left 1, the tick
        // does nothing and does not reschedule.
        override fun run() {
            if (waitingSecondToPay - 1 == 0L) {
                return
            }
            if (orderState == 1) {
                waitingSecondToPay -= 1;
                order_state_desc.text = resources.getString(
                    R.string.order_wait_for_pay_desc,
                    DateUtils.timeParseMinuteAndSecond((waitingSecondToPay - 1) * 1000)
                )
                handler.postDelayed(this, 1000)
            }
        }
    }

    /**
     * Returns the text for order_state_desc and sets that view's visibility for states 1 to 5.
     * Other states return an empty string and leave the visibility unchanged.
     */
    private fun initOrderDesc(orderDetailPageEntity: OrderDetailPageEntity): String {
        when (orderDetailPageEntity.saleOrderState) {
            1 -> {
                // Removing first stops repeated loads from stacking several countdowns. A
                // countdown left over from state 1 is not removed for other states; it stops
                // itself because orderState is no longer 1.
                handler.removeCallbacks(runnable)
                if (orderDetailPageEntity.waitingSecondToPay > 0) {
                    handler.postDelayed(runnable, 1000)
                }
                order_state_desc.visibility = View.VISIBLE
                // Example: 125 seconds is passed on as 125000 ms.
                return resources.getString(
                    R.string.order_wait_for_pay_desc, DateUtils.timeParseMinuteAndSecond(
                        (orderDetailPageEntity.waitingSecondToPay) * 1000L
                    )
                )
            }
            2 -> {
                order_state_desc.visibility = View.VISIBLE
                return orderDetailPageEntity.saleOrderStateTitle
            }
            3 -> {
                order_state_desc.visibility = View.GONE
                return ""
            }
            4 -> {
                order_state_desc.visibility = View.GONE
                return ""
            }
            5 -> {
                order_state_desc.visibility = View.VISIBLE
                return orderDetailPageEntity.saleOrderStateTitle
            }
            else -> return ""
        }
    }

    /**
     * The presenter allowed a refund, so the apply screen opens for the code it returned.
     */
    override fun onCheckOrderRefundSuccess(orderCode: String) {
        val intent = Intent(this, ReturnOrderApplyActivity::class.java)
        intent.putExtra("key_return_order_code", orderCode)
        startActivity(intent)
    }

    override fun onCheckOrderRefundFailed(msg: String) {
        // A single-button dialog shows the presenter's message and closes on OK.
        var dialog: CommonNotificationDialog = CommonNotificationDialog(this)
        dialog.show()
        dialog.setTitles(msg)
        dialog.setRightButtonText(R.string.got_it)
        dialog.isOnlyOneButton(true)
        dialog.initListener(object : CommonNotificationDialog.OnClickListener {
            override fun onClickOk() {
                dialog.dismiss()
            }

            override fun onClickCancel() {
            }
        })
    }

    override fun onCancelOrderSuccess() {
        mPresenter?.getOrderDetail(orderCode)
    }

    override fun onConfirmReceiptSuccess(orderCode: String) {
        // The parameter shadows the field; the reload uses the code the presenter returned.
        mPresenter?.getOrderDetail(orderCode)
    }

    override fun onDeleteOrderSuccess(position: Int) {

    }

    override fun onReOrderSuccess() {
        RouterUtils()
            .activity(this)
            .put("key_main_index", 1)
            .host("main")
            .scheme("xianx")
            .exec()
        finish()
    }

    override fun hideNetWorkStub() {
        val emptyPage = findViewById<ViewStub>(R.id.empty_page_stub);
        // Once inflated, the stub leaves the view tree and this lookup returns null. While it is
        // still found, nothing has been shown, so there is nothing to hide.
        if (emptyPage is ViewStub) {
            return
        } else {
            findViewById<View>(R.id.page_error_view)?.visibility = View.GONE
        }
    }

    override fun showNetWorkStub(empty: String?, type: Int) {
        ll_content.visibility = View.GONE

        val emptyPage = findViewById<ViewStub>(R.id.empty_page_stub);
        // The first failure inflates the stub; later failures only show the view it produced.
        if (emptyPage is ViewStub) {
            emptyPage.inflate()
        } else {
            findViewById<View>(R.id.page_error_view)?.visibility = View.VISIBLE
        }
        // Rebound on every failure; a retry requests the same orderCode again.
        findViewById<View>(R.id.layout_request_btn)?.setOnClick {
            loadData()
        }
        // Type 1 shows the network-error text and image; any other type shows the generic error.
        if (1 == type) {
            findViewById<TextView>(R.id.layout_request_img_tv)?.text = getString(R.string.net_error)
            findViewById<TextView>(R.id.layout_request_img_tv)?.setCompoundDrawablesWithIntrinsicBounds(
                0, R.drawable.img_404, 0, 0
            )
        } else {
            findViewById<TextView>(R.id.layout_request_img_tv)?.text = getString(R.string.error)
            findViewById<TextView>(R.id.layout_request_img_tv)?.setCompoundDrawablesWithIntrinsicBounds(
                0, R.drawable.img_error, 0, 0
            )
        }
    }

    override fun getViewTag(): String {
        return "OrderDetailActivity"
    }
}
