/*
 * Shows one commodity's detail page and lets the user change how many of it are in the shopping
 * cart. The commodity id arrives as an intent extra, and the presenter loads the detail on every
 * resume. parseData then fills the texts, the image pager and its dots, and stores the entity that
 * the cart buttons read and update. Each cart change goes through ShoppingCartNetUtils and, on
 * success, updates the local quantity, animates the no-count button in or out and refreshes the
 * cart summary. That summary reaches changeCartNum over EventBus, so the activity is registered
 * from onCreate until onDestroy.
 */
package com.ixnora.xianx.base.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.component.DaggerCommodityDetailComponent
import com.ixnora.xianx.base.contract.CommodityDetailContract
import com.ixnora.xianx.base.databinding.ActivityCommoditydetailBinding
import com.ixnora.xianx.base.entity.CommodityDetail
import com.ixnora.xianx.base.module.CommodityDetailModule
import com.ixnora.xianx.base.presenter.CommodityDetailPresenter
import com.ixnora.xianx.base.view.adapter.SliderPagerAdapter
import com.ixnora.xianx.base.view.dialog.CartEditDialog
import com.ixnora.xianx.coreservice.CoreDataShareRequired
import com.norterix.baselib.base.AppUtils
import com.norterix.baselib.base.BaseActivity
import com.norterix.baselib.model.CartNumChangeEvent
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.net.cart.CartBriefEntity
import com.norterix.baselib.net.cart.CartCallBack
import com.norterix.baselib.net.cart.ShoppingCartNetUtils
import com.norterix.baselib.plugins.setOnClick
import com.norterix.baselib.router.RouterUtils
import com.norterix.baselib.utils.DeviceUtils
import com.norterix.baselib.widget.autolayout.AutoLinearLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 商品详情界面
 * */
@CoreDataShareRequired
class CommodityDetailActivity : BaseActivity<CommodityDetailPresenter>(), CommodityDetailContract.IView {
    lateinit var appearAnim: Animation
    var lock = false
    var commodityId: String = ""
    /**
     * Index of the image page last selected; set back to 0 whenever parseData rebuilds the dots.
     */
    var currentPos: Int = 0
      override fun getViewTag(): String {
        return "main";

    }
    override fun getLayout(): Int {
        return R.layout.activity_commoditydetail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to come first: the binding below reads mPresenter!!.mPageModel, which
        // would throw with no presenter set.
        DaggerCommodityDetailComponent.builder().appComponent(mAppComponent).commodityDetailModule(CommodityDetailModule(this))
            .repositoryModule(RepositoryModule(this)).build().inject(this)
        setOnNewVersion { updateType, description, downloadUrl, targetFileSize, md5, updateTip ->

        }


        var binding = DataBindingUtil.setContentView<ActivityCommoditydetailBinding>(this, layout)
        binding.pageModel = mPresenter!!.mPageModel
        binding.setLifecycleOwner(this)

        // Registration works because changeCartNum carries @Subscribe; onDestroy undoes it so the
        // bus stops holding this activity.
        EventBus.getDefault().register(this);

        setContentView(binding.root)
        // initValues must run before onResume sends commodityId to the presenter, and initView
        // needs the content view in place so findViewById finds its views.
        initValues()
        initView()
    }

    fun initValues() {
        // Reads the extra that openCommodityInfo puts under the same key; a missing extras bundle
        // or a non-String value throws here.
        commodityId = intent.extras!!.get("commodityId") as String
    }

    var commodityUrlList: MutableList<String> = ArrayList<String>()
    var adapter = SliderPagerAdapter(commodityUrlList)
    var handelr = Handler()
    lateinit var disapearAnim: Animation

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only the first, so returning from the cart screen reloads both
        // the quantity shown here and the cart total.
        mPresenter?.loadDetailInfo(commodityId)
        getCartInfo()
    }

    fun getCartInfo() {
        // Fetches the cart summary and posts it as a CartNumChangeEvent, with null fields
        // defaulting to 0 and 0f; changeCartNum receives it on the main thread and updates the
        // total label.
        ShoppingCartNetUtils.getCartBrief(object :CartCallBack{
            override fun onSuccess(data: Any?) {
                if (data is CartBriefEntity) {
                    var num = data.showTotalPrice
                    var totalWeight = data.totalSumAmount;
                    EventBus.getDefault().post(CartNumChangeEvent(num?:0,totalWeight?:0f))


                }
            }

            override fun onFailed() {

            }

        })
    }


    fun initView() {


        // The empty-page view stays visible until parseData hides it once the first detail
        // arrives.
        findViewById<View>(R.id.page_empty).setVisibility(View.VISIBLE)

        disapearAnim = AnimationUtils.loadAnimation(this, R.anim.anim_rightdraw)
        appearAnim = AnimationUtils.loadAnimation(this, R.anim.anim_leftdraw)
        // Keeping the end state stops the button from snapping back after it slides out; the end
        // listener then also makes it GONE and unclickable so it takes no taps.
        disapearAnim.setFillAfter(true)
        disapearAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                findViewById<TextView>(R.id.commodity_trolley_rightlayer_nocount).setVisibility(View.GONE);
                findViewById<TextView>(R.id.commodity_trolley_rightlayer_nocount).setClickable(false)

            }

            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        appearAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {

            }

            // Visibility and clickability are restored when the animation starts, not when it
            // ends, so the button can be seen sliding in.
            override fun onAnimationStart(animation: Animation?) {
                findViewById<TextView>(R.id.commodity_trolley_rightlayer_nocount).setVisibility(View.VISIBLE);
                findViewById<TextView>(R.id.commodity_trolley_rightlayer_nocount).setClickable(true)


            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        // Applies the animation's starting transformation before it begins, so the button does not
        // flash in its final place first.
        appearAnim.setFillBefore(true)

        setOnClick(findViewById<ImageView>(R.id.page_back), {
            finish()
        })
        // While nothing of this commodity is in the cart, this button adds the first unit, just as
        // the plus button does.
        setOnClick(findViewById(R.id.commodity_trolley_rightlayer_nocount), {
            addOne()
        })


        val backToTop = findViewById<ImageView>(R.id.backtop)
        setOnClick( backToTop , {
            findViewById<NestedScrollView>(R.id.basescroll).scrollTo(0,0)
        })

        findViewById<NestedScrollView>(R.id.basescroll).setOnScrollChangeListener(object :androidx.core.widget.NestedScrollView.OnScrollChangeListener{
            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // The back-to-top button shows only while the scroll offset exceeds
                // getRealPix(1242), and hides again below that.
                if (scrollY > DeviceUtils().getRealPix(1242)) {
                    findViewById<ImageView>(R.id.backtop).setVisibility(View.VISIBLE);
                } else {
                    findViewById<ImageView>(R.id.backtop).setVisibility(View.GONE);
                }

            }

        })

        setOnClick(findViewById(R.id.commodity_trolleyreduce), {
            removeOne()
        })

        setOnClick(findViewById(R.id.commodity_trolleyplus), {
            addOne()
        })
        setOnClick(findViewById(R.id.commodity_count), {
            // The dialog gets the current cart quantity, addSaleAmount and inventoryCount from the
            // loaded detail; the confirmed number goes to editNumber as an absolute quantity.
            CartEditDialog.show(this, object : CartEditDialog.CallBack {
                override fun onConfirm(num: Int) {
                    editNumber(num)

                }

            }, detailEntity.inShoppingCartQuantity, detailEntity.addSaleAmount, detailEntity.inventoryCount)


        })

        val pager = findViewById<ViewPager>(R.id.images_pager);

        // The adapter starts empty and is filled in parseData.
        pager.adapter = adapter


    }

    fun restore2Nocount() {
        // reset rewinds the animation so it replays from the start even if it has already run.
        appearAnim.reset()
        findViewById<TextView>(R.id.commodity_trolley_rightlayer_nocount).startAnimation(appearAnim)

    }

    override fun closeWindow() {
        finish();
    }

    /**
     * Slides the no-count button out; called when the quantity goes from 0 to 1.
     */
    fun showEditBottomBar() {
        disapearAnim.reset()
        findViewById<TextView>(R.id.commodity_trolley_rightlayer_nocount).startAnimation(disapearAnim);
    }

    /**
     * Set only by parseData. addOne, removeOne, editNumber and the count dialog read it, so they
     * must not run before the first detail has loaded, or reading the lateinit throws.
     */
    lateinit var detailEntity: CommodityDetail;
    /**
     * 解析详情数据
     * */
    override fun parseData(detail: CommodityDetail) {
        detailEntity = detail
        findViewById<View>(R.id.page_empty).setVisibility(View.GONE)
        findViewById<TextView>(R.id.commodity_title).setText(detail.commodityName)
        findViewById<TextView>(R.id.commodity_desc).setText(detail.desc)

        findViewById<TextView>(R.id.commodity_price).setText("¥" + detail.price.toString())

        findViewById<TextView>(R.id.commodity_spec).setText(detail.specifications)
        // Cart controls are enabled only when canAddCart is 1. Any other value shows the sold-out
        // layer and leaves the no-count button and the count as they were.
        if (detail.canAddCart == 1) {
            findViewById<TextView>(R.id.commodity_trolley_rightlayer_outofsold).setVisibility(View.GONE);
            // A quantity of 0 shows the no-count button; otherwise the button is hidden and the
            // count text shows the quantity, e.g. 2 shows "2".
            if (detail.inShoppingCartQuantity == 0) {
                findViewById<TextView>(R.id.commodity_trolley_rightlayer_nocount).setVisibility(View.VISIBLE);
            } else {
                findViewById<TextView>(R.id.commodity_trolley_rightlayer_nocount).setVisibility(View.GONE);
                findViewById<TextView>(R.id.commodity_count).setText(detail.inShoppingCartQuantity.toString())
            }
        } else findViewById<TextView>(R.id.commodity_trolley_rightlayer_outofsold).setVisibility(View.VISIBLE);

        // Clearing first keeps images from piling up, since parseData runs again after every
        // resume.
        adapter.clearAll()
        adapter.addAll(detail.commodityUrlList!!)
        adapter.notifyDataSetChanged()
        //设置小点
        findViewById<ViewPager>(R.id.images_pager).clearOnPageChangeListeners()
        // Earlier listeners were cleared just above for the same reason, so only one listener
        // recolours the dots.
        findViewById<ViewPager>(R.id.images_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                currentPos = position
                var size = findViewById<AutoLinearLayout>(R.id.images_dots).childCount
                // An empty row means there are no dots to recolour.
                if (size == 0) {
                    return;
                }


                var pagePos = 0
                for (i in 0..size - 1) {
                    val childAt = findViewById<AutoLinearLayout>(R.id.images_dots).getChildAt(i)

                    // Gap views share the row, so only children tagged "view" count as pages. With
                    // three images the row holds dot, gap, dot, gap, dot; selecting page 2 turns
                    // the child at index 4 blue and the rest gray.
                    val tag = childAt.getTag() as String
                    if (tag != "view")
                        continue;

                    if (pagePos == position) {
                        childAt.setBackgroundResource(R.drawable.point_blue);
                    } else {
                        childAt.setBackgroundResource(R.drawable.point_gray);
                    }

                    pagePos++;
                    continue;
                }

            }

        })
        currentPos = 0
        //清除所有  添加
        findViewById<AutoLinearLayout>(R.id.images_dots).removeAllViews()
        // Adds one 21 by 21 dot per image, blue for the first and gray for the rest, each followed
        // by a 27-wide gap view except the last. All sizes go through getRealPix, and the tags set
        // here are what onPageSelected filters on.
        detail.commodityUrlList?.forEachIndexed { index, it ->


            var view = View(AppUtils.app)
            view.setLayoutParams(AutoLinearLayout.LayoutParams(deviceUtils.getRealPix(21), deviceUtils.getRealPix(21)))
            view.setTag("view");

            findViewById<AutoLinearLayout>(R.id.images_dots).addView(view)
            if (index == 0) {
                view.setBackgroundResource(R.drawable.point_blue);
            } else {
                view.setBackgroundResource(R.drawable.point_gray);
            }

            // no gap after the last dot
            if (index != detail.commodityUrlList!!.size - 1) {
                var view = View(AppUtils.app)
                view.setLayoutParams(AutoLinearLayout.LayoutParams(deviceUtils.getRealPix(27), deviceUtils.getRealPix(21)))
                view.setTag("gap");
                findViewById<AutoLinearLayout>(R.id.images_dots).addView(view)
            }

        }//end for


        setOnClick(findViewById(R.id.commodity_trolley_leftlayer), {
            // Opens the cart screen through the router, using scheme "xianx" and host
            // "cartactivity".
            RouterUtils().activity(this).host("cartactivity").scheme("xianx").exec()
        })


    }

    /**
     * Requests quantity + 1, sending operation code 1 when the commodity is not yet in the cart
     * and 3 otherwise. From quantity 2 it asks for 3 with code 3, then stores and shows 3 on
     * success.
     */
    fun addOne() {
        var operateType = 1;
        if (detailEntity.inShoppingCartQuantity == 0) {
            operateType = 1
        } else {
            operateType = 3
        }

        var targetNum = detailEntity.inShoppingCartQuantity + 1;
        ShoppingCartNetUtils.editCommodityNumber(targetNum, detailEntity.commodityCode, operateType, 0, object : CartCallBack {
            override fun onSuccess(data: Any?) {
                // Checked before the increment: going from 0 to 1 slides the no-count button away.
                if (detailEntity.inShoppingCartQuantity == 0) {
                    showEditBottomBar()

                }
                detailEntity.inShoppingCartQuantity = detailEntity.inShoppingCartQuantity +1;
                findViewById<TextView>(R.id.commodity_count).setText(detailEntity.inShoppingCartQuantity.toString())
                // Refreshes the cart total after each successful change.
                getCartInfo()
            }

            override fun onFailed() {

            }


        })
    }

    fun removeOne() {
        // There is nothing to remove at 0, so no request is sent.
        if (detailEntity.inShoppingCartQuantity == 0) {
            return;
        }

        // operation 2 takes num off the cart line: one
        var targetNum = 1;
        ShoppingCartNetUtils.editCommodityNumber(targetNum, detailEntity.commodityCode, 2, 0, object : CartCallBack {
            override fun onSuccess(data: Any?) {
                // From 1 the quantity drops to 0, the label reads "0" and restore2Nocount slides
                // the no-count button back in.
                detailEntity.inShoppingCartQuantity =
                    detailEntity.inShoppingCartQuantity - 1;
                findViewById<TextView>(R.id.commodity_count)
                    .setText(detailEntity.inShoppingCartQuantity.toString())
                if (detailEntity.inShoppingCartQuantity == 0) {
                    restore2Nocount()
                }
                getCartInfo()

            }

            override fun onFailed() {

            }


        })
    }
    companion object {

        /**
         * Puts the commodity id under the same "commodityId" key that initValues reads back.
         */
        fun openCommodityInfo(activity: Activity,commodityId:String) {
            var intent = Intent(activity, CommodityDetailActivity::class.java)


            intent.putExtra("commodityId",commodityId)

            activity.startActivity(intent)

        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeCartNum(cartNumChangeEvent: CartNumChangeEvent) {
        // The total shows only when the flag is 1. The amount is truncated to a whole number, so
        // 12.9 displays as "¥12".
        if (cartNumChangeEvent.showtotalprice == 1) {
            findViewById<TextView>(R.id.trolley_count).setVisibility(View.VISIBLE);
            findViewById<TextView>(R.id.trolley_count).setText("¥" + cartNumChangeEvent.totalSumAmount!!.toInt());
        } else {
            findViewById<TextView>(R.id.trolley_count).setVisibility(View.GONE);
        }
    }
    /**
     * Sets the cart quantity to num directly with operation code 3, the same code addOne uses
     * above 0. On success the local quantity becomes num, and a num of 0 brings the no-count
     * button back, as in removeOne.
     */
    fun editNumber(num:Int){

        ShoppingCartNetUtils.editCommodityNumber(num, detailEntity.commodityCode, 3, 0, object : CartCallBack {
            override fun onSuccess(data: Any?) {
                detailEntity.inShoppingCartQuantity = num

                findViewById<TextView>(R.id.commodity_count).setText(detailEntity.inShoppingCartQuantity.toString())
                if (detailEntity.inShoppingCartQuantity == 0) {
                    restore2Nocount()
                }
                getCartInfo()

            }

            override fun onFailed() {

            }


        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
