/*
 * Shows the shopping cart as a list with pull-to-refresh, a select-all box and a settle/delete
 * button, and acts as the view side of ShoppingCartPresenter. Dagger injects the presenter in
 * onCreateView, the adapter and its five row delegates are built in onActivityCreated, and then
 * onResume or onHiddenChanged calls refreshCart, which asks the presenter for the cart. The
 * presenter answers through initData, which fills the footer, rebuilds cartList and pushes the
 * change into the RecyclerView through DiffUtil, or shows a toast or error page when no cart came
 * back. Edit mode is held in the presenter's isEditMode and turns the settle button into delete,
 * and it makes select-all fill or empty the presenter's deleteCarts list instead of calling
 * checkAllCart. Tags on the footer views keep the select-all state from initBottom so that
 * setEditModel can restore it when edit mode ends.
 */
package com.ixnora.xianx.base.view.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.component.DaggerShoppingCartComponent
import com.ixnora.xianx.base.contract.ShoppingCartContract
import com.ixnora.xianx.base.entity.CartEntity
import com.ixnora.xianx.base.entity.CartItemEntity
import com.ixnora.xianx.base.module.ShoppingCartModule
import com.ixnora.xianx.base.presenter.ShoppingCartPresenter
import com.ixnora.xianx.base.utils.ShoppingCartDIFF
import com.ixnora.xianx.base.utils.ShoppingCartUtils
import com.ixnora.xianx.base.view.activity.CommodityDetailActivity
import com.ixnora.xianx.base.view.adapter.CartEmtpyViewDelegate
import com.ixnora.xianx.base.view.adapter.CartInValidBottomViewDelegate
import com.ixnora.xianx.base.view.adapter.CartInValidTitleViewDelegate
import com.ixnora.xianx.base.view.adapter.CartInValidViewDelegate
import com.ixnora.xianx.base.view.adapter.CartNormalViewDelegate
import com.ixnora.xianx.base.view.dialog.CommonNotificationDialog
import com.norterix.baselib.base.AppUtils
import com.norterix.baselib.base.BaseFragment
import com.norterix.baselib.core.ApplicationRuntime
import com.norterix.baselib.model.CartNumChangeEvent
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.plugins.setOnClick
import com.norterix.baselib.recyclerview.MultiItemTypeAdapter
import com.norterix.baselib.router.RouterUtils
import com.norterix.baselib.widget.autolayout.AutoRelativeLayout
import com.norterix.baselib.widget.dialog.MessageBox
import org.greenrobot.eventbus.EventBus

/**
 * 类描述 : 购物车fragment
 */
class ShoppingCartFragment : BaseFragment<ShoppingCartPresenter>(),
    ShoppingCartContract.IView,
    SwipeRefreshLayout.OnRefreshListener,
    MultiItemTypeAdapter.OnItemClickListener {
    /**
     * Created in onActivityCreated, so initData and the click handlers that use it must not run
     * before then.
     */
    lateinit var adapter: MultiItemTypeAdapter<CartItemEntity>
    lateinit var diffUtil: ShoppingCartDIFF
    /**
     * The rows on screen: normal items, then a 103 marker, the failed items and a 102 marker, or a
     * single 101 entry when both lists are empty. The same list instance is handed to the adapter
     * and is cleared and refilled in place by initData.
     */
    private var cartList = ArrayList<CartItemEntity>()

    override fun getLayout(): Int {
        return R.layout.fragment_shopping_cart
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Fills mPresenter. It has to happen here, before onActivityCreated, which builds the row
        // delegates with mPresenter!!.
        DaggerShoppingCartComponent.builder()
            .appComponent(mAppComponent)
            .shoppingCartModule(ShoppingCartModule(this))
            .repositoryModule(RepositoryModule(this))
            .build().inject(this)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<SwipeRefreshLayout>(R.id.cart_swiperefresh).setColorSchemeResources(
            R.color.CLR02,
            R.color.CLR02,
            R.color.CLR02
        )
        requireView().findViewById<SwipeRefreshLayout>(R.id.cart_swiperefresh).setOnRefreshListener(this)
        onClickEvent()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.cart_recyclerview).layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        diffUtil = ShoppingCartDIFF()
        adapter = MultiItemTypeAdapter(activity, cartList)
        adapter.setOnItemClickListener(this)
        // Every delegate gets the presenter, so row-level actions go straight to it rather than
        // through this fragment.
        adapter.addItemViewDelegate(CartEmtpyViewDelegate(mPresenter!!))
        adapter.addItemViewDelegate(CartInValidViewDelegate(mPresenter!!))
        adapter.addItemViewDelegate(CartInValidTitleViewDelegate(mPresenter!!))
        adapter.addItemViewDelegate(CartInValidBottomViewDelegate(mPresenter!!))
        adapter.addItemViewDelegate(CartNormalViewDelegate(mPresenter!!))
        requireView().findViewById<RecyclerView>(R.id.cart_recyclerview).adapter = adapter
    }


    /**
     * 注释 : 填充数据
     * @param [cartEntity]
     */
    override fun initData(cartEntity: CartEntity?, msg: String, type: Int) {
        // With no cart, a list that already has rows is kept and only a toast is shown. An empty
        // list is replaced by the full error page instead.
        if (cartEntity == null) {
            if (cartList.size > 0) {
                MessageBox.failedMessage(AppUtils.getApp(), msg, 0).show()
            } else {
                showNetWorkStub(msg, type)
            }
            return
        }

        // 底部状态
        initBottom(cartEntity)

        // Stays true only if both the valid list and the failed list are null or empty. That case
        // gets a single 101 row, and the edit button and footer are hidden.
        var isEmptyCart = true

        // 更新数据
        cartList.clear()

        if (cartEntity.cartItemList != null && cartEntity.cartItemList!!.isNotEmpty()) {
            cartList.addAll(cartEntity.cartItemList!!)
            isEmptyCart = false
        }

        // The failed items are wrapped between a 103 entry and a 102 entry, so each non-empty
        // failed list adds two extra rows. For example, 2 failed items become 4 rows.
        if (cartEntity.failCartItemList != null && cartEntity.failCartItemList!!.isNotEmpty()) {
            cartList.add(CartItemEntity(103))
            cartList.addAll(cartEntity.failCartItemList!!)
            cartList.add(CartItemEntity(102))
            isEmptyCart = false
        }

        if (isEmptyCart) {
            cartList.add(CartItemEntity(101))
        }

        // 编辑按钮
        requireView().findViewById<TextView>(R.id.cart_edit).visibility = if (isEmptyCart) View.GONE else View.VISIBLE
        // 底部标签栏
        requireView().findViewById<AutoRelativeLayout>(R.id.cart_bottom_layout).visibility =
            if (isEmptyCart) View.GONE else View.VISIBLE

        updateRecycleData()
    }

    /**
     * 注释 : 更新数据
     */
    private fun updateRecycleData() {
        // The diff helper receives the rebuilt list, and the result is calculated with move
        // detection on. Only the changed rows are then dispatched to the adapter, rather than
        // redrawing everything.
        diffUtil.updateData(cartList)
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(diffUtil, true)
        diffResult.dispatchUpdatesTo(adapter)
    }

    /**
     * 注释 : 根据给个按钮的状态初始化底部状态
     * @param [cartEntity]
     */
    private fun initBottom(cartEntity: CartEntity?) {

        // 数据初始化
        if (1 == cartEntity?.isAllSelect) {
            // isAllSelect 1 means all items are selected: select-all is enabled and checked. The
            // layout tag records that select-all may be enabled, and the checkbox tag records that
            // it is checked. setEditModel reads both tags back.
            requireView().findViewById<LinearLayout>(R.id.cart_total_layout).tag = true
            requireView().findViewById<CheckBox>(R.id.cart_check_all).tag = true
            requireView().findViewById<CheckBox>(R.id.cart_check_all).isEnabled = true
            requireView().findViewById<CheckBox>(R.id.cart_check_all).isChecked = true
        } else if (2 == cartEntity?.isAllSelect) {
            // isAllSelect 2 disables select-all and stores false in both tags. isChecked is left
            // as it was.
            requireView().findViewById<LinearLayout>(R.id.cart_total_layout).tag = false
            requireView().findViewById<CheckBox>(R.id.cart_check_all).tag = false
            requireView().findViewById<CheckBox>(R.id.cart_check_all).isEnabled = false
        } else {
            // Any other value, including a null cart, keeps select-all enabled but unchecked.
            requireView().findViewById<LinearLayout>(R.id.cart_total_layout).tag = true
            requireView().findViewById<CheckBox>(R.id.cart_check_all).tag = false
            requireView().findViewById<CheckBox>(R.id.cart_check_all).isEnabled = true
            requireView().findViewById<CheckBox>(R.id.cart_check_all).isChecked = false
        }

        // The total price is shown only when showTotalPrice is 1; otherwise the price_hint string
        // is shown.
        requireView().findViewById<TextView>(R.id.cart_total_fee).text =
            if (1 == cartEntity?.showTotalPrice) "￥${cartEntity?.sumAmount}" else getString(
                R.string.price_hint
            )
        requireView().findViewById<TextView>(R.id.cart_total_hint).text = "共计${cartEntity?.checkedNum}件商品"
        // The checked count is kept on the settle button so its click handler can refuse to settle
        // when the count is 0.
        requireView().findViewById<TextView>(R.id.cart_settle_btn).tag = cartEntity?.checkedNum
        // Announces showTotalPrice and totalSumAmount to every EventBus subscriber of
        // CartNumChangeEvent.
        EventBus.getDefault().post(CartNumChangeEvent(cartEntity!!.showTotalPrice!!, cartEntity.totalSumAmount))
    }

    /**
     * 注释 : 注册事件
     */
    private fun onClickEvent() {
        // 门店切换
        requireView().findViewById<TextView>(R.id.cart_page_title).setOnClick {
            // Tapping the title opens the store-switch screen with key_source set to from_cart.
            RouterUtils().activity(activity!!)
                .put("key_source", "from_cart")
                .host("accountstore")
                .scheme("xianx")
                .exec()
        }

        // 点击编辑模式
        requireView().findViewById<TextView>(R.id.cart_edit).setOnClick {
            setEditModel()
        }

        // 是否选中购物车项目
        requireView().findViewById<CheckBox>(R.id.cart_check_all).setOnClick {
            // In edit mode select-all works only locally: it adds every cart item to deleteCarts
            // or removes them all, then redraws all rows so their boxes match. Outside edit mode
            // it sends 1 (checked) or 2 (unchecked) to the presenter.
            if (mPresenter!!.isEditMode) {
                if (requireView().findViewById<CheckBox>(R.id.cart_check_all).isChecked) {
                    ShoppingCartUtils.addAllDeleteCartsCommoditys(cartList, mPresenter!!.deleteCarts)
                } else ShoppingCartUtils.removeAllDeleteCartsCommoditys(cartList, mPresenter!!.deleteCarts)
                adapter.notifyDataSetChanged()
            } else {
                mPresenter!!.checkAllCart(if (requireView().findViewById<CheckBox>(R.id.cart_check_all).isChecked) 1 else 2)
            }
        }

        // 结算或者删除
        requireView().findViewById<TextView>(R.id.cart_settle_btn).setOnClick {
            // The same button deletes in edit mode, but only once at least one item is marked.
            // Outside edit mode it settles, but only when the checked count stored by initBottom
            // is above 0.
            if (mPresenter!!.isEditMode) {
                if (mPresenter!!.deleteCarts.size < 1) {
                    MessageBox.failedMessage(
                        AppUtils.getApp(),
                        getString(R.string.shopping_cart_unseleted_hint),
                        0
                    ).show()
                } else deleteDialog(mPresenter!!.deleteCarts)
            } else {
                if ((requireView().findViewById<TextView>(R.id.cart_settle_btn).tag as Int) > 0) {
                    mPresenter!!.checkSettlement()
                } else {
                    MessageBox.failedMessage(
                        AppUtils.getApp(),
                        getString(R.string.shopping_cart_unseleted_hint),
                        0
                    ).show()
                }
            }
        }
    }

    /**
     * 注释 : 删除弹出框
     * @param [list]
     */
    private fun deleteDialog(list: ArrayList<String>) {
        // The title and listener are set after show(). On OK the presenter deletes the given codes
        // before the dialog closes.
        val dialog = CommonNotificationDialog(activity!!)
        dialog.show()
        dialog.setTitles(getString(R.string.shopping_cart_delete_confirm_hint))
        dialog.initListener(object : CommonNotificationDialog.OnClickListener {
            override fun onClickOk() {
                mPresenter?.deleteCartBatch(list)
                dialog.dismiss()
            }

            override fun onClickCancel() {
                dialog.dismiss()
            }
        })
    }

    /**
     * 注释 : 编辑模式切换
     */

    private fun setEditModel() {
        // Toggles the mode kept in the presenter, then swaps the edit and settle labels and hides
        // the price footer while editing.
        mPresenter!!.isEditMode = !mPresenter!!.isEditMode

        requireView().findViewById<TextView>(R.id.cart_edit).text =
            getString(
                if (mPresenter!!.isEditMode
                ) R.string.shopping_cart_title_edit_finish
                else R.string.shopping_cart_title_edit
            )


        requireView().findViewById<TextView>(R.id.cart_settle_btn).text =
            getString(
                if (mPresenter!!.isEditMode) R.string.shopping_cart_delete_btn else R.string.shopping_cart_goto_settle
            )

        requireView().findViewById<LinearLayout>(R.id.cart_total_layout).visibility =
            if (mPresenter!!.isEditMode) {
                View.GONE
            } else {
                View.VISIBLE
            }

        // On entering edit mode select-all is enabled and unchecked. On leaving, both states are
        // restored from the tags that initBottom last wrote.
        requireView().findViewById<CheckBox>(R.id.cart_check_all).isEnabled = if (mPresenter!!.isEditMode) {
            true
        } else {
            requireView().findViewById<LinearLayout>(R.id.cart_total_layout).tag as Boolean
        }

        requireView().findViewById<CheckBox>(R.id.cart_check_all).isChecked = if (mPresenter!!.isEditMode) {
            false
        } else {
            requireView().findViewById<CheckBox>(R.id.cart_check_all).tag as Boolean
        }

        // Leaving edit mode takes all cart items out of deleteCarts, so the marks do not carry
        // over to the next edit session.
        if (!mPresenter!!.isEditMode) {
            ShoppingCartUtils.removeAllDeleteCartsCommoditys(cartList, mPresenter!!.deleteCarts)
        }

        adapter.notifyDataSetChanged()
    }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // Rows without a commodityCode ignore taps. Otherwise the commodity detail page opens.
        adapter.datas.get(position).commodityCode?.let { CommodityDetailActivity.openCommodityInfo(activity!!, it) }
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        val deleteList = ArrayList<String>()
        // A long press asks to delete just that one item through the same confirmation dialog.
        // Items without a commodityCode ignore long presses.
        val commodityCode = adapter.datas.get(position).commodityCode ?: return false
        deleteList.add(commodityCode)
        // Unlike edit-mode delete, this passes a new one-item list, so the presenter's deleteCarts
        // is left untouched.
        deleteDialog(deleteList)
        return true
    }

    /**
     * 注释 : 刷新购物车
     * @param [isShowLoading]
     */
    override fun refreshCart(isShowLoading: Boolean) {
        // A refresh always leaves edit mode first, so the reloaded cart is shown in normal mode.
        if (mPresenter!!.isEditMode) setEditModel()
        mPresenter!!.getCart(isShowLoading)
        // 头标题
        requireView().findViewById<TextView>(R.id.cart_page_title).text =
            if (ApplicationRuntime.curSelStoreInfo?.storeName!!.length > 9) {
                "${ApplicationRuntime.curSelStoreInfo?.storeName!!.substring(0, 8)}..."
            } else {
                ApplicationRuntime.curSelStoreInfo?.storeName
            }
    }


    override fun getMyActivity(): Activity {
        return activity!!
    }

    /**
     * Stops the pull-to-refresh spinner started by onRefresh.
     */
    override fun refreshFinish() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.cart_swiperefresh).isRefreshing = false
    }

    /**
     * Pull-to-refresh passes false for isShowLoading, while onResume, onHiddenChanged and the
     * retry button pass true.
     */
    override fun onRefresh() {
        refreshCart(false)
    }

    override fun updateSelectAllViewState(selected: Int) {
        // In edit mode the box reflects whether every cart item is marked for deletion. Otherwise
        // it is checked only when selected is 2.
        if (mPresenter!!.isEditMode) {
            requireView().findViewById<CheckBox>(R.id.cart_check_all).isChecked =
                ShoppingCartUtils.isDeleteAllCarts(selected, cartList)
        } else {
            requireView().findViewById<CheckBox>(R.id.cart_check_all).isChecked = selected == 2
        }
    }


    /**
     * 注释 : 隐藏网络异常页面的显示
     */
    override fun hideNetWorkStub() {
        // Once the stub has been inflated, its id no longer finds a ViewStub, so the error view
        // exists and can be hidden. Before inflation there is nothing to hide.
        if (requireView().findViewById<View>(R.id.empty_page_stub) !is ViewStub) view?.findViewById<View>(
            R.id.page_error_view
        )?.visibility =
            View.GONE
    }

    /**
     * 注释 : 网络异常
     * @param [empty]
     * @param [type]
     */
    override fun showNetWorkStub(empty: String?, type: Int) {

        // The first call inflates the stub. Later calls only show the already inflated
        // page_error_view.
        if (requireView().findViewById<View>(R.id.empty_page_stub) is ViewStub) {
            requireView().findViewById<ViewStub>(R.id.empty_page_stub).inflate()
        } else {
            view?.findViewById<View>(R.id.page_error_view)?.visibility =
                View.VISIBLE
        }

        // The retry button reloads the cart with the loading indicator.
        view?.findViewById<View>(R.id.layout_request_btn)?.setOnClick {
            refreshCart(true)
        }

        // Type 1 shows the error text with img_404. Any other type shows net_error with img_error.
        if (1 == type) {
            //错误页面
            view?.findViewById<TextView>(R.id.layout_request_img_tv)?.text = getString(R.string.error)
            view?.findViewById<TextView>(R.id.layout_request_img_tv)
                ?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.img_404, 0, 0)
        } else {
            //网络或无数据
            view?.findViewById<TextView>(R.id.layout_request_img_tv)?.text = getString(R.string.net_error)
            view?.findViewById<TextView>(R.id.layout_request_img_tv)
                ?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.img_error, 0, 0)
        }
    }


    /**
     * When the fragment is shown again while already resumed, onResume does not run, so the cart
     * is reloaded here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed) {
            refreshCart(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Hidden fragments skip the reload on resume; onHiddenChanged covers them when they are
        // shown.
        if (isVisible) {
            refreshCart(true)
        }
    }

    override fun getViewTag(): String {
        return "shoppingcart"
    }
}
