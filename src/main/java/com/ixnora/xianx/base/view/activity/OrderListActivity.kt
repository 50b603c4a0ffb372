/*
 * Shows the user's orders as tabbed OrderListFragment pages, with a store filter in a right-hand
 * drawer and a search box that opens OrderSearchResultActivity. onCreate injects the presenter,
 * binds the layout, then wires the views, the drawer and the tabs. The filter icon asks the
 * presenter for stores, and getStoreListSuccess fills dataStore and opens the drawer. When the
 * drawer closes, the isClickOk and isClickReSet flags decide whether the picked storeCode is
 * pushed to every fragment. The dial and search actions read their values from whichever fragment
 * the pager currently shows.
 */
package com.ixnora.xianx.base.view.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.ixnora.xianx.base.BuildConfig
import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.component.DaggerOrderListComponent
import com.ixnora.xianx.base.contract.OrderListContract
import com.ixnora.xianx.base.databinding.ActivityOrderListBinding
import com.ixnora.xianx.base.module.OrderListModule
import com.ixnora.xianx.base.presenter.OrderListPresenter
import com.ixnora.xianx.base.utils.log.ALiYunLogUtils
import com.ixnora.xianx.base.view.adapter.OrderListPagerAdapter
import com.ixnora.xianx.base.view.fragment.OrderListFragment
import com.norterix.baselib.base.BaseActivity
import com.norterix.baselib.entity.businessbean.StoreInfo
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.plugins.setOnClick
import com.norterix.baselib.utils.UiUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import java.util.HashSet

class OrderListActivity : BaseActivity<OrderListPresenter>(), OrderListContract.IView {
    lateinit var binding: ActivityOrderListBinding
    /**
     * Set by the drawer's OK button and read and cleared in onDrawerClosed, so it lives only for
     * one open-close cycle.
     */
    var isClickOk = false
    /**
     * Set by the reset button and consumed the same way as isClickOk.
     */
    var isClickReSet = false
    /**
     * The store picked in the drawer. It is null when nothing is picked, and it reaches the lists
     * only through updateStoreSelected.
     */
    var storeCode: String? = null
    var customerServiceHotLine = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run first, because mPresenter is dereferenced with !! two lines below.
        DaggerOrderListComponent.builder().appComponent(mAppComponent).orderListModule(
            OrderListModule(
                this
            )
        ).repositoryModule(
            RepositoryModule(this)
        ).build().inject(this)
        binding = DataBindingUtil.setContentView(this, getLayout())
        binding.pageModel = mPresenter!!.mPageModel
        binding.lifecycleOwner = this
        initView()
        initFlowLayout()
        initTabFragment()
    }

    private fun initView() {
        findViewById<TextView>(R.id.page_title).apply {
            text = resources.getString(R.string.order_mine)
        }
        findViewById<TextView>(R.id.page_title).setTextColor(Color.parseColor("#000000"))
        findViewById<ImageView>(R.id.plus_icon).setImageResource(R.drawable.icon_service)
        findViewById<ImageView>(R.id.plus_icon).setOnClick {
            // The index comes from the pager's current item, which matches mFrament because the
            // adapter is built from that same list.
            customerServiceHotLine =
                mFrament[binding.viewPager.currentItem].customerServiceHotLine
            if (customerServiceHotLine.isNotEmpty()) {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$customerServiceHotLine")
                startActivity(intent)
            } else {
                // An empty hotline gives no dial intent, only a failure message.
                fail(
                    "请检查网络"
                )
            }
        }
        findViewById<ImageView>(R.id.page_back).setOnClick {
            finish()
        }
        findViewById<ImageView>(R.id.tab_select).apply {
            setOnClick {
                // This does not open the drawer itself; the drawer opens in getStoreListSuccess
                // once the presenter returns stores.
                mPresenter?.getAccountStore(1, 20)
                ALiYunLogUtils.sendLog(
                    mutableMapOf(
                        "page" to "myOrder",
                        "buttonClick" to "filter"
                    )
                )
            }
        }
        findViewById<TextView>(R.id.btn_search).setOnClick {
            buttonSearchClick()
        }
        // Only the search action triggers a search. Returning false leaves the event unconsumed
        // for the default handling.
        findViewById<EditText>(R.id.input_search).setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    buttonSearchClick()
                }
            }
            false
        }
    }


    /**
     * 搜索点击 - 关闭键盘
     */
    private fun buttonSearchClick() {
        val searchContent = findViewById<EditText>(R.id.input_search).text.toString()
        // isEmpty is used rather than isBlank, so input made only of spaces still opens the search
        // screen.
        if (searchContent.isEmpty()) {
            fail(
                "请输入订单号"
            )
            return
        }
        //关闭软键盘
        UiUtils.closeKeybord(this)
        //跳转到订单搜索界面
        val intent = Intent(this, OrderSearchResultActivity::class.java)
        // The tab position equals the orderState of the matching fragment, because setFragmentData
        // gives page i the state i.
        intent.putExtra("orderState", findViewById<TabLayout>(R.id.tabLayout).selectedTabPosition)
        // the store filter the lists show: storeCode is only the drawer's pick until OK
        intent.putExtra("key_order_store", mFrament[binding.viewPager.currentItem].storeCode)
        intent.putExtra("key_order_search_keywords", searchContent)
        customerServiceHotLine =
            mFrament[binding.viewPager.currentItem].customerServiceHotLine
        intent.putExtra("key_customer_service_hotline", customerServiceHotLine)
        startActivity(intent)
    }

    override fun getLayout(): Int {
        return R.layout.activity_order_list
    }

    /**
     * Index i holds the fragment created with orderState i, in the same order as mTitle. The pager
     * and the tabs rely on both lists having equal size.
     */
    val mFrament = ArrayList<OrderListFragment>()
    val mTitle = ArrayList<String>()
    val dataStore = ArrayList<StoreInfo>()
    /**
     * -1 means no store is picked. Otherwise it is an index into dataStore, restored as the
     * drawer's selection when the drawer reopens.
     */
    var selectedStorePosition = -1
    private fun initTabFragment() {
        val fragment1 = OrderListFragment()
        // Every page starts unfiltered, with a null store and empty keywords.
        setFragmentData(fragment1, 0, null)
        val fragment2 = OrderListFragment()
        setFragmentData(fragment2, 1, null)
        val fragment3 = OrderListFragment()
        setFragmentData(fragment3, 2, null)
        mFrament.add(fragment1)
        mFrament.add(fragment2)
        mFrament.add(fragment3)
        // The fourth page and its title are added only when RECEIVEABLE is true, so this flag
        // keeps the two lists the same length.
        if (BuildConfig.RECEIVEABLE) {
            val fragment4 = OrderListFragment()
            setFragmentData(fragment4, 3, null)
            mFrament.add(fragment4)
        }
        mTitle.add(resources.getString(R.string.all))
        mTitle.add(resources.getString(R.string.order_not_pay))
        mTitle.add(resources.getString(R.string.order_drop_shipping))
        if (BuildConfig.RECEIVEABLE) {
            mTitle.add(resources.getString(R.string.order_drop_unloading))
        }
        mTitle.forEach {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it))
        }
        val adapter =
            OrderListPagerAdapter(
                supportFragmentManager,
                mFrament, mTitle
            )
        binding.viewPager.adapter = adapter
        // The limit is the page count minus one, so every page stays retained once created and
        // updateStoreSelected reaches live fragments.
        if (BuildConfig.RECEIVEABLE) {
            binding.viewPager.offscreenPageLimit = 3
        } else {
            binding.viewPager.offscreenPageLimit = 2
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        setCurrentFragment()
        setIndicatorWidth(findViewById(R.id.tabLayout), 50)
    }

    private fun setCurrentFragment() {
        // Reads key_order_state from the launching intent's data URI. A missing or non-numeric
        // value falls back to 0, the first tab; for example, key_order_state=2 opens the third
        // page without animation.
        binding.viewPager.setCurrentItem(
            intent.data?.getQueryParameter(
                KEY_ORDER_STATE
            )?.toIntOrNull() ?: 0, false
        )
    }

    /**
     * Uses the same three argument keys that buttonSearchClick puts on the search intent.
     */
    private fun setFragmentData(fragment: Fragment, position: Int, storeCode: String?) {
        val data = Bundle()
        data.putInt("orderState", position)
        data.putString("key_order_store", storeCode)
        data.putString("key_order_search_keywords", "")
        fragment.arguments = data
    }

    private fun initFlowLayout() {
        // 加锁
        findViewById<DrawerLayout>(R.id.drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // 取消焦点
        findViewById<DrawerLayout>(R.id.drawerLayout).isFocusableInTouchMode = false
        // Limiting selection to one tag lets the select listener take the first element of the set
        // as the pick.
        findViewById<TagFlowLayout>(R.id.flowLayout).maxSelectCount = 1
        findViewById<TagFlowLayout>(R.id.flowLayout).adapter = object : TagAdapter<StoreInfo>(
            dataStore
        ) {
            // The view is inflated without attaching it, and the flow layout supplies only the
            // layout params. A null StoreInfo leaves the name blank.
            override fun getView(parent: FlowLayout?, position: Int, t: StoreInfo?): View {
                val inflate =
                    LayoutInflater.from(this@OrderListActivity)
                        .inflate(
                            R.layout.item_store,
                            this@OrderListActivity.findViewById<TagFlowLayout>(R.id.flowLayout),
                            false
                        )
                inflate.findViewById<TextView>(R.id.tv).text = t?.storeName
                return inflate
            }
        }
        // The listener receives the selected positions. An empty set means the user tapped the
        // selected tag again to deselect it.
        findViewById<TagFlowLayout>(R.id.flowLayout).setOnSelectListener {
            if (it.isNotEmpty()) {
                selectedStorePosition = it.iterator().next()
                storeCode =
                    dataStore[it.iterator().next()].storeCode
            } else {
                storeCode = null
                selectedStorePosition = -1
            }
        }
        findViewById<TextView>(R.id.tv_reset).setOnClick {
            findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(Gravity.RIGHT)
            // Clearing the pick here and setting the flag makes onDrawerClosed push a null store,
            // which removes the filter on every page.
            selectedStorePosition = -1
            storeCode = null
            isClickReSet = true
        }
        findViewById<TextView>(R.id.tv_ok).setOnClick {
            // The flag must be set before closeDrawer, because onDrawerClosed reads it.
            isClickOk = true
            findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(Gravity.RIGHT)
        }
        findViewById<ImageView>(R.id.search_clear).setOnClick {
            findViewById<EditText>(R.id.input_search).setText("")
        }
        findViewById<DrawerLayout>(R.id.drawerLayout).addDrawerListener(object :
            DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            override fun onDrawerOpened(drawerView: View) {

            }

            override fun onDrawerClosed(drawerView: View) {
                // 隐藏抽屉时，更新数据
                // 点击重置或者确定才会更新数据
                if (!isClickOk && !isClickReSet) {
                    selectedStorePosition = -1
                    storeCode = null
                }
                if (isClickReSet) {
                    updateStoreSelected(null)
                    isClickReSet = false
                }
                if (isClickOk) {
                    updateStoreSelected(storeCode)
                    isClickOk = false
                }
            }

            override fun onDrawerStateChanged(newState: Int) {

            }
        })
    }

    /**
     * 更新下面列表数据
     */
    private fun updateStoreSelected(updateStoreCode: String?) {
        // Each page refreshes with the same store code; null means no store filter.
        mFrament.forEach {
            it.updateData(updateStoreCode)
        }
    }

    override fun getStoreListSuccess(storeList: List<StoreInfo>?) {
        // A null list leaves the drawer closed and the tags unchanged.
        storeList?.let {
            findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(Gravity.RIGHT)
            // The list is refilled in place because the tag adapter holds this same ArrayList
            // reference.
            dataStore.clear()
            dataStore.addAll(it)
            // After an OK, selectedStorePosition survives, so the earlier pick shows as selected
            // when the drawer reopens.
            if (selectedStorePosition != -1) {
                findViewById<TagFlowLayout>(R.id.flowLayout).adapter.setSelectedList(
                    selectedStorePosition
                )
            } else {
                findViewById<TagFlowLayout>(R.id.flowLayout).adapter.setSelectedList(
                    HashSet<Int>()
                )
            }
            // Without this call the flow layout keeps showing the old tags.
            findViewById<TagFlowLayout>(R.id.flowLayout).adapter.notifyDataChanged()
        }
    }

    override fun onPermissionFailed(permissions: MutableList<String>) {
        super.onPermissionFailed(permissions)
        // The message asks the user to allow the phone-call permission.
        fail("请允许拨打电话权限")
    }

    /**
     * 设置TabLayout指示器
     */
    private fun setIndicatorWidth(tabLayout: TabLayout, margin: Int) {
        // Posting defers the work until after layout, when the tab views exist and usually have
        // widths.
        tabLayout.post {
            // 指示器与标签文字同宽，两侧留出 margin
            val tabStrip = tabLayout.getChildAt(0) as? ViewGroup ?: return@post
            // Converts dp to pixels. For example, 50 at density 3.0 gives 150 px on each side of
            // every tab.
            val marginPx = (margin * resources.displayMetrics.density).toInt()
            for (i in 0 until tabStrip.childCount) {
                val tabView = tabStrip.getChildAt(i) as? ViewGroup ?: continue
                var textView: TextView? = null
                for (j in 0 until tabView.childCount) {
                    val child = tabView.getChildAt(j)
                    if (child is TextView) {
                        textView = child
                        break
                    }
                }
                if (textView == null) continue
                // Padding is removed so that the tab, and with it the indicator, is exactly as
                // wide as its text.
                tabView.setPadding(0, 0, 0, 0)
                var width = textView.width
                // A width of 0 means the text is not laid out yet. measure(0, 0) passes
                // UNSPECIFIED specs, giving the text's natural width.
                if (width == 0) {
                    textView.measure(0, 0)
                    width = textView.measuredWidth
                }
                // Tabs whose layout params are not LinearLayout params are left unchanged.
                val params = tabView.layoutParams as? LinearLayout.LayoutParams ?: continue
                params.width = width
                params.leftMargin = marginPx
                params.rightMargin = marginPx
                tabView.layoutParams = params
                tabView.invalidate()
            }
        }
    }

    override fun onBackPressed() {
        // Back closes an open drawer first. That close sets no flag, so onDrawerClosed discards
        // the pending pick.
        if (findViewById<DrawerLayout>(R.id.drawerLayout).isDrawerOpen(Gravity.RIGHT)) {
            findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(Gravity.RIGHT)
        } else {
            finish()
        }
    }

    override fun getViewTag(): String = "main"

    companion object {
        /**
         * The query parameter name that setCurrentFragment reads from the intent's data URI.
         */
        const val KEY_ORDER_STATE = "key_order_state"
    }
}
