/*
 * Opens a web page in an X5WebViewFragment under a simple header, with the page URL and title
 * passed as intent extras that the companion's startWebView puts into the intent. onCreate injects
 * the presenter, binds the layout to the presenter's page model, reads both extras, sets the title
 * and makes the back button finish the activity. A missing or empty URL shows a message and closes
 * the screen two seconds later instead of loading anything. The HeaderInterface callbacks from the
 * fragment are accepted but change nothing.
 */
package com.ixnora.xianx.base.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.component.DaggerCommonWebViewComponent
import com.ixnora.xianx.base.contract.CommonWebViewContract
import com.ixnora.xianx.base.databinding.ActivityCommonWebViewBinding
import com.ixnora.xianx.base.module.CommonWebViewModule
import com.ixnora.xianx.base.presenter.CommonWebViewPresenter
import com.norterix.baselib.base.BaseActivity
import com.norterix.baselib.jsbridge.HeaderInterface
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.plugins.setOnClick
import com.norterix.baselib.webview.X5WebViewFragment
import com.norterix.baselib.widget.dialog.MessageBox

class CommonWebViewActivity : BaseActivity<CommonWebViewPresenter>(), CommonWebViewContract.IView,HeaderInterface {

    private var x5WebViewFragment: X5WebViewFragment?=null

    var url:String?=null
    var title:String?=null

    override fun getLayout() = R.layout.activity_common_web_view;

    override fun getViewTag() = "web"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerCommonWebViewComponent.builder()
            .appComponent(mAppComponent)
            .commonWebViewModule(CommonWebViewModule(this))
            .repositoryModule(RepositoryModule(this))
            .build()
            .inject(this)
        val binding: ActivityCommonWebViewBinding = DataBindingUtil.setContentView(this, layout)
        // mPresenter is filled by the inject call above, so the binding must come after injection;
        // the !! throws otherwise.
        binding.pageModel = mPresenter!!.mPageModel
        binding.lifecycleOwner = this
        url = intent.getStringExtra(X5WebViewFragment.PAGE_URL)
        title = intent.getStringExtra(PAGE_TITLE)
        window.setFormat(PixelFormat.TRANSLUCENT)

        // A missing title extra shows an empty header instead of failing.
        findViewById<TextView>(R.id.page_title).setText(title ?: "")
        findViewById<ImageView>(R.id.page_back).setOnClick { finish() }

        if(TextUtils.isEmpty(url)){
            MessageBox.message(this,"url参数异常",0).show()
            // finish is posted with a 2000 ms delay on the frame layout so the message stays on
            // screen, and return keeps the fragment from being created.
            findViewById<FrameLayout>(R.id.frame_layout).postDelayed({finish()},2000)
            return
        }
        // After a recreation the fragment manager already holds the earlier fragment in
        // frame_layout. Reusing it and returning before the add avoids stacking a second web
        // fragment, while the header listener is still attached to this new activity.
        val restored = supportFragmentManager.findFragmentById(R.id.frame_layout) as? X5WebViewFragment
        x5WebViewFragment = restored ?: X5WebViewFragment.getInstance(url!!, true)
        x5WebViewFragment?.setOnHeaderInterface(this)
        if (restored != null) return
        supportFragmentManager.beginTransaction()
            .add(R.id.frame_layout, x5WebViewFragment!!)
            .commitAllowingStateLoss()
    }

    companion object{
        const val PAGE_TITLE = "page_tilte"
        fun startWebView(context: Context, url: String, pageTitle:String) {
            val mIntent = Intent(context, CommonWebViewActivity::class.java)
            mIntent.putExtra(X5WebViewFragment.PAGE_URL, url)
            mIntent.putExtra(PAGE_TITLE, pageTitle)
            context.startActivity(mIntent)
        }
    }

    override fun setLeftBtnVisibility(StringFlag: Int) {
    }

    override fun setRightBtnVisibility(StringFlag: Int) {
    }

    override fun changeTitleText(char: CharSequence) {
    }

    override fun setTitleVisibility(StringFlag: Int) {
    }

    override fun setRightTvVisibility(StringFlag: Int) {
    }

    override fun changeRightText(char: CharSequence) {
    }

    override fun setRightImgRes(url: String) {
    }

}
