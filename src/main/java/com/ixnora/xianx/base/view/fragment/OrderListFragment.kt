/*
 * Shows one status tab of a paged order list, optionally narrowed by store code and search
 * keyword, and keeps each order row current after actions taken on it. onCreateView injects the
 * presenter, binds the layout and subscribes to EventBus; onActivityCreated and setUserVisibleHint
 * read the arguments and call loadData, which asks the presenter for a page. The presenter answers
 * through onGetOrderListSuccess, onGetOrderListFailed or showNetWorkStub, and each of these clears
 * isLoading and keeps pageNum in step. Row actions return through callbacks that fetch one order's
 * detail, and processingData then updates or removes that row in datas, the list the adapter
 * shares.
 */
package com.ixnora.xianx.base.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.component.DaggerOrderListFragmentComponent
import com.ixnora.xianx.base.contract.OrderListFragmentContract
import com.ixnora.xianx.base.databinding.FragmentOrderListBinding
import com.ixnora.xianx.base.entity.OrderDetailPageEntity
import com.ixnora.xianx.base.entity.OrderEntity
import com.ixnora.xianx.base.entity.OrderListPageEntity
import com.ixnora.xianx.base.module.OrderListFragmentModule
import com.ixnora.xianx.base.presenter.OrderListFragmentPresenter
import com.ixnora.xianx.base.view.activity.ReturnOrderApplyActivity
import com.ixnora.xianx.base.view.adapter.OrderListAdapter
import com.ixnora.xianx.base.view.dialog.CommonNotificationDialog
import com.norterix.baselib.base.BaseFragment
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.plugins.setOnClick
import com.norterix.baselib.router.RouterUtils

import kotlinx.android.synthetic.main.fragment_order_list.*

import lib.decoration.RecycleViewDivider

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//订单列表，需要知道订单的状态、门店的code、搜索关键词
class OrderListFragment : BaseFragment<OrderListFragmentPresenter>(), OrderListFragmentContract.IView {
    //定义标记，用来判断最先执行的加载数据的方法
    private var isFirst = false
    //定义标记，用来判断数据是否正在加载
    private var isLoading = false
    //定义标记，用来判断是否在加载更多
    private var isLoadMore = false
    //定义标记，用来判断当前页面是否对用户可见
    private var isUIVisible = false
    //定义标记，用来判断是否需要通过搜索加载数据
    private var isShowSearch = false
    //定义参数，用来记录订单当前的状态
    var orderState = 0
    //定义参数，用来记录门店代码
    var storeCode: String? = null
    //定义参数，用来记录获取的订单列表的页码
    var pageNum = 1
    //定义数组，用来作为传递的订单状态参数
    companion object {

        /**
         * Indexed by orderState, not searched: tab index 3 sends status "6" to the presenter, and
         * processingData compares a row's saleOrderState with the same entry.
         */
        val ORDERSTATES = arrayOf(0, 1, 2,6)

        const val KEY_ORDER_STATE = "orderState"
        const val KEY_ORDER_STORE = "key_order_store"
        const val KEY_ORDER_POSITION = "key_order_position"
        const val KEY_FRAGMENT_INDEX = "key_fragment_index"

    }

    lateinit var binding: FragmentOrderListBinding

    lateinit var adapter: OrderListAdapter

    override fun getLayout() = R.layout.fragment_order_list

    //定义数组，用来保存获取的数据
    val datas = arrayListOf<OrderEntity>()

    //定义参数，用来标记是否需要刷新
    var isNeedRefresh = false

    //定义参数，用来记录刷新的位置
    var needRefreshPosition = -1

    //定义参数，用来记录需要刷新的订单code
    var needRefreshOrderCode = ""

    var searchKeyword = ""
    var customerServiceHotLine = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Injection must happen before the binding reads mPresenter!!.mPageModel below, or that
        // dereference would throw.
        DaggerOrderListFragmentComponent.builder()
            .appComponent(mAppComponent)
            .orderListFragmentModule(OrderListFragmentModule(this))
            .repositoryModule(RepositoryModule(this))
            .build()
            .inject(this)

        binding = DataBindingUtil.bind(view!!)!!
        binding.pageModel = mPresenter!!.mPageModel
        binding.lifecycleOwner = this
        // Registered here and unregistered in onDestroyView.
        EventBus.getDefault().register(this) //注册订阅者，接收@Subscribe方法的事件
        // isFirst is passed as the last argument of getOrderList and is true only for the first
        // request after the view is created or after a retry.
        isFirst = true
        return view
    }

    /**
     * 初始化视图、刷新控件和数据
     */
    override fun fetchData() {
        // initView must run before any list callback, because adapter is lateinit and is only
        // assigned there.
        initView()
        initRefreshLayout()
        initData()
    }

    /**
     * 初始化刷新控件
     * 当下拉刷新和上拉加载的时候调用
     */
    private fun initRefreshLayout() {
        refresh_layout.setEnableRefresh(true)
        refresh_layout.setEnableLoadMore(true)
        //设置下拉刷新时的回调
        refresh_layout.setOnRefreshListener {
            // Pull-to-refresh restarts at page 1 and turns off the footer mode that
            // onGetOrderListSuccess switches on when it reaches the last page.
            refresh_layout.closeHeaderOrFooter()
            refresh_layout.setEnableFooterFollowWhenLoadFinished(false)
            pageNum = 1
            isLoadMore = false
            loadData()
        }
        //加载更多
        refresh_layout.setOnLoadMoreListener {
            // A load-more gesture during a request closes the footer at once and leaves pageNum
            // untouched, so no page number is skipped.
            if (isLoading) {
                refresh_layout.finishLoadMore()
                return@setOnLoadMoreListener
            }
            // The page is advanced before the request; onGetOrderListFailed and showNetWorkStub
            // step it back if this load fails.
            pageNum++
            isLoadMore = true
            loadData()
        }
    }

    /**
     * 设置列表的布局、分割线、适配器、以及对适配器的item与用户交互的监听
     */
    private fun initView() {
        // The adapter wraps datas itself, so later clear, addAll and remove calls on datas are
        // what the list shows after a notify call.
        binding.rvLayoutManger = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)  //竖直布局
        adapter = OrderListAdapter(datas)
        binding.adapter = adapter
        //添加分隔线
        recyclerView.addItemDecoration(
            RecycleViewDivider(
                context,
                LinearLayoutManager.VERTICAL,
                30,
                ContextCompat.getColor(context!!, R.color.transparent)
            )
        )
        (recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        // Row actions such as cancel, delete, reorder or refund are routed from the adapter back
        // to this fragment through the listener.
        adapter.addOrderDetailListener(OrderListFragmentOrderListener(this))
    }

    /**
     * 用于刷新
     * 需要刷新时，重新获取指定订单的详情以更新对应item的数据
     */
    fun refresh() {
        // Acts only when the flag and both the code and position were set; all three are cleared
        // either way, so one refresh happens per request.
        if (isNeedRefresh) {
            isNeedRefresh = false
            if (needRefreshOrderCode.isNotEmpty() && needRefreshPosition != -1) {
                mPresenter?.getOrderDetail(needRefreshOrderCode, needRefreshPosition)
            }
            needRefreshPosition = -1
            needRefreshOrderCode = ""
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again when the user comes back from a screen such as the return
        // application, which is when a flagged row is re-fetched.
        if (isUIVisible) {
            refresh()
        }
    }

    /**
     * 初始化数据
     * 用于获取arguments并对参数赋值
     */
    private fun initData() {
        arguments?.let {
            orderState = it.getInt(KEY_ORDER_STATE)
            storeCode = it.getString(KEY_ORDER_STORE)
            // A non-empty keyword makes this a search list, which loadData lets load even while it
            // is not the visible tab.
            searchKeyword = it.getString("key_order_search_keywords")
            isShowSearch = searchKeyword.isNotEmpty()
        }
    }

    /**
     * 实现懒加载的loadData方法
     * 调用时机：当前fragment可见
     *
     * @param isVisibleToUser 表示当前fragment是否可见
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Each time the tab becomes visible a load is attempted, but loadData skips it if a
        // request is still pending.
        if (isVisibleToUser) {
            // 对用户可见
            isUIVisible = true
            loadData()
        } else {
            isUIVisible = false
        }
    }

    /**
     *  这个方法被调用以后，Activity初始化完毕
     *
     * @param savedInstanceState 用来保存Activity在内存不足销毁时，保存的临时数据
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Arguments are read here so orderState, storeCode and the keyword are set before the
        // first loadData call below.
        initData()
        if (isShowSearch) {
            fetchData()
        }
        loadData()
    }

    /**
     * 加载订单数据
     * 调用时机：fragment可见的时候，从fragment不可见转为fragment可见的时候
     */
    private fun loadData() {
        if (!isLoading) {
            // A search list loads whether or not it is visible; other lists load only while
            // visible. Before the view exists there is no presenter yet, and nothing is sent or flagged.
            if ((isUIVisible || isShowSearch) && mPresenter != null) {
                // Pages are always ten rows, and the status sent is the ORDERSTATES entry for this
                // tab, not the tab index.
                mPresenter?.getOrderList(
                    ORDERSTATES[orderState].toString(),
                    searchKeyword,
                    storeCode,
                    pageNum,
                    10,
                    isFirst
                )
                isFirst = false
                // isLoading stays true until a success, failure or network-stub callback resets
                // it, and every other load is blocked meanwhile.
                isLoading = true
            }

        }
    }


    override fun onGetOrderListSuccess(data: OrderListPageEntity?) {
        refresh_layout.finishRefresh()
        isLoading = false
        isLoadMore = false
        // Only the first page decides between the empty view and the list; an empty later page
        // leaves what is shown.
        if (pageNum == 1) {
            if (data == null || data.results.isEmpty()) {
                ll_empty.visibility = View.VISIBLE
                refresh_layout.visibility = View.GONE
            } else {
                ll_empty.visibility = View.GONE
                refresh_layout.visibility = View.VISIBLE
            }
        }
        data?.let {
            //获取返回数据里的客服热线
            customerServiceHotLine = it.customerServiceHotLine
            //如果没有更多的数据，设置footer状态为没有更多数据
            if (it.pageCount == pageNum) {
                // REFRESH_FOOTER_NOTHING is set on the ClassicsFooter class, so this text applies
                // to every such footer.
                ClassicsFooter.REFRESH_FOOTER_NOTHING = getString(R.string.no_more_orders)
                refresh_layout.setEnableFooterFollowWhenLoadFinished(true)
                refresh_layout.finishLoadMoreWithNoMoreData()
            } else {
                //否则结束加载更多
                refresh_layout.finishLoadMore()
            }
            //判断是不是第一页，如果是第一页，清除当前数据
            if (pageNum == 1) {
                // Page 1 replaces the list while later pages append, so a refresh never shows
                // stale rows mixed with new ones.
                datas.clear()
            }
            //添加请求到的数据
            datas.addAll(it.results)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onGetOrderListFailed() {
        isLoading = false
        // If load more raised the page from 2 to 3 and the request failed, the page drops back to
        // 2 so the next attempt asks for 3 again.
        if (isLoadMore && pageNum > 1) {
            pageNum--
        }
        isLoadMore = false
        refresh_layout.finishRefresh()
        refresh_layout.finishLoadMore()
    }

    /**
     * 订单切换门店时更新相应数据
     */
    fun updateData(storeCode: String?) {
        // pageNum is reset only when the store changes and a reload follows.
        if (this.storeCode == storeCode) return
        // If a request is still in flight, loadData sends nothing, so the new store takes effect
        // only on a later load.
        pageNum = 1
        refresh_layout.closeHeaderOrFooter()
        refresh_layout.setEnableFooterFollowWhenLoadFinished(false)
        this.storeCode = storeCode
        loadData()
    }

    /**
     * 搜索关键词变化时更新相应数据
     */
    fun updateSearchData(searchKeyword: String?) {
        if (this.searchKeyword == searchKeyword) return
        pageNum = 1
        refresh_layout.closeHeaderOrFooter()
        refresh_layout.setEnableFooterFollowWhenLoadFinished(false)
        // A null keyword that differs from the current one throws here at the non-null assertion.
        this.searchKeyword = searchKeyword!!
        loadData()
    }

    /**
     * 删除订单后，移除position处的数据
     */
    override fun onDeleteOrderSuccess(position: Int) {
        // Removal by position assumes the position still matches datas, since the adapter wraps
        // that list.
        adapter.remove(position)
    }

    /**
     * 取消订单后，刷新position处的数据
     */
    override fun onCancelOrderSuccess(orderCode: String, position: Int) {
        // The row is re-fetched instead of edited locally, so its state and buttons come from the
        // server.
        mPresenter?.getOrderDetail(orderCode, position)
    }

    // 对item里可复购的数据，执行复购后的操作
    override fun onReOrderSuccess() {
        // Opens the main screen through the router with key_main_index set to 1, then closes the
        // hosting activity.
        RouterUtils().activity(activity!!)
            .put("key_main_index", 1)
            .host("main")
            .scheme("xianx")
            .exec()
        activity?.finish()
    }


    /**
     * 退款校验成功后，进入退货申请页面
     *
     * @param orderCode
     */
    override fun onCheckOrderRefundSuccess(orderCode: String) {
        // The refresh flag set here is used by refresh when onStart runs after the return
        // application screen closes.
        isNeedRefresh = true
        val intent = Intent(activity, ReturnOrderApplyActivity::class.java)
        intent.putExtra("key_return_order_code", orderCode)
        startActivity(intent)
    }

    /**
     * 退款校验失败后的操作
     *
     * @param msg
     */
    override fun onCheckOrderRefundFailed(msg: String) {
        // This path also sets the flag, so the row may be re-fetched on a later onStart even
        // though no other screen was opened.
        isNeedRefresh = true
        val dialog = CommonNotificationDialog(context!!)
        dialog.show()
        dialog.setTitles(msg)
        dialog.setRightButtonText(R.string.got_it)
        dialog.isOnlyOneButton(true)
        // With the dialog showing only one button, OK merely dismisses it and cancel does nothing.
        dialog.initListener(object : CommonNotificationDialog.OnClickListener {
            override fun onClickCancel() {
            }

            override fun onClickOk() {
                //回调执行方法
                dialog.dismiss()
            }
        })
    }

    /**
     * 确认收货成功后，刷新position处的数据
     */

    override fun onConfirmReceiptSuccess(orderCode: String, position: Int) {
        mPresenter?.getOrderDetail(orderCode, position)
    }

    /**
     * 获取订单详情成功的回调
     */
    override fun onGetOrderDetailSuccess(orderDetailPageEntity: OrderDetailPageEntity?, position: Int) {
        // position must be a valid index into datas; it is read before the null check on the
        // detail.
        val orderEntity = datas[position]
        orderDetailPageEntity?.run {
            //接收到返回的数据后的处理
            orderEntity.saleOrderState = orderDetailPageEntity.saleOrderState
            orderEntity.saleOrderStateDescription = orderDetailPageEntity.saleOrderStateDescription
            orderEntity.showCancelOrderButton = orderDetailPageEntity.showCancelOrderButton
            orderEntity.showDeleteOrderButton = orderDetailPageEntity.showDeleteOrderButton
            orderEntity.showOrderAgainButton = orderDetailPageEntity.showOrderAgainButton
            orderEntity.showReceiveOrderButton = orderDetailPageEntity.showReceiveOrderButton
            orderEntity.showReturnOrderButton = orderDetailPageEntity.showReturnOrderButton
            orderEntity.showToPayButton = orderDetailPageEntity.showToPayButton
            orderEntity.showTotalPrice = orderDetailPageEntity.showTotalPrice
            orderEntity.isRefund = orderDetailPageEntity.isRefund

            //通知数据更新
            processingData(orderEntity, position)
        }
    }

    /**
     * 对数据进行更新
     */
    private fun processingData(orderEntity: OrderEntity, position: Int) {
        //如果订单的类型是全部订单的话，就更新该item的数据
        if (orderState == 0) {
            // The "all" list (orderState 0) keeps every item. Other lists keep an item only while
            // its saleOrderState equals the tab's state, ORDERSTATES[orderState], and remove it otherwise.
            adapter.notifyItemChanged(position)
        } else if (ORDERSTATES[orderState] == orderEntity.saleOrderState) {
            /*
            * 订单状态与当前列表的状态一致，只更新item的数据
            * */
            adapter.notifyItemChanged(position)
        } else if (adapter.itemCount == 1) {
            //当前页面只有一个item的时候，删除后没有数据，显示空页面
            datas.remove(orderEntity)
            // Removing the last row empties the list, so the empty view replaces the list just as
            // for an empty first page.
            adapter.notifyDataSetChanged()
            ll_empty.visibility = View.VISIBLE
            refresh_layout.visibility = View.GONE
        } else {
            //否则从列表中移除该item
            adapter.remove(position)
        }
    }

    override fun hideNetWorkStub() {
        // While empty_page_stub is still a ViewStub the error page has never been inflated, so
        // there is nothing to hide.
        if (empty_page_stub is ViewStub) {
        } else {
            view?.apply {
                findViewById<View>(R.id.page_error_view)?.visibility = View.GONE
            }
        }
    }

    /**
     * 当加载数据，又没有网络，显示这个页面
     *
     * @param empty
     * @param type
     */
    override fun showNetWorkStub(empty: String?, type: Int) {
        isLoading = false
        refresh_layout.finishRefresh()
        refresh_layout.finishLoadMore()
        // A failure on a later page keeps the rows already shown and only steps pageNum back; the
        // error page is shown only for page 1.
        if (pageNum > 1) {
            if (isLoadMore) {
                pageNum--
                isLoadMore = false
            }
            return
        }
        // Both the empty view and the list are hidden so the error page is the only content.
        ll_empty.visibility = View.GONE
        refresh_layout.visibility = View.GONE
        if (empty_page_stub is ViewStub) {
            empty_page_stub?.inflate()
        } else {
            view?.apply {
                findViewById<View>(R.id.page_error_view)?.visibility = View.VISIBLE
            }
        }
        // Retry sets isFirst so the request is sent as a first load, as after view creation.
        view?.findViewById<View>(R.id.layout_request_btn)?.setOnClick {
            isFirst = true
            loadData()
        }
        // type 1 shows the network-error text and image; any other value shows the generic error
        // text and image.
        if (1 == type) {
            view?.apply {
                findViewById<TextView>(R.id.layout_request_img_tv)?.text = getString(R.string.net_error)
            }

            view?.apply {
                findViewById<TextView>(R.id.layout_request_img_tv)?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.img_404,
                    0,
                    0
                )
            }
        } else {
            view?.apply {
                findViewById<TextView>(R.id.layout_request_img_tv)?.text = getString(R.string.error)
            }
            view?.apply {
                findViewById<TextView>(R.id.layout_request_img_tv)?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.img_error,
                    0,
                    0
                )
            }
        }

    }


    /**
     * 订阅方法，在主线程执行。判断发布事件的线程是否是主线程，如果是直接执行，如果不是，插入到事件队列中
     * 等待Looper
     *
     * @param orderRefreshEvent 主要是调用onGetOrderDetailSuccess，通过这个方法对数据进行刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refeshOrderItem(orderRefreshEvent: OrderDetailPageEntity) {
        // Only the tab whose orderState equals the event's fragmentIndex applies the update, using
        // the position carried in the event.
        if (orderState == orderRefreshEvent.fragmentIndex) {
            onGetOrderDetailSuccess(orderRefreshEvent, orderRefreshEvent.position)
        }
    }

    /**
     * 销毁时注销EventBus订阅
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * BaseFragment receives "main" as this fragment's view tag.
     */
    override fun getViewTag(): String = "main"

}
