/*
 * Shows paged search results for a keyword passed in through router params, using a presenter that
 * Dagger injects. Setup binds the layout, wires the search bar and list, then requests page 1.
 * Pull-to-refresh restarts at page 1, and load-more steps pageNum up until it reaches
 * pageMaxCount. The presenter answers through onSearchSuccess, onSearchFail or showNetWorkStub,
 * which switch between the result list (refreshLayout), the empty view ll and the error stub.
 * Results build up in rightData, which the adapter shares: it is cleared only for page 1 and
 * appended to for later pages.
 */
package com.ixnora.xianx.base.view.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.component.DaggerSearchResultComponent
import com.ixnora.xianx.base.contract.SearchResultContract
import com.ixnora.xianx.base.databinding.ActivitySearchResultBinding
import com.ixnora.xianx.base.entity.CategoryCommodityListBean
import com.ixnora.xianx.base.entity.CommodityInfo
import com.ixnora.xianx.base.entity.SearchCommodityInfoEntity
import com.ixnora.xianx.base.module.SearchResultModule
import com.ixnora.xianx.base.presenter.SearchResultPresenter
import com.ixnora.xianx.base.view.adapter.CategoriesRightAdapter
import com.ixnora.xianx.base.view.adapter.ItemCategoryOnClickListener
import com.norterix.baselib.base.BaseActivity
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.plugins.setOnClick
import com.norterix.baselib.router.RouterUtils
import kotlinx.android.synthetic.main.activity_search_result.*
import lib.decoration.RecycleViewDivider

/**
 * Page size sent with every search request.
 */
private const val REQUEST_GET_SEARCH_LIMIT = 10 //每页请求数量限制

class SearchResultActivity : BaseActivity<SearchResultPresenter>(), SearchResultContract.IView {

    override fun getLayout(): Int {
        return R.layout.activity_search_result
    }

    lateinit var binding: ActivitySearchResultBinding
    lateinit var adapter: CategoriesRightAdapter

    val list = ArrayList<SearchCommodityInfoEntity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first, because the binding setup below force-unwraps mPresenter to
        // read its page model.
        DaggerSearchResultComponent.builder()
                .appComponent(mAppComponent)
                .searchResultModule(SearchResultModule(this))
                .repositoryModule(RepositoryModule(this))
                .build().inject(this)
        binding = DataBindingUtil
                .setContentView(this, getLayout())
        binding.pageModel = mPresenter!!.mPageModel
        binding.lifecycleOwner = this
        // initView must run before initData, since initData starts the first search and the
        // success callback uses the lateinit adapter that initView creates.
        initView()
        initData()
        initRefreshLayout()
    }

    private fun initRefreshLayout() {
        refreshLayout.setEnableRefresh(true)//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true)//是否启用上拉加载功能
        refreshLayout.setOnLoadMoreListener {
            // Once the last page is loaded (for example page 3 of 3), load-more sends no request
            // and only marks the footer as having no more data. Otherwise it asks for the next
            // page, so page 2 becomes 3.
            if (pageNum >= pageMaxCount) {
                resetRefreshLayoutState(2)
            } else {
                pageNum += 1
                mPresenter?.search(searchString, pageNum, REQUEST_GET_SEARCH_LIMIT)
            }
        }
        refreshLayout.setOnRefreshListener {
            // Starting again at page 1 makes onSearchSuccess clear the old items before adding the
            // new ones.
            pageNum = 1
            mPresenter?.search(searchString, pageNum, REQUEST_GET_SEARCH_LIMIT)

        }
        iv_scroll_to_top.setOnClick {
            recyclerView.scrollToPosition(0)
        }
        iv_cart.setOnClick {
            RouterUtils().activity(this).host("cartactivity").scheme("xianx").exec()
        }
    }


    /**
     *
     * @param type 0为 finishLoadMore 1为 finishRefresh 2为 finishLoadMoreWithNoMoreData 3为 启用上拉加载
     */
    fun resetRefreshLayoutState(type: Int) {
        // Any type outside 0 to 3 does nothing.
        when (type) {
            0 -> {
                refreshLayout.finishLoadMore()//完成加载并成功
            }
            1 -> {
                refreshLayout.finishRefresh()//完成刷新
            }
            2 -> {
                // The text is written to a static field of the library footer before finishing, so
                // the footer shows the no-more-goods message.
                ClassicsFooter.REFRESH_FOOTER_NOTHING = getString(R.string.no_more_goods_)
                refreshLayout.finishLoadMoreWithNoMoreData()//完成加载并标记没有更多数据
                refreshLayout.setEnableFooterFollowWhenLoadFinished(true)
            }
            3 -> {
                refreshLayout.setEnableLoadMore(true)//启用上拉加载
            }
        }
    }

    private fun initView() {
        //顶部搜索框的返回按钮
        search_back.setOnClickListener {
            startActivity(Intent(this, SearchActivity::class.java))
            finish()
        }
        //顶部搜索框的清空按钮
        search_clear.setOnClickListener {
            startActivity(Intent(this, SearchActivity::class.java))
            finish()
        }
        input_search.setOnClick {
            startActivity(Intent(this, SearchActivity::class.java))
            finish()
        }
        input_search.isFocusable = false
        //顶部搜索框的搜索按钮
        get_search.setOnClickListener {
            // Turns off the footer follow that state 2 enables, then reruns page 1 with the text
            // currently in the box.
            refreshLayout.closeHeaderOrFooter()
            refreshLayout.setEnableFooterFollowWhenLoadFinished(false)
            pageNum = 1
            val searchKeyword = input_search.text.toString()
            mPresenter?.search(searchKeyword, pageNum, REQUEST_GET_SEARCH_LIMIT, true)
        }
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvLayoutManger = layoutManager
        adapter = getRightAdapter()
        binding.adapter = adapter

        val ib =
                RecycleViewDivider(this, 0, 1, Color.parseColor("#e2e2e2"))
        recyclerView.addItemDecoration(ib)
    }

    private fun initData() {
        // The params map is force-unwrapped, and a missing "search" entry becomes an empty
        // keyword.
        val map = RouterUtils.loadParams(this)!!
        searchString = map["search"] ?: ""
        input_search.setText(searchString)
        binding.s = searchString
        loadData()
    }

    /**
     * Requests whatever pageNum currently holds; the retry button also calls this.
     */
    private fun loadData() {
        mPresenter?.search(searchString, pageNum, REQUEST_GET_SEARCH_LIMIT, true)

    }

    /**
     * Current page, counted from 1; pageMaxCount holds the total page count from the last
     * response.
     */
    var pageNum = 1
    var maxBuyLimit = 0
    var pageMaxCount = 0

    override fun onSearchSuccess(entity: CategoryCommodityListBean?) {
        // The refresh header is finished first, so it also stops when the entity is null.
        refreshLayout.finishRefresh()
        if (entity == null) {
            onSearchFail()
            return
        }
        // pageCount is force-unwrapped. For example, pageCount 1 with pageNum 1 marks the footer
        // as having no more data.
        pageMaxCount = entity.pageCount!!
        if (pageNum >= pageMaxCount) {
            resetRefreshLayoutState(2)
        } else
            resetRefreshLayoutState(0)
        // On page 1 an empty result shows the empty view, but the clear and add below still run,
        // so the list ends up empty.
        if (pageNum == 1) {
            if (entity.commodityInfoList!!.size > 0) {
                refreshLayout.visibility = View.VISIBLE
                ll.visibility = View.GONE
                hideNetWorkStub()
            } else {
                onSearchFail()
            }
            rightData.commodityInfoList!!.clear()
        }
        // Adds to the list that the adapter already holds, then redraws the whole list.
        rightData.commodityInfoList!!.addAll(entity.commodityInfoList!!)
        adapter.notifyDataSetChanged()

    }

    override fun onSearchFail() {
        refreshLayout.visibility = View.GONE
        ll.visibility = View.VISIBLE
        hideNetWorkStub()
        // The keyword is HTML-encoded before it goes into the HTML string, so characters such as <
        // typed by the user show as text.
        val string = resources.getString(R.string.search_result_empty, TextUtils.htmlEncode(searchString))
        tv_empty.text = Html.fromHtml(string)
    }

    /**
     * This single instance is handed to the adapter, so it has to be changed in place and never
     * replaced.
     */
    var rightData: CategoryCommodityListBean = CategoryCommodityListBean(arrayListOf(), 0, 1, 1)
    private fun getRightAdapter(): CategoriesRightAdapter {
        return CategoriesRightAdapter(this, rightData, SearchResultRightAdapterListener(this))
    }

    override fun hideNetWorkStub() {
        // The synthetic reference stays a ViewStub until it is inflated, and after that the
        // inflated page_error_view is used.
        if (empty_page_stub is ViewStub) {
            //ViewStub 还未加载，无需隐藏
        } else {
            findViewById<View>(R.id.page_error_view)?.visibility = View.GONE
        }

    }

    override fun showNetWorkStub(empty: String?, type: Int) {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        // A failed load-more moves pageNum back so the next attempt asks for the same page, and
        // the items already shown stay visible.
        if (pageNum > 1) {
            pageNum -= 1
            return
        }
        this.ll.visibility = View.GONE
        refreshLayout.visibility = View.GONE
        if (empty_page_stub is ViewStub) {
            empty_page_stub?.inflate()
        } else {
            findViewById<View>(R.id.page_error_view)?.visibility = View.VISIBLE
        }
        // Retry reloads page 1, since any later page has already returned above.
        findViewById<View>(R.id.layout_request_btn)?.setOnClick {
            loadData()
        }
        if (1 == type) { //网络连接错误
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

    /**
     * Set in initData before the first search; onSearchFail reads it for the empty message.
     */
    lateinit var searchString: String//搜索关键字

    override fun getViewTag() = "SearchResultActivity"
}
