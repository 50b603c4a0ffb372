/*
 * Builds the category screen. After injection, onViewCreated wires a left list of categories and a
 * right list of commodities, then requests the categories. Choosing a category or a sub-category
 * resets pageNum to 1, scrolls back to the top and calls loadCommodities, which turns
 * selectedTitle and selectedSubTitle into the codes sent to the presenter. Load-more adds pages
 * until pageMaxCount is reached, and onResume reloads page 1 when the selected store has changed.
 * showNetWorkStub and hideNetWorkStub swap the content for an error page, inflated on first use,
 * whose retry starts over from the first category.
 */
package com.ixnora.xianx.base.view.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.component.DaggerCategoryComponent
import com.ixnora.xianx.base.contract.CategoryContract
import com.ixnora.xianx.base.entity.CategoryCommodityListBean
import com.ixnora.xianx.base.entity.CategoryDTO
import com.ixnora.xianx.base.event.StoreEvent
import com.ixnora.xianx.base.module.CategoryModule
import com.ixnora.xianx.base.presenter.CategoryPresenter
import com.ixnora.xianx.base.view.activity.SearchActivity
import com.ixnora.xianx.base.view.adapter.CategoriesLeftAdapter
import com.ixnora.xianx.base.view.adapter.CategoriesRightAdapter
import com.ixnora.xianx.base.view.adapter.TitleClickedListenner
import com.norterix.baselib.base.BaseFragment
import com.norterix.baselib.core.ApplicationRuntime
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.plugins.setOnClick
import com.norterix.baselib.router.RouterUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * The home tab: categories on the left, the selected one's sub-categories and commodities (ten a
 * page) on the right. CategoryPresenter fills the fields below and calls the refresh methods.
 */
class CategoryFragment : BaseFragment<CategoryPresenter>(), CategoryContract.IView, TitleClickedListenner {

    /**
     * The same list object is handed to leftAdapter, so changes made to it show after refreshLeft.
     */
    var leftDataList: ArrayList<CategoryDTO> = ArrayList()
    @JvmField
    var rightData: CategoryCommodityListBean? = null
    /**
     * Page numbers start at 1. Load-more stops asking once pageNum reaches pageMaxCount.
     */
    var pageNum = 1
    var pageMaxCount = 0
    var maxBuyLimit = 0
    /**
     * Index into leftDataList of the highlighted category; loadCommodities reads it without a
     * bounds check.
     */
    @JvmField
    var selectedTitle = 0

    // 0 is "全部", i the (i - 1)th sub-category of the selected category
    private var selectedSubTitle = 0
    private lateinit var leftAdapter: CategoriesLeftAdapter
    private lateinit var rightAdapter: CategoriesRightAdapter
    // the store whose commodities the list shows
    private var storeCode = ApplicationRuntime.curSelStoreInfo?.storeCode

    override fun getLayout() = R.layout.fragment_category

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Injection happens here so that mPresenter is set before onViewCreated calls
        // getCategoryList.
        DaggerCategoryComponent.builder()
            .appComponent(mAppComponent)
            .categoryModule(CategoryModule(this))
            .repositoryModule(RepositoryModule(this))
            .build().inject(this)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        leftAdapter = CategoriesLeftAdapter(activity, leftDataList, this)
        view.findViewById<RecyclerView>(R.id.category_left_list).layoutManager = LinearLayoutManager(activity)
        view.findViewById<RecyclerView>(R.id.category_left_list).adapter = leftAdapter
        // rightData may still be null at this point; refreshRight later gives the adapter the
        // current value.
        rightAdapter = CategoriesRightAdapter(activity, rightData, CategoryRightListener(this))
        view.findViewById<RecyclerView>(R.id.category_right_list).layoutManager = LinearLayoutManager(activity)
        view.findViewById<RecyclerView>(R.id.category_right_list).adapter = rightAdapter
        val refresh = view.findViewById<SmartRefreshLayout>(R.id.category_refresh)
        // Only load-more is enabled; pull-down refresh is turned off.
        refresh.setEnableRefresh(false)
        refresh.setOnLoadMoreListener {
            // For example, with pageMaxCount 3 and pageNum 3 the spinner just stops. With no
            // categories loaded, loadCommodities would have nothing to index, so no request is
            // made.
            if (pageNum >= pageMaxCount || leftDataList.isEmpty()) {
                refresh.finishLoadMore()
            } else {
                pageNum += 1
                loadCommodities()
            }
        }
        view.findViewById<View>(R.id.category_store_name).setOnClick {
            // activity!! throws if the fragment is no longer attached when the click arrives.
            RouterUtils().activity(activity!!)
                .put(StoreEvent.KEY_SOURCE, StoreEvent.FROM_CATEGORY)
                .host("accountstore")
                .scheme("xianx")
                .exec()
        }
        view.findViewById<View>(R.id.category_search).setOnClick {
            startActivity(Intent(activity, SearchActivity::class.java))
        }
        mPresenter?.getCategoryList()
    }

    override fun onResume() {
        super.onResume()
        // The store may have been changed on the store list: its name, and the commodities for it.
        requireView().findViewById<TextView>(R.id.category_store_name).text = ApplicationRuntime.curSelStoreInfo?.storeName
        // On the first resume storeCode already equals the current store, so nothing reloads. A
        // reload also needs categories to exist, because loadCommodities indexes leftDataList.
        if (storeCode != ApplicationRuntime.curSelStoreInfo?.storeCode && leftDataList.isNotEmpty()) {
            pageNum = 1
            scrollListInit()
            loadCommodities()
        }
        // Updated on every resume, so the next comparison is against the store that was shown
        // last.
        storeCode = ApplicationRuntime.curSelStoreInfo?.storeCode
    }

    private fun loadCommodities() {
        val category = leftDataList[selectedTitle]
        // With selectedSubTitle 2 the code of subCategoryList[1] is sent. Index 0, or an index
        // with no sub-category, sends an empty code.
        val sub = if (selectedSubTitle == 0) "" else category.subCategoryList?.getOrNull(selectedSubTitle - 1)?.categoryCode ?: ""
        // categoryCode!! throws if the selected category has no code.
        mPresenter?.getCommodityList(category.categoryCode!!, pageNum, sub)
    }

    override fun onTitleClicked(position: Int, leftTitlePosition: Int, adapter: CategoriesLeftAdapter) {
        // Tapping the category that is already selected does nothing, which keeps the current page
        // and scroll position.
        if (position == selectedTitle) return
        setSelectedTitle(position)
        selectedSubTitle = 0
        pageNum = 1
        scrollListInit()
        val category = leftDataList[position]
        // With no sub-categories the presenter is asked for this category's list; otherwise the
        // sub-category bar is shown with "全部" first, so bar index i matches sub-category i - 1.
        if (category.subCategoryList.isNullOrEmpty()) {
            mPresenter?.getCategoryList(category.categoryCode!!)
        } else {
            showScrollView(true)
            addSubTitle(arrayListOf("全部") + category.subCategoryList!!.map { it.categoryName!! })
        }
        // Runs in both branches, so page 1 of the new category is always requested.
        loadCommodities()
    }

    fun setSelectedTitle(position: Int) {
        selectedTitle = position
        // Leaves exactly one category flagged as selected, the one at position.
        leftDataList.forEachIndexed { i, category -> category.isSelected = i == position }
        refreshLeft()
    }

    fun refreshLeft() {
        leftAdapter.leftList = leftDataList
        leftAdapter.notifyDataSetChanged()
    }

    fun setRightData(data: CategoryCommodityListBean?) {
        rightData = data
    }

    fun refreshRight() {
        // Ends any load-more spinner. The view? call makes this a no-op once the fragment's view
        // is gone.
        view?.findViewById<SmartRefreshLayout>(R.id.category_refresh)?.finishLoadMore()
        rightAdapter.listBean = rightData
        rightAdapter.notifyDataSetChanged()
    }

    fun scrollListInit() {
        requireView().findViewById<RecyclerView>(R.id.category_right_list).scrollToPosition(0)
    }

    fun showScrollView(show: Boolean) {
        requireView().findViewById<View>(R.id.category_sub_scroll).visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Rebuilds the whole bar each time. A tap sets selectedSubTitle and calls this again with the
     * same titles, so only the tapped title is drawn in the highlight colour.
     */
    fun addSubTitle(titles: List<String>) {
        val bar = requireView().findViewById<LinearLayout>(R.id.category_sub_titles)
        bar.removeAllViews()
        titles.forEachIndexed { i, title ->
            val tv = TextView(activity)
            tv.text = title
            tv.gravity = Gravity.CENTER
            tv.setPadding(24, 0, 24, 0)
            tv.setTextColor(Color.parseColor(if (i == selectedSubTitle) "#119DFC" else "#333333"))
            tv.setOnClick {
                selectedSubTitle = i
                pageNum = 1
                scrollListInit()
                addSubTitle(titles)
                loadCommodities()
            }
            bar.addView(tv, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    fun hideNetWorkStub() {
        requireView().findViewById<View>(R.id.category_content).visibility = View.VISIBLE
        // While the stub is still a ViewStub, the error view has not been inflated, so there is
        // nothing to hide.
        if (requireView().findViewById<View>(R.id.empty_category_page_stub) !is ViewStub) {
            requireView().findViewById<View>(R.id.page_category_error_view)?.visibility = View.GONE
        }
    }

    fun showNetWorkStub(empty: String?, type: Int) {
        requireView().findViewById<SmartRefreshLayout>(R.id.category_refresh).finishLoadMore()
        requireView().findViewById<View>(R.id.category_content).visibility = View.GONE
        // The first failure inflates the stub; later failures only make the inflated error view
        // visible again.
        if (requireView().findViewById<View>(R.id.empty_category_page_stub) is ViewStub) {
            requireView().findViewById<ViewStub>(R.id.empty_category_page_stub).inflate()
        } else {
            requireView().findViewById<View>(R.id.page_category_error_view)?.visibility = View.VISIBLE
        }
        // Retry starts over at the first category, its "全部" entry and page 1, then refetches the
        // categories.
        requireView().findViewById<View>(R.id.layout_request_btn)?.setOnClick {
            pageNum = 1
            selectedTitle = 0
            selectedSubTitle = 0
            mPresenter?.getCategoryList()
        }
        val tv = requireView().findViewById<TextView>(R.id.layout_request_img_tv)
        tv?.text = empty
        // A type of 1 shows the img_404 picture above the text; any other type shows img_error.
        tv?.setCompoundDrawablesWithIntrinsicBounds(0, if (type == 1) R.drawable.img_404 else R.drawable.img_error, 0, 0)
    }

    override fun getViewTag() = "category"
}
