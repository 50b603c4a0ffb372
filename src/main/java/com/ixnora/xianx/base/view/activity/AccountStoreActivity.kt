/*
 * Shows the stores of the signed-in account in pages of 10 and lets the user make one the current
 * store. onCreate injects the presenter, binds its page model and asks for page 1. Pull-to-refresh
 * and load-more change pageNum, then ask the presenter for that page. The presenter answers
 * through getStoreListSuccess or showNetWorkStub, and both read pageNum to decide whether to
 * replace the list, append to it, or roll the page back.
 */
package com.ixnora.xianx.base.view.activity

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.component.DaggerAccountStoreComponent
import com.ixnora.xianx.base.contract.AccountStoreContract
import com.ixnora.xianx.base.databinding.ActivityAccountstoreBinding
import com.ixnora.xianx.base.module.AccountStoreModule
import com.ixnora.xianx.base.presenter.AccountStorePresenter
import com.ixnora.xianx.base.view.adapter.StoreClickedListenner
import com.ixnora.xianx.base.view.adapter.StoreListAdapter
import com.norterix.baselib.base.BaseActivity
import com.norterix.baselib.core.ApplicationRuntime
import com.norterix.baselib.entity.businessbean.AccountStoreListBean
import com.norterix.baselib.entity.businessbean.StoreInfo
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.plugins.setOnClick
import kotlinx.android.synthetic.main.activity_accountstore.*
import lib.decoration.RecycleViewDivider

class AccountStoreActivity() : BaseActivity<AccountStorePresenter>(), AccountStoreContract.IView {
    lateinit var adapter: StoreListAdapter
    /**
     * This is the same list object the adapter was given, so clear and addAll followed by
     * notifyDataSetChanged are what update the rows.
     */
    var storeList: ArrayList<StoreInfo> = ArrayList()
    /**
     * One-based index of the page last requested; load-more raises it before the request and
     * showNetWorkStub lowers it again when that request fails.
     */
    var pageNum = 1
    var source = ""

    override fun getLayout(): Int {
        return R.layout.activity_accountstore
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //注入自己
        DaggerAccountStoreComponent
                .builder()
                .appComponent(mAppComponent)
                .accountStoreModule(AccountStoreModule(this))
                .repositoryModule(RepositoryModule(this))
                .build()
                .inject(this)
        // Injection must run first because mPresenter is dereferenced with !! here.
        val binding = DataBindingUtil.setContentView<ActivityAccountstoreBinding>(this, getLayout())
        binding.pageModel = mPresenter!!.mPageModel

        binding.lifecycleOwner = this

        initView()
        // getStoreListSuccess uses the lateinit adapter, so the first response has to arrive after
        // initRecyclerView below has run.
        initData(true)
        initRefreshLayout()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        adapter = StoreListAdapter(this, storeList, object : StoreClickedListenner {
            override fun onStoreClicked(position: Int) {
                storeList?.let {
                    var info: StoreInfo? = storeList?.get(position)
                    if (info == null) {
                        return
                    }

                    // Only a store with a different code replaces the runtime selection and is
                    // saved as JSON; tapping the already selected store just closes the screen.
                    if (info.storeCode != ApplicationRuntime.curSelStoreInfo?.storeCode) {
                        ApplicationRuntime.curSelStoreInfo = info
                        ApplicationRuntime.saveKey(ApplicationRuntime.RuntimeKey.SOTREINFO, Gson().toJson(info))
                    }

                    finish()
                }
            }

        })

        store_list_recyceler.adapter = adapter
    }


    fun initView() {
        source = intent.data?.getQueryParameter("key_source") ?: ""

        val layoutManager = LinearLayoutManager(this)


        store_list_recyceler.layoutManager = layoutManager
        store_list_recyceler.addItemDecoration(RecycleViewDivider(this, 0, 1, ContextCompat.getColor(this, R.color.color_e3e3e3)))
        store_location_pic.visibility = View.VISIBLE

        page_back.setBackgroundResource(R.drawable.close)
        page_title.text = getString(R.string.store_select)

        page_back.setOnClick({
            finish()
        })

    }

    private fun initRefreshLayout() {
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setOnLoadMoreListener {
            pageNum++
            initData(false)
        }

        refreshLayout.setOnRefreshListener {
            // Restarting at page 1 makes getStoreListSuccess clear the list before adding, so a
            // refresh replaces the rows instead of appending to them.
            pageNum = 1
            initData(false)
        }
    }

    fun initData(isShowLoading:Boolean) {

        mPresenter?.getAccountStore(pageNum, 10,isShowLoading)
    }

    override fun getStoreListSuccess(accountStoreListBean: AccountStoreListBean?) {
        refreshLayout.finishRefresh()
        accountStoreListBean?.let {
            // With pageCount 3, page 3 ends paging with the no-more-data state, while page 2 still
            // allows another load-more.
            if (pageNum >= it.pageCount!!) {
                refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                refreshLayout.finishLoadMore()
            }

            // Only the first page clears old rows and brings back the list views; later pages are
            // appended.
            if (pageNum == 1) {
                if (it.storeList!!.size>0){
                    refreshLayout.visibility = View.VISIBLE
                    ll.visibility=View.VISIBLE
                    hideNetWorkStub()
                }else{
                    hideNetWorkStub()
                }
                storeList.clear()

            }

            storeList.addAll(it.storeList!!)
            adapter.notifyDataSetChanged()

        }
    }

    /**
     * Shows the current store's name and hides the two views; if no store is selected, nothing
     * changes.
     */
    fun updateCurrentStoreInfo() {
        var storeInfo = ApplicationRuntime.curSelStoreInfo
        if (storeInfo != null) {
            store_name.text = storeInfo.storeName
            close_store.visibility = View.INVISIBLE
            default_store.visibility = View.INVISIBLE

        }
    }

    override fun getViewTag(): String {
        return "AccountStoreActivity"
    }

    //页面状态Stub
    override fun hideNetWorkStub() {
        // While empty_page_stub is still a ViewStub, the error layout has not been inflated yet,
        // so there is nothing to hide.
        if (empty_page_stub !is ViewStub) {
            page_error_view?.visibility = View.GONE
        }
    }

    override fun showNetWorkStub(empty: String?, type:Int) {
        //自动关闭下拉刷新与加载更多
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()

        // A failed later page keeps the rows already shown and undoes the increment. For example,
        // if page 3 fails, pageNum goes back to 2, so the next load-more asks for page 3 again.
        if (pageNum > 1) {
            pageNum--
            return
        }
        ll.visibility=View.GONE
        refreshLayout.visibility=View.GONE
        // The first failure inflates the stub; after that, the inflated error view is shown again
        // by changing its visibility.
        if (empty_page_stub is ViewStub) {
            empty_page_stub?.inflate()
        } else {
            page_error_view?.visibility = View.VISIBLE
        }

        layout_request_btn?.let {
            //设置按钮监听，重新拉取网络数据
            it?.setOnClick {
                // Retry reloads the current page, which is 1 here, with the loading indicator
                // shown.
                initData(true)
            }
        }
        // Type 1 shows the network-error text with the 404 image; any other type shows the generic
        // error.
        if (1 == type) {
            layout_request_img_tv?.text = getString(R.string.net_error)
            layout_request_img_tv?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.img_404, 0, 0)
        } else {
            layout_request_img_tv?.text = getString(R.string.error)
            layout_request_img_tv?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.img_error, 0, 0)
        }


    }
}
