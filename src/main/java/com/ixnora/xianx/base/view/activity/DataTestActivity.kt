/*
 * Test screen that binds its layout to the presenter's page model and binds a data service. Once
 * the service reports its core data ready, a tap on rootme logs the shared count value, sets the
 * page model's title and opens another screen through the router. Injection must come first, since
 * both the binding and the click handler read mPresenter.
 */
package com.ixnora.xianx.base.view.activity

import android.os.Bundle
import android.util.Log
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.component.DaggerDataTestComponent
import com.ixnora.xianx.base.contract.DataTestContract
import com.ixnora.xianx.base.databinding.ActivityDatatestBinding
import com.ixnora.xianx.base.entity.DataTestPageEntity
import com.ixnora.xianx.base.module.DataTestModule
import com.ixnora.xianx.base.presenter.DataTestPresenter
import com.norterix.baselib.base.BaseActivity
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.plugins.setOnClick
import com.norterix.baselib.router.RouterUtils

class DataTestActivity : BaseActivity<DataTestPresenter>(), DataTestContract.IView{
    override fun getLayout(): Int = R.layout.activity_datatest;

    override fun getViewTag(): String = "main";

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        DaggerDataTestComponent.builder()
            .appComponent(mAppComponent)
            .dataTestModule(DataTestModule(this))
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
        val binding: ActivityDatatestBinding = DataBindingUtil.setContentView(this, layout)
        binding.pageModel = mPresenter!!.mPageModel
        binding.lifecycleOwner = this
        bindDataService()
        onCoreDataReady = {
            val rootme : TextView = findViewById(R.id.rootme);
            rootme.setOnClick {
                // count is read as a nullable Int, and a missing key logs 0 instead of null; the
                // cast throws if the stored value is not an Int.
                val count =coreData!!.get("count") as Int?;
                if (coreData!!.get<Any>("count") != null) {
                    Log.d("coredata","in datatest count is "+count);
                } else {
                    Log.d("coredata","in datatest count is 0");
                }
                // The cast expects the page model to be a DataTestPageEntity; because
                // lifecycleOwner is set, setting its observable title updates the bound layout.
                val model = mPresenter!!.mPageModel!! as DataTestPageEntity;
                model.title.set("title")
                // Routes from this activity to the xianx scheme with host template.
                RouterUtils()
                    .activity(this)
                    .host("template")
                    .scheme("xianx")
                    .exec();
            }
        }
    }

    override fun onPermissionRequired() {
        super.onPermissionRequired()
    }

}
