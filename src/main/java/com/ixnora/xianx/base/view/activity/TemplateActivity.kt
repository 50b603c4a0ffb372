/*
 * Sets up a screen whose presenter is injected by Dagger and whose layout is data-bound to that
 * presenter's page model. Once core data is ready, the root text view gets a click handler. That
 * handler bumps a shared "count" value, writes it to both coreData and dataInterface, and closes
 * the screen. Order matters: injection, then binding, then the core-data callback.
 */
package com.ixnora.xianx.base.view.activity

import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.component.DaggerTemplateComponent
import com.ixnora.xianx.base.contract.TemplateContract
import com.ixnora.xianx.base.databinding.ActivityTemplateBinding
import com.ixnora.xianx.base.module.TemplateModule
import com.ixnora.xianx.base.presenter.TemplatePresenter
import com.ixnora.xianx.coreservice.CoreDataShareRequired
import com.norterix.baselib.base.BaseActivity
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.plugins.setOnClick

@CoreDataShareRequired
class TemplateActivity : BaseActivity<TemplatePresenter>(), TemplateContract.IView {
    override fun onPermissionRequired() {
        super.onPermissionRequired()
    }

    override fun getLayout() = R.layout.activity_template

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to finish before the binding step, because that step dereferences
        // mPresenter with !!.
        DaggerTemplateComponent.builder()
                .appComponent(mAppComponent)
                .templateModule(TemplateModule(this))
                .repositoryModule(RepositoryModule(this))
                .build()
                .inject(this)
        //设置通知版本更新
        setOnNewVersion { code, name, info, size, url, isForce ->
        }

        //申明使用ViewModel
        var binding: ActivityTemplateBinding = DataBindingUtil.setContentView(this, getLayout())
        binding.pageModel = mPresenter!!.mPageModel
        binding.lifecycleOwner = this

        // The click handler is set only once core data is ready, because it dereferences
        // coreData with !!.
        onCoreDataReady = {
            findViewById<TextView>(R.id.rootme).setOnClick {
                // A missing key counts as 0, and any stored Number is cut to an Int, so a stored
                // 2.0 reads as 2.
                var count =  if (coreData!!.get<Any>("count") != null) (coreData!!.get<Any>("count") as Number).toInt() else 0
                Log.d("coredata", "in template count is " + count)
                // The prefix ++ raises count before it is stored. A stored 2 logs 2, then both
                // stores receive 3.
                coreData!!.put("count", ++count)
                dataInterface!!.putInt("count", count)
                finish()
            }
        }
    }

    override fun getViewTag(): String {
        return "main"
    }
}
