/*
 * Shows the detail of one return order: its commodity list (folded to five rows), attached photos,
 * an audit failure reason, a hotline dial button and a cancel button. onCreate injects the
 * presenter through a Dagger component, binds the layout, wires the click handlers and then asks
 * the presenter for the detail, using the code from the intent extra "key_return_order_code". The
 * presenter answers through onGetReturnOrderDetailSuccess, which fills the page model, the shared
 * lists and the section visibilities. onRefesh clears the lists and requests again.
 * showNetWorkStub and hideNetWorkStub swap the normal layout with an error page.
 */
package com.ixnora.xianx.base.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.component.DaggerReturnOrderDetailComponent
import com.ixnora.xianx.base.contract.ReturnOrderDetailContract
import com.ixnora.xianx.base.databinding.ActivityReturnOrderDetailBinding
import com.ixnora.xianx.base.entity.GetRefundOrderCommodityDTO
import com.ixnora.xianx.base.entity.ReturnOrderDetailPageEntity
import com.ixnora.xianx.base.entity.ReturnOrderImage
import com.ixnora.xianx.base.module.ReturnOrderDetailModule
import com.ixnora.xianx.base.presenter.ReturnOrderDetailPresenter
import com.ixnora.xianx.base.utils.CommUtils
import com.ixnora.xianx.base.view.adapter.ReturnDetailPhotoAdapter
import com.ixnora.xianx.base.view.adapter.ReturnDetailPhotoItemOnClickListener
import com.ixnora.xianx.base.view.adapter.ReturnOrderDetailAdapter
import com.ixnora.xianx.base.view.dialog.CommonNotificationDialog
import com.norterix.baselib.base.BaseActivity
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.plugins.setOnClick
import com.norterix.baselib.widget.autolayout.AutoLinearLayout
import com.norterix.baselib.widget.button.ThreeClickButton
import lib.decoration.RecycleViewDivider
import lib.gallery.commentgallerylib.Utils

/**
 * @Description: [ 页面描述：退单详情 ]
 */
class ReturnOrderDetailActivity: BaseActivity<ReturnOrderDetailPresenter>(), ReturnOrderDetailContract.IView {

    /**
     * Assigned in onCreate before initView runs, so no view code may touch it earlier.
     */
    lateinit var binding: ActivityReturnOrderDetailBinding

    /**
     * Stays empty until a detail has loaded; cancelling and refreshing do nothing while it is
     * empty.
     */
    var returnOrderCode: String = ""

    /**
     * Copied from the loaded entity; the dial button acts only when it is non-empty.
     */
    var customerServiceHotLine: String? = ""

    lateinit var photoAdapter: ReturnDetailPhotoAdapter
    /**
     * Replaced by the entity's image list on load; photo taps index into this list.
     */
    var dataPhotoList = ArrayList<ReturnOrderImage>()

    /**
     * This exact list instance is given to the adapter, so it is changed in place with clear and
     * addAll, then notifyDataSetChanged, and never reassigned.
     */
    val datas = ArrayList<GetRefundOrderCommodityDTO>()
    /**
     * Filled only when a load returns more than five commodities; the unfold button copies it into
     * datas.
     */
    val allDatas = ArrayList<GetRefundOrderCommodityDTO>()

    lateinit var adapter: ReturnOrderDetailAdapter

    override fun getViewTag() = "ReturnOrderDetailActivity"

    override fun getLayout() = R.layout.activity_return_order_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before initData, because getOrderDetail calls mPresenter.
        DaggerReturnOrderDetailComponent.builder()
            .appComponent(mAppComponent)
            .returnOrderDetailModule(ReturnOrderDetailModule(this))
            .repositoryModule(RepositoryModule(this))
            .build()
            .inject(this)
        binding = DataBindingUtil.setContentView(this, getLayout())
        binding.lifecycleOwner = this
        initView()
        initData()
    }

    private fun initView()  {
        findViewById<TextView>(R.id.page_title).text = "退单详情"
        findViewById<ImageView>(R.id.page_back).setOnClick {
            finish()
        }
        // The layout manager and adapter go through binding variables, so the layout applies them
        // to its RecyclerView.
        binding.rvLayoutManger = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = ReturnOrderDetailAdapter(datas)

        binding.adapter = adapter
        // 设置Item分割线
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(RecycleViewDivider(
            this, LinearLayoutManager.VERTICAL, 30, ContextCompat.getColor(this, R.color.transparent)))
        findViewById<ThreeClickButton>(R.id.call_yun_xiang).setOnClick {
           if (customerServiceHotLine!!.isNotEmpty()) {
               // ACTION_DIAL opens the dialer with the number filled in but does not place the
               // call.
               val intent = Intent(Intent.ACTION_DIAL)
               val data = Uri.parse("tel:" + customerServiceHotLine)
               intent.data = data
               startActivity(intent)
           }
        }

        findViewById<ThreeClickButton>(R.id.cancelRefundOrder).setOnClick {
            // A code exists only after a successful load; the confirm dialog then sends the cancel
            // request.
            if (returnOrderCode.isNotEmpty()) {
                showConfirmDialog()
            }
        }

        findViewById<TextView>(R.id.order_unfold).setOnClick {
            // Swaps the first five rows for the full list and hides the button, so the list
            // expands once per load.
            datas.clear()
            datas.addAll(allDatas)
            adapter.notifyDataSetChanged()
            findViewById<TextView>(R.id.order_unfold).visibility = View.GONE
        }
    }

    private fun initData() {
        getOrderDetail()
    }

    private fun getOrderDetail() {
        // If the extra is missing, nothing is requested and the page keeps its initial layout.
        intent.getStringExtra("key_return_order_code")?.apply {
          mPresenter?.getReturnOrderDetail(this)
        }
    }

    /**
     * A null entity is ignored entirely. The lists are appended to, not replaced, so any reload
     * must clear datas and allDatas first, as onRefesh does.
     */
    override fun onGetReturnOrderDetailSuccess(returnOrderDetailPageEntity: ReturnOrderDetailPageEntity?) {
        returnOrderDetailPageEntity?.apply {
            binding.pageModel = returnOrderDetailPageEntity
            // Inside apply, the unqualified names on the right resolve to the entity's properties,
            // and the qualifier makes the assignment target the activity's fields.
            this@ReturnOrderDetailActivity.returnOrderCode = orderReturnCode
            this@ReturnOrderDetailActivity.customerServiceHotLine = customerServiceHotLine
            getRefundOrderCommodityDTOList?.let {
                if (it.size > 0) {
                    // Each returnAmount is turned into returnAmountStr through Utils.subZeroAndDot
                    // before the adapter shows it.
                    it.forEach { commodity ->
                        commodity.returnAmountStr = Utils.subZeroAndDot("${commodity.returnAmount}")
                    }
                }
                // 超过5条时先折叠，只展示前5条
                if (it.size > 5) {
                    // For example, 8 commodities put the first 5 in datas and all 8 in allDatas
                    // and show the unfold button; 3 commodities go straight into datas and leave
                    // allDatas empty.
                    findViewById<TextView>(R.id.order_unfold).visibility = View.VISIBLE
                    datas.addAll(it.take(5))
                    allDatas.addAll(it)
                } else {
                    findViewById<TextView>(R.id.order_unfold).visibility = View.GONE
                    datas.addAll(it)
                }
            }

            if (!imageList.isNullOrEmpty()) {
                findViewById<HorizontalScrollView>(R.id.HorizontalScrollView_Img).visibility = View.VISIBLE
                // Holds the entity's list itself, then rebuilds the photo adapter around it.
                dataPhotoList = imageList
                photoAdapterDataChange()
            } else {
                findViewById<HorizontalScrollView>(R.id.HorizontalScrollView_Img).visibility = View.GONE
            }
            // This branch only hides the remark block; otherwise its visibility is whatever the
            // layout sets.
            if (remark.isNullOrEmpty()) {
                findViewById<LinearLayout>(R.id.layout_remark).visibility = View.GONE
            }

            // When allowCancel is null, the cancel button keeps its current visibility.
            allowCancel?.apply {
                if (this) {
                    findViewById<ThreeClickButton>(R.id.cancelRefundOrder).visibility = View.VISIBLE
                } else findViewById<ThreeClickButton>(R.id.cancelRefundOrder).visibility = View.GONE
            }
            // The failure reason is shown with a "失败理由:" prefix; when it is empty, the block is
            // hidden and its text cleared.
            if (!auditRemark.isNullOrEmpty()) {
                findViewById<AutoLinearLayout>(R.id.layout_auditRemark).visibility = View.VISIBLE
                findViewById<TextView>(R.id.auditRemark).text = "失败理由:" + auditRemark
            } else {
                findViewById<AutoLinearLayout>(R.id.layout_auditRemark).visibility = View.GONE
                findViewById<TextView>(R.id.auditRemark).text = ""
            }
            // One notify covers every change the branches above made to datas.
            adapter.notifyDataSetChanged()
        }
    }

    fun showConfirmDialog() {
        // The dialog is shown before its title, button texts and listener are set. Confirm sends
        // the cancel request for the current code; both buttons dismiss the dialog.
        val dialog = CommonNotificationDialog(this)
        dialog.show()
        dialog.setTitles(R.string.confirm_cancelRefundOrder)
        dialog.setLeftButtonText(R.string.think_again)
        dialog.setRightButtonText(R.string.confirm)
        dialog.initListener(object : CommonNotificationDialog.OnClickListener {
            override fun onClickOk() {
                mPresenter?.cancelRefundOrder(returnOrderCode)
                dialog.dismiss()
            }
            override fun onClickCancel() {
                dialog.dismiss()
            }
        })
    }

    override fun onRefesh() {
      // Clearing both lists first keeps the append in the success handler from duplicating rows.
      if (returnOrderCode.isNotEmpty())  {
          datas.clear()
          allDatas.clear()
          mPresenter?.getReturnOrderDetail(returnOrderCode)
      }
    }

    fun photoAdapterDataChange() {
        // A new adapter and a horizontal layout manager are created on every call, so the photo
        // row always reflects the current dataPhotoList.
        photoAdapter = ReturnDetailPhotoAdapter(
            this,
            dataPhotoList,
            object :ReturnDetailPhotoItemOnClickListener{
                override fun onItemOnClick(position: Int) {
                    // Enlarges the tapped photo by its imageUrl; onDeleteClick does nothing on
                    // this page.
                    CommUtils.enlargePhoto(this@ReturnOrderDetailActivity, dataPhotoList[position].imageUrl)
                }

                override fun onDeleteClick(position: Int) {
                }
            })
        findViewById<RecyclerView>(R.id.recyclerView_Photo).layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.recyclerView_Photo).adapter = photoAdapter
        photoAdapter.notifyDataSetChanged()
    }

    override fun hideNetWorkStub() {
        findViewById<AutoLinearLayout>(R.id.layout_normal).visibility = View.VISIBLE
        // Until it is inflated, the stub id finds a ViewStub. After inflation the stub leaves the
        // hierarchy, the lookup no longer gives a ViewStub, and the inflated error view is hidden
        // instead.
        if (findViewById<ViewStub>(R.id.empty_category_page_stub) !is ViewStub) {
            findViewById<View>(R.id.page_category_error_view)?.visibility = View.GONE
        }
    }

    /**
     * 背景空白页
     */
    override fun showNetWorkStub(empty: String?, type: Int) {
        findViewById<AutoLinearLayout>(R.id.layout_normal).visibility = View.GONE
        // On the first call the stub is inflated; on later calls the already inflated error view
        // is only made visible.
        if (findViewById<ViewStub>(R.id.empty_category_page_stub) !is ViewStub) {
            findViewById<View>(R.id.page_category_error_view)?.visibility = View.VISIBLE
        } else {
            findViewById<ViewStub>(R.id.empty_category_page_stub).inflate()
        }
        // Retry reads the code from the intent again and repeats the request.
        findViewById<View>(R.id.layout_request_btn)?.setOnClick {
            getOrderDetail()
        }

        findViewById<TextView>(R.id.layout_request_img_tv)?.also {
            it.text = empty
        }

        // A type of 1 puts img_404 above the message text; any other type uses img_error.
        if (1 == type) {
            findViewById<TextView>(R.id.layout_request_img_tv)?.also {
                it.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.img_404,
                    0,
                    0
                )
            }
        } else {
            findViewById<TextView>(R.id.layout_request_img_tv)?.also {
                it.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.img_error,
                    0,
                    0
                )
            }
        }
    }

}
