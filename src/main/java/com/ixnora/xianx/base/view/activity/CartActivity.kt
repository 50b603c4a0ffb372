/*
 * Shows the shopping cart as its own screen by hosting a ShoppingCartFragment declared in the
 * layout and adjusting that fragment's header: its back arrow is shown and closes the activity,
 * and its left title is hidden. onCreate injects the presenter through the Dagger component and
 * registers an empty new-version callback. It then inflates the layout and calls initView after
 * that, because the fragment and its views exist only once setContentView has run. Last, it asks
 * the fragment to refresh its cart.
 */
package com.ixnora.xianx.base.view.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.component.DaggerTemplateComponent
import com.ixnora.xianx.base.contract.TemplateContract
import com.ixnora.xianx.base.module.TemplateModule
import com.ixnora.xianx.base.presenter.TemplatePresenter
import com.ixnora.xianx.base.view.fragment.ShoppingCartFragment
import com.norterix.baselib.base.BaseActivity
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.plugins.setOnClick

class CartActivity : BaseActivity<TemplatePresenter>(), TemplateContract.IView{
    override fun getLayout() = R.layout.activity_cart;

    override fun getViewTag() = "cartactivity";

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        DaggerTemplateComponent.builder()
            .appComponent(mAppComponent)
            .templateModule(TemplateModule(this))
            .repositoryModule(RepositoryModule(this))
            .build()
            .inject(this);
        setOnNewVersion(){
            versionCode,
            buildName,
            versionName,
            updateContent,
            forceUpdate,
            downloadUrl ->

        };

        setContentView(layout);

        initView();
    }

    private fun initView(){
        // The fragment is found by its id in the layout: the !! throws if the layout has no such
        // fragment, and the ?. calls skip a change when the fragment has no view yet.
        var f = supportFragmentManager.findFragmentById(R.id.shopping_cart_fragment);
        val backView = f!!.view?.findViewById<ImageView>(R.id.cart_page_back)
        backView?.visibility = View.VISIBLE;

        var f1 = supportFragmentManager.findFragmentById(R.id.shopping_cart_fragment);
        val backView1 = f1!!.view?.findViewById<ImageView>(R.id.cart_page_back)
        backView1?.setOnClick { finish(); }

        var f2 = supportFragmentManager.findFragmentById(R.id.shopping_cart_fragment);
        val titleView2 = f2!!.view?.findViewById<TextView>(R.id.cart_left_title)
        titleView2?.visibility = View.GONE;

        // The cast throws if the fragment in that slot is not a ShoppingCartFragment.
        var f3 = supportFragmentManager.findFragmentById(R.id.shopping_cart_fragment);
        (f3 as ShoppingCartFragment).refreshCart(true);
    }

    override fun onPermissionRequired() {
        super.onPermissionRequired()
    }

}
