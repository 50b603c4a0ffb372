/*
 * Hosts the app's three bottom tabs (category, shopping cart and mine) as fragments in one
 * container, and keeps the bottom bar's icons and labels in step with the selected tab. Every tab
 * switch goes through the same guard on mainIndexContainer.index, then loadFragment and
 * updateSelected. A switch can come from a tab button, a delayed jump2Page, onNewIntent's
 * simulated click or the back key. loadFragment hides the current fragment, adds or shows the
 * target, and remembers its tag in fragmentTag. Cart totals arrive as EventBus events between
 * register in onCreate and unregister in onDestroy, and they drive the cart badge.
 */
package com.ixnora.xianx.base.view.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.facebook.drawee.view.SimpleDraweeView
import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.component.DaggerMainComponent
import com.ixnora.xianx.base.contract.MainContract
import com.ixnora.xianx.base.databinding.ActivityMainBinding
import com.ixnora.xianx.base.module.MainModule
import com.ixnora.xianx.base.presenter.MainPresenter
import com.norterix.baselib.base.BaseActivity
import com.norterix.baselib.base.BaseFragment
import com.norterix.baselib.core.ApplicationRuntime
import com.norterix.baselib.model.CartNumChangeEvent
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.plugins.setOnClick
import com.norterix.baselib.plugins.textColor
import com.norterix.baselib.router.FragmentRouterUtils
import com.norterix.baselib.widget.autolayout.AutoLinearLayout
import com.norterix.baselib.widget.dialog.MessageBox
import kotlinx.android.synthetic.main.activity_main.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity<MainPresenter>(), MainContract.IView {

    override fun getLayout(): Int {
        return R.layout.activity_main
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the binding below, because mPresenter is read with !! to
        // supply the page model.
        DaggerMainComponent.builder()
                .appComponent(mAppComponent)
                .mainModule(MainModule(this))
                .repositoryModule(RepositoryModule(this))
                .build()
                .inject(this)
        setOnNewVersion { size, describe, date, path, logoUrl, action ->


        }

        val binding = DataBindingUtil.setContentView<ActivityMainBinding>(this, getLayout())
        binding.pageModel = mPresenter!!.mPageModel
        binding.lifecycleOwner = this
        // Registration is paired with unregister in onDestroy; without it changeCartNum never
        // receives CartNumChangeEvent.
        EventBus.getDefault().register(this);
        bindDataService();
        initView();
        getInfo();
    }

    /**
     * Switches to tab itemIndex (0 category, 1 cart, 2 mine) after a 500 ms delay posted on the
     * calling thread's looper; values outside 0..2 do nothing. Each branch repeats the button
     * handlers' check, so a tab that is already selected is not reloaded.
     */
    private fun jump2Page(itemIndex: Int) {
        when (itemIndex) {
            0 -> {//首页
                Handler().postDelayed({
                    if (mainIndexContainer.index != 0) {
                        mainIndexContainer.index = 0;
                        loadFragment()
                        updateSelected(0)
                    }
                }, 500)
            }
            1 -> {//购物车
                Handler().postDelayed({
                    if (mainIndexContainer.index != 1) {
                        mainIndexContainer.index = 1;
                        loadFragment(PAGE_NAME_SHOPPING_CART)
                        updateSelected(1)
                    }
                }, 500)

            }
            2 -> {//我的
                Handler().postDelayed({
                    if (mainIndexContainer.index != 2) {
                        mainIndexContainer.index = 2;
                        loadFragment(PAGE_NAME_MINE)
                        updateSelected(2)
                    }
                }, 500)
            }
            else -> {

            }
        }
    }


    /**
     * Asks the presenter for app settings once per creation of the activity.
     */
    private fun getInfo() {
        mPresenter?.getAppSettingInfo();
    }


    /**
     * Runs from onResume, so the cart count is fetched again each time the activity returns to the
     * foreground.
     */
    private fun initData() {
        mPresenter?.getCartNum();
    }

    override fun onResume() {
        super.onResume()
        initData();
    }


    /**
     * Delivered on the main thread, so main_msgnum can be touched directly. A null total returns
     * early and leaves the badge unchanged. The badge shows only when the total is at least 1 and
     * showtotalprice is non-zero, and totals above 9999 are capped: 12000 shows "9999+", 37 shows
     * "37", and 0 hides the badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeCartNum(cartNumChangeEvent: CartNumChangeEvent) {

        cartNumChangeEvent.totalSumAmount ?: return
        if (cartNumChangeEvent.totalSumAmount!!.toInt() >= 1 && cartNumChangeEvent.showtotalprice != 0) {
            if (cartNumChangeEvent.totalSumAmount!!.toInt() > 9999) {
                main_msgnum.visibility = View.VISIBLE
                main_msgnum.text = getString(R.string.pay_rmb, "9999+")
            } else {
                main_msgnum.visibility = View.VISIBLE
                main_msgnum.text = getString(R.string.pay_rmb, "${cartNumChangeEvent.totalSumAmount!!.toInt()}")
            }
        } else {
            main_msgnum.visibility = View.GONE
            main_msgnum.text = getString(R.string.pay_rmb, "0")
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Time in milliseconds of the last back press that showed the exit prompt; 0 until then.
     */
    private var firstTime: Long = 0;

    /**
     * Tag of the fragment currently shown; loadFragment compares against it and updates it after
     * each switch.
     */
    private var fragmentTag: String = "";

    private val mainIndexContainer = MainIndexContainer()


    /**
     * Holds the selected tab index (0 category, 1 cart, 2 mine), shared by the tab buttons,
     * jump2Page, onBackPressed and onNewIntent's clicks.
     */
    class MainIndexContainer {

        var index: Int = 0;
    }


    /**
     * Each tab button ignores taps on the already-selected tab, then swaps the fragment and
     * repaints the bottom bar.
     */
    fun initView() {
        main_category_btn.setOnClick {
            if (mainIndexContainer.index != 0) {
                mainIndexContainer.index = 0;
                loadFragment()
                updateSelected(0)
            }
        }

        main_shoppingCart_btn.setOnClick {
            if (mainIndexContainer.index != 1) {
                mainIndexContainer.index = 1;
                loadFragment(PAGE_NAME_SHOPPING_CART)
                updateSelected(1)
            }
        }

        main_minebtn.setOnClick {
            if (mainIndexContainer.index != 2) {
                mainIndexContainer.index = 2;
                loadFragment(PAGE_NAME_MINE)
                updateSelected(2)
            }
        }
        // The category page is shown first. A pending ApplicationRuntime.initPage, where -1 means
        // none, is then applied once through jump2Page and reset so it is not applied again.
        loadFragment()
        updateSelected(0)
        if (ApplicationRuntime.initPage != -1) {
            jump2Page(ApplicationRuntime.initPage)
            ApplicationRuntime.initPage = -1;
        }
    }

    /**
     * Optional per-child icon URLs for the selected and unselected states, indexed like
     * SELECTED_IMGS; while a list is empty, updateSelected falls back to the bundled drawables.
     */
    private var update_seleted_imges: MutableList<String> = mutableListOf();
    private var update_imges: MutableList<String> = mutableListOf();

    /**
     * 显示指定tag的Fragment,并隐藏当前的Fragment
     */
    fun loadFragment(tag: String = PAGE_NAME_CATEGORY) {
        // Selecting the page already shown is a no-op, so no transaction is built.
        if (tag.equals(fragmentTag)) {
            return;
        }
        //如果页面被创建,不再创建
        var isExists = false;
        // A fragment found by tag is reused rather than recreated; otherwise getFragment builds a
        // new one through the router. If neither yields a fragment, nothing changes and
        // fragmentTag keeps its old value.
        var fragment: BaseFragment<*>? = supportFragmentManager.findFragmentByTag(tag) as BaseFragment<*>?
        if (fragment != null) {
            isExists = true;
        } else {
            fragment = getFragment(tag)
        }
        fragment?.let {
            if (!isExists) {
                // For a new fragment, the current one is hidden (if any fragment carries
                // fragmentTag) and the new one is added under tag in one transaction.
                // commitAllowingStateLoss lets this run even after the activity state is saved.
                if (null != supportFragmentManager.findFragmentByTag(fragmentTag)) {
                    supportFragmentManager.beginTransaction().hide(supportFragmentManager.findFragmentByTag(fragmentTag)!!)
                            .add(R.id.main_container
                                    , it
                                    , tag)
                            .commitAllowingStateLoss()
                } else {
                    supportFragmentManager.beginTransaction()
                            .add(R.id.main_container
                                    , it
                                    , tag)
                            .commitAllowingStateLoss()
                }
            } else {
                // For an existing fragment, the current one and every other known tab page are
                // hidden before the target is shown, so only one tab fragment stays visible.
                val transaction = supportFragmentManager.beginTransaction()
                supportFragmentManager.findFragmentByTag(fragmentTag)?.let { current -> transaction.hide(current) }
                for (pageTag in arrayOf(PAGE_NAME_CATEGORY, PAGE_NAME_SHOPPING_CART, PAGE_NAME_MINE)) {
                    supportFragmentManager.findFragmentByTag(pageTag)?.takeIf { other -> other !== it }?.let { other -> transaction.hide(other) }
                }
                transaction.show(it).commitAllowingStateLoss()
            }
            fragmentTag = tag;
        }
    }

    /**
     * Maps a page tag to the router route of the same name; any other tag loads the "template"
     * route. The router result must be a BaseFragment or null, or the cast throws.
     */
    fun getFragment(tag: String): BaseFragment<*>? {
        return when (tag) {
            PAGE_NAME_SHOPPING_CART -> FragmentRouterUtils.load(PAGE_NAME_SHOPPING_CART)
                    .build() as BaseFragment<*>?
            PAGE_NAME_CATEGORY -> FragmentRouterUtils.load(PAGE_NAME_CATEGORY).build() as BaseFragment<*>?
            PAGE_NAME_MINE -> FragmentRouterUtils.load(PAGE_NAME_MINE).build() as BaseFragment<*>?
            else -> FragmentRouterUtils.load("template").build() as BaseFragment<*>?
        }
    }

    /**
     * Walks the bottom bar's children, skipping any child that is not a ViewGroup. childIndex / 2
     * turns child positions into tab indices: 0→0, 2→1, 4→2. The image arrays hold real drawables
     * only at those even positions. In each child, a SimpleDraweeView found directly or one level
     * down gets the selected or unselected icon, and a TextView gets the matching text color.
     */
    private fun updateSelected(index: Int) {
        for (childIndex in 0 until main_bottomtab.childCount) {
            if (main_bottomtab.getChildAt(childIndex) !is ViewGroup) {
                continue;
            }
            var parentview: ViewGroup = main_bottomtab.getChildAt(childIndex) as ViewGroup



            for (i in 0 until parentview.childCount) {
                var v = parentview.getChildAt(i);
                if (v is ViewGroup) {
                    for (j in 0 until v.childCount) {
                        var cv = v.getChildAt(j)
                        if (cv is SimpleDraweeView) {
                            if (index == childIndex / 2) {
                                // A non-empty URL list takes priority and is loaded through
                                // Fresco, with the bundled drawable as the failure image;
                                // otherwise the bundled drawable is set directly.
                                if (update_seleted_imges.isNullOrEmpty() || update_seleted_imges.size <= 0 || update_seleted_imges[childIndex].isNullOrBlank()) {
                                    cv.setActualImageResource(SELECTED_IMGS[childIndex])
                                } else {

                                    cv.setImageURI(update_seleted_imges[childIndex])
                                    cv.hierarchy.setFailureImage(SELECTED_IMGS[childIndex])
                                }
                            } else {
                                if (update_imges.isNullOrEmpty() || update_imges.size <= 0 || update_seleted_imges[childIndex].isNullOrBlank()) {
                                    cv.setActualImageResource(UNSELECTED_IMGS[childIndex])
                                } else {

                                    cv.setImageURI(update_imges[childIndex])
                                    cv.hierarchy.setFailureImage(UNSELECTED_IMGS[childIndex])
                                }
                            }
                        }
                    }
                }
                if (v is SimpleDraweeView) {
                    if (index == childIndex / 2) {
                        if (update_seleted_imges.isNullOrEmpty() || update_seleted_imges.size <= 0 || update_seleted_imges[childIndex].isNullOrBlank()) {
                            v.setActualImageResource(SELECTED_IMGS[childIndex])
                        } else {

                            v.setImageURI(update_seleted_imges[childIndex])
                            v.hierarchy.setFailureImage(SELECTED_IMGS[childIndex])
                        }
                    } else {
                        if (update_imges.isNullOrEmpty() || update_imges.size <= 0 || update_seleted_imges[childIndex].isNullOrBlank()) {
                            v.setActualImageResource(UNSELECTED_IMGS[childIndex])
                        } else {

                            v.setImageURI(update_imges[childIndex])
                            v.hierarchy.setFailureImage(UNSELECTED_IMGS[childIndex])
                        }
                    }
                }

                if (v is TextView) {
                    if (index == childIndex / 2) {
                        // Selected tab labels get one fixed color and all others a second fixed
                        // color.
                        v.textColor = Color.parseColor("#119DFC")
                    } else {
                        v.textColor = Color.parseColor("#8D8A8A")
                    }
                }
            }
        }
    }

    /**
     * setIntent keeps getIntent current for later reads. The key_main_index query parameter of the
     * intent's data URI picks the tab and defaults to 0 when absent. For example, key_main_index=1
     * clicks the cart button, so the same already-selected guard applies.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent);
        var itemIndex: String = intent?.data?.getQueryParameter(KEY_MAIN_INDEX) ?: "0"

        when (itemIndex.toInt()) {
            0 -> {
                findViewById<AutoLinearLayout>(R.id.main_category_btn).performClick()
            }
            1 -> {
                findViewById<AutoLinearLayout>(R.id.main_shoppingCart_btn).performClick()
            }
            2 -> {
                findViewById<AutoLinearLayout>(R.id.main_minebtn).performClick()
            }
            else -> {

            }
        }
    }

    /**
     * Forwards permission results to every attached fragment; any exception thrown while
     * forwarding is caught and ignored.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {
            for (fragment in supportFragmentManager.fragments) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        } catch (e: Exception) {

        }

    }

    /**
     * 双击返回键退出应用
     */
    override fun onBackPressed() {
        // Off the home tab, back returns to the category tab. On the home tab, the first press
        // shows a prompt, and a second press within 2000 ms calls super and then System.exit(0).
        // For example, presses at t and t+1500 exit, while presses at t and t+2500 prompt twice.
        // While isLoading() is true, back goes straight to super in both cases.
        if (mainIndexContainer.index != 0) {
            if (isLoading()) {
                super.onBackPressed()
            } else {
                findViewById<AutoLinearLayout>(R.id.main_category_btn).performClick();
            }
        } else {
            if (isLoading()) {
                super.onBackPressed()
            } else {
                val secondTime = System.currentTimeMillis()
                if (secondTime - firstTime > 2000) {
                    MessageBox.message(this, "再按一次退出程序", 0).show()
                    firstTime = secondTime
                } else {
                    super.onBackPressed()
                    System.exit(0)
                }
            }
        }

    }


    override fun getViewTag(): String {
        return "main";
    }

    companion object {

        /**
         * Query parameter name read by onNewIntent to choose the tab.
         */
        const val KEY_MAIN_INDEX = "key_main_index";

        // 每个按钮有一个正常图片和一个选中后的图片
        val SELECTED_IMGS = arrayOf(R.drawable.tab_home_selected, 0, R.drawable.tab_cart_selected, 0, R.drawable.tab_user_selected)
        /**
         * Both arrays are indexed by bottom-bar child position, so entries 0, 2 and 4 are the
         * home, cart and user icons and the 0 entries fill the odd positions.
         */
        val UNSELECTED_IMGS = arrayOf(R.drawable.tab_home, 0, R.drawable.tab_cart, 0, R.drawable.tab_user)
        /**
         * Page tags serve both as FragmentManager tags and as router route names in getFragment.
         */
        const val PAGE_NAME_CATEGORY: String = "cate";
        const val PAGE_NAME_SHOPPING_CART: String = "shoppingcart";
        const val PAGE_NAME_MINE: String = "mine";
    }
}
