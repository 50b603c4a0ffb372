/*
 * Shows the results of an order search and lets the user refine it. The launching intent supplies
 * the hotline, order state, store and starting keyword, and a single OrderListFragment placed in
 * fragment_Frame receives those values as arguments. onCreate runs injection, binding, initView,
 * initTabFragment and initData in that order. initData must come after initTabFragment, because
 * setFragmentData is what copies the starting keyword into searchKeywork before initData puts it
 * in the search box. Each later search, from the button or the keyboard's search action, sends the
 * typed text to the fragment through updateSearchData.
 */
package com.ixnora.xianx.base.view.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.component.DaggerOrderSearchResultComponent
import com.ixnora.xianx.base.contract.OrderSearchResultContract
import com.ixnora.xianx.base.databinding.ActivitySearchOrderResultBinding
import com.ixnora.xianx.base.module.OrderSearchResultModule
import com.ixnora.xianx.base.presenter.OrderSearchResultPresenter
import com.ixnora.xianx.base.view.fragment.OrderListFragment
import com.norterix.baselib.base.BaseActivity
import com.norterix.baselib.entity.businessbean.StoreInfo
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.plugins.setOnClick
import com.norterix.baselib.utils.UiUtils
import kotlinx.android.synthetic.main.activity_search_order_result.*

class OrderSearchResultActivity : BaseActivity<OrderSearchResultPresenter>(), OrderSearchResultContract.IView {

    override fun getViewTag(): String {
        return "main"
    }

    lateinit var binding: ActivitySearchOrderResultBinding
    /*订单列表*/
    lateinit var orderListFragment: OrderListFragment
    var storeCode: String? = null
    // Holds the keyword last sent to the fragment. It starts empty, takes the intent's keyword in
    // setFragmentData and is replaced on each search.
    var searchKeywork = ""
    // Read from the intent in initView. While it is empty, the title-bar icon shows an error
    // message instead of opening the dialer.
    var customerServiceHotLine = ""

    override fun getLayout(): Int {
        return R.layout.activity_search_order_result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before the binding step, because mPresenter is dereferenced with
        // !! just below.
        DaggerOrderSearchResultComponent.builder()
            .appComponent(mAppComponent)
            .orderSearchResultModule(OrderSearchResultModule(this))
            .repositoryModule(RepositoryModule(this))
            .build()
            .inject(this)
        binding = DataBindingUtil.setContentView(this, getLayout())
        binding.pageModel = mPresenter!!.mPageModel
        // Setting a lifecycle owner lets LiveData bound in the layout update the views while this
        // activity is active.
        binding.lifecycleOwner = this
        initView()
        initTabFragment()
        initData()
    }

    private fun initData() {
        input_search.setText(searchKeywork)
        input_search.setSelection(searchKeywork.length)
    }

    private fun initView() {
        // Requires the intent to carry extras with this key. The field is non-null, so a missing
        // value fails here.
        customerServiceHotLine = this.intent.extras.getString("key_customer_service_hotline")
        page_title.text = resources.getString(R.string.search_result)
        page_title.setTextColor(Color.parseColor("#000000"))
        plus_icon.setImageResource(R.drawable.icon_service)
        plus_icon.setOnClick {
            if (customerServiceHotLine.isNotEmpty()) {
                // 拨号：激活系统的拨号组件
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + customerServiceHotLine) // 设置数据
                startActivity(intent) // 传递意图给系统
            } else {
                fail("请检查网络")
            }
        }

        page_back.setOnClick {
            finish()
        }
        btn_search.setOnClick {
            buttonSearchClick()
        }
        input_search.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        buttonSearchClick()
                    }
                }

                // Returning false leaves the event unconsumed, so the editor still runs its
                // default handling after the search.
                return false
            }
        })
        search_clear.setOnClick {
            input_search.setText("")
        }
    }

    private fun buttonSearchClick() {
        UiUtils.closeKeybord(this)
        val inputSearch = findViewById<EditText>(R.id.input_search)
        searchKeywork = inputSearch.text.toString()
        // orderListFragment is always assigned by this point, because initTabFragment runs during
        // onCreate.
        orderListFragment.updateSearchData(searchKeywork)
    }

    override fun getStoreListSuccess(storeCode: List<StoreInfo>?) {

    }

    private fun initTabFragment() {
        // After the activity is recreated, the fragment manager has already restored the fragment
        // under this tag. Reusing it avoids adding a second copy, though its arguments are still
        // reset below.
        val restored = supportFragmentManager.findFragmentByTag("OrderListFragment") as? OrderListFragment
        orderListFragment = restored ?: OrderListFragment()
        setFragmentData(orderListFragment)
        if (restored != null) return
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fragment_Frame, orderListFragment, "OrderListFragment")
            .commitAllowingStateLoss()

    }

    private fun setFragmentData(fragment: Fragment) {
        val bundle = Bundle()
        // getInt gives 0 when the extra is absent.
        bundle.putInt("orderState", intent.extras.getInt("orderState"))
        bundle.putString("key_order_store", intent.extras.getString("key_order_store"))
        // This runs on every creation, so after recreation the search box goes back to the launch
        // keyword rather than the last search.
        searchKeywork = intent.extras.getString("key_order_search_keywords")
        bundle.putString("key_order_search_keywords", searchKeywork)
        fragment.arguments = bundle
    }

    override fun onPermissionFailed(permissions: MutableList<String>) {
        super.onPermissionFailed(permissions)
        fail("请允许拨打电话权限")
    }

    override fun onBackPressed() {
        finish()
    }
}
