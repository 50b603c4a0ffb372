/*
 * Shows a paged list of return orders with pull-to-refresh, load-more and keyword search, fetching
 * each page through the injected presenter and putting the results into one list that the adapter
 * reads. Setup runs in order: onCreateView injects the presenter and binds the layout, then
 * onActivityCreated builds the views, wires the refresh layout and requests page one. Every
 * request goes through queryData, which uses isLoading and reloadPending to keep a single request
 * in flight. Both presenter callbacks clear the loading flag and send any deferred page-one
 * request before handling their own result.
 */
package com.ixnora.xianx.base.view.fragment

import android.graphics.Color
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.component.DaggerReturnOrderFragmentComponent
import com.ixnora.xianx.base.contract.ReturnOrderFragmentContract
import com.ixnora.xianx.base.databinding.FragmentReturnOrderListBinding
import com.ixnora.xianx.base.entity.ReturnOrderListPageEntity
import com.ixnora.xianx.base.module.ReturnOrderFragmentModule
import com.ixnora.xianx.base.presenter.ReturnOrderFragmentPresenter
import com.ixnora.xianx.base.view.activity.ReturnOrderDetailActivity
import com.ixnora.xianx.base.view.adapter.ReturnOrderListAdapter
import com.norterix.baselib.base.BaseFragment
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.plugins.setOnClick
import com.norterix.baselib.utils.UiUtils

import kotlinx.android.synthetic.main.fragment_return_order_list.*

import lib.decoration.RecycleViewDivider

class ReturnOrderFragment : BaseFragment<ReturnOrderFragmentPresenter>(), ReturnOrderFragmentContract.IView {

    lateinit var binding: FragmentReturnOrderListBinding

    lateinit var adapter: ReturnOrderListAdapter

    /**
     * Set when a request is sent and cleared by either presenter callback; load-more does nothing
     * while it is set.
     */
    private var isLoading: Boolean = false
    /**
     * Set when a page-one request arrives during another request; whichever callback ends that
     * request drops its own result and sends page one instead.
     */
    private var reloadPending: Boolean = false

    /**
     * One-based page to request; refresh, search and retry reset it to 1, and load-more increments
     * it.
     */
    var pageNum: Int = 1
    /**
     * Only results and customerServiceHotLine are read; the results list is handed to the adapter,
     * so it is cleared and refilled in place rather than replaced.
     */
    var allDatas = ReturnOrderListPageEntity(0, 0, 10, 0, ArrayList(), "")
    /**
     * Read again from the arguments on every loadData, and set to an empty string when the
     * argument is missing.
     */
    var orderCode: String? = ""
    /**
     * Kept through refresh and load-more until the next search replaces it.
     */
    var searchKeyword: String = ""
    var queryType: Int = 1

    override fun getLayout(): Int {
        return R.layout.fragment_return_order_list
    }

    /**
     * Injection must come before binding because the binding reads the presenter's page model; a
     * null view or a failed bind throws here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        DaggerReturnOrderFragmentComponent.builder()
            .appComponent(mAppComponent)
            .returnOrderFragmentModule(ReturnOrderFragmentModule(this))
            .repositoryModule(RepositoryModule(this))
            .build()
            .inject(this)

        binding = DataBindingUtil.bind<FragmentReturnOrderListBinding>(view!!)!!
        binding.pageModel = mPresenter!!.mPageModel
        binding.lifecycleOwner = this
        return view
    }

    private fun initRefreshLayout() {
        refresh_layout.setEnableRefresh(true)
        refresh_layout.setEnableLoadMore(true)
        // Goes through loadData rather than queryData, so the order-code argument and query type
        // are read again; a refresh during a request becomes a deferred page-one reload.
        refresh_layout.setOnRefreshListener {
            pageNum = 1
            loadData()
        }
        // The page number is only advanced when no request is running, so a load-more during a
        // request neither skips a page nor queues one.
        refresh_layout.setOnLoadMoreListener {
            if (!isLoading) {
                pageNum++
                loadData()
            }
        }
    }

    private fun initView() {
        page_title.text = "我的售后"
        page_title.setTextColor(Color.parseColor("#000000"))
        plus_icon.setImageResource(R.drawable.icon_service)

        page_back.setOnClick {
            activity!!.finish()
        }
        plus_icon.setOnClick{
            if (allDatas != null) {
                val intent = Intent(Intent.ACTION_DIAL)
                // Opens the dialer with the hotline from the latest successful response, without
                // placing the call.
                intent.data = Uri.parse("tel:" + allDatas.customerServiceHotLine)
                startActivity(intent)
            }
        }
        btn_search.setOnClick {
            buttonSearchClick()
        }
        search_clear.setOnClick {
            input_search.setText("")
        }
        input_search.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    buttonSearchClick()
                }
                // Returning false leaves the editor's default handling of the action in place
                // after the search starts.
                return false
            }
        })
        input_search.hint = getString(R.string.return_order_search_hint)

        binding.rvLayoutManger = LinearLayoutManager(context, RecyclerView.VERTICAL, false)


        // The adapter shares the same list that onGetOrderListSuccess clears and fills, so
        // notifyDataSetChanged is enough to redraw it.
        adapter = ReturnOrderListAdapter(allDatas.results!!)
        binding.adapter = adapter
        var decoration: RecycleViewDivider = RecycleViewDivider(
            context,
            LinearLayoutManager.VERTICAL,
            30,
            ContextCompat.getColor(context!!, R.color.transparent)
        )
        recyclerView.addItemDecoration(decoration)

        // Both the show-more control and a tap on the row open the same detail screen.
        adapter.addOrderDetailListener(object : ReturnOrderListAdapter.ReturnOrderDetailListener {
            override fun onShowMore(returnOrderCode: String) {
                openReturnOrderDetailActivity(returnOrderCode)
            }

            override fun onItemClick(returnOrderCode: String) {
                openReturnOrderDetailActivity(returnOrderCode)
            }
        })
    }

    /**
     * Unlike refresh, this keeps the current orderCode and queryType and calls queryData directly;
     * because pageNum is 1, a search during a request is deferred, not dropped.
     */
    private fun buttonSearchClick() {
        UiUtils.closeKeybord(activity!!)
        searchKeyword = input_search.text.toString()
        pageNum = 1
        queryData()
    }

    /**
     * The detail screen reads the code from the "key_return_order_code" extra.
     */
    fun openReturnOrderDetailActivity(returnOrderCode: String) {
        val intent = Intent(activity, ReturnOrderDetailActivity::class.java)
        intent.putExtra("key_return_order_code", returnOrderCode)
        startActivity(intent)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initView must run before loadData because the success callback needs the adapter it
        // creates.
        initView()
        initRefreshLayout()
        loadData()
    }

    /**
     * With a missing or empty "key_order_code" argument the query uses type 1 and an empty code;
     * with a non-empty one it uses type 2 and the title changes.
     */
    private fun loadData() {
        orderCode = arguments?.getString("key_order_code")
        queryType = 1
        if(orderCode.isNullOrEmpty()){
            queryType=1
            orderCode=""
        }else{
            queryType = 2
            page_title.text = "我的退单"
        }
        queryData()
    }

    private fun queryData() {
        // Only one request runs at a time: a call made while one is in flight is dropped, unless it
        // asks for page 1, which is sent once the current one ends; nothing is sent or flagged
        // while the presenter is null.
        if (!isLoading) {
            mPresenter?.let {
                // orderCode is non-null here because loadData assigns it before the first query.
                it.getReturnOrderList(orderCode!!,searchKeyword,queryType,pageNum)
                isLoading = true
            }
        } else if (pageNum == 1) {
            reloadPending = true
        }
    }

    override fun onGetOrderListSuccess(data: ReturnOrderListPageEntity?) {
        refresh_layout.finishRefresh()
        refresh_layout.finishLoadMore()
        isLoading = false
        if (reloadPending) {
            reloadPending = false
            // The finished response is thrown away and page one is requested with the current
            // keyword.
            queryData()
            return
        }
        if (data != null) {
            // Load-more is turned off once the current page is the last one; for example,
            // pageCount 3 with pageNum 3 stops paging.
            data.pageCount?.let { pageCount ->
                if (pageCount == pageNum) {
                    refresh_layout.finishLoadMoreWithNoMoreData()
                }
            }
            // Page one replaces the list and later pages append to it.
            if (pageNum == 1) {
                allDatas.results!!.clear()
            }
            allDatas.results!!.addAll(data.results!!)
            // The empty view replaces the whole refresh layout, so it is shown only when no rows
            // have been loaded at all.
            if(allDatas.results!!.size == 0){
                ll_empty.visibility = View.VISIBLE
                refresh_layout.visibility = View.GONE
            }else{
                ll_empty.visibility = View.GONE
                refresh_layout.visibility = View.VISIBLE
            }
            allDatas.customerServiceHotLine = data.customerServiceHotLine
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * pageNum is not rolled back here, so after a failed load-more the counter stays on the page
     * that failed.
     */
    override fun onGetOrderListFailed() {
        isLoading = false
        if (reloadPending) {
            reloadPending = false
            queryData()
            return
        }
        refresh_layout.finishRefresh()
        // Load-more is marked as having no more data after a failure.
        refresh_layout.finishLoadMoreWithNoMoreData()
    }




    override fun getViewTag(): String {
        return "ReturnOrderFragment"
    }

    fun hideNetWorkStub() {
        refresh_layout.visibility = View.VISIBLE

        // Once the stub has been inflated this property no longer refers to a ViewStub, and the
        // error layout is then hidden by its id.
        if (empty_category_page_stub !is ViewStub) {
            val errorView = view!!.findViewById<View>(R.id.page_category_error_view)
            errorView?.visibility = View.GONE
        }
    }

    /**
     * Hides the list and the empty view, then shows the error layout, inflating it on the first
     * call and reusing it afterwards.
     */
    fun showNetWorkStub(empty: String?, type: Int) {
        refresh_layout.visibility = View.GONE
        ll_empty.visibility = View.GONE

        var errorView: View? = null
        if (empty_category_page_stub !is ViewStub) {
            errorView = view!!.findViewById(R.id.page_category_error_view)
            errorView?.visibility = View.VISIBLE
        } else {
            empty_category_page_stub?.inflate()
        }
        // Retry goes back to page one through loadData; the error layout stays visible until
        // hideNetWorkStub is called.
        view!!.findViewById<View>(R.id.layout_request_btn)?.setOnClick {
            pageNum = 1
            loadData()
        }
        view!!.findViewById<TextView>(R.id.layout_request_img_tv)?.text = empty
        // Type 1 shows the 404 image on the label, and any other value shows the general error
        // image.
        if (type == 1) {
            view!!.findViewById<TextView>(R.id.layout_request_img_tv)?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.img_404,
                0,
                0
            )
        } else {
            view!!.findViewById<TextView>(R.id.layout_request_img_tv)?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.img_error,
                0,
                0
            )
        }
    }
}
