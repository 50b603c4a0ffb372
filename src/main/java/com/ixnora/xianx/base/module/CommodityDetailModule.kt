/*
 * Builds the dependency set for the commodity detail screen's presenter under Dagger. The view is
 * captured when the module is constructed and returned by provideView, and CommodityDetailModel
 * stands in for the contract's model interface. GlobalPageEntity is created anew each time it is
 * requested, because its provider carries no scope annotation.
 */
package com.ixnora.xianx.base.module

import android.app.Application

import com.ixnora.xianx.base.contract.CommodityDetailContract
import com.ixnora.xianx.base.entity.GlobalPageEntity
import com.ixnora.xianx.base.model.CommodityDetailModel
import com.ixnora.xianx.base.presenter.CommodityDetailPresenter
import com.norterix.baselib.net.RepositoryManager

import dagger.Module
import dagger.Provides

@Module
class CommodityDetailModule(val view: CommodityDetailContract.IView) {

    /**
     * The view parameter is resolved through provideView rather than taken from the constructor
     * property directly.
     */
    @Provides
    fun providePresenter(view: CommodityDetailContract.IView,
                         model: CommodityDetailContract.IModel,
                         pageModel: GlobalPageEntity,
                         application: Application,
                         repositoryManager: RepositoryManager): CommodityDetailPresenter {
        return CommodityDetailPresenter(view, model, pageModel, application, repositoryManager)
    }

    @Provides
    fun provideView(): CommodityDetailContract.IView {
        return view
    }

    @Provides
    fun provideModel(model: CommodityDetailModel): CommodityDetailContract.IModel {
        return model
    }

    @Provides
    fun provideEntity(): GlobalPageEntity {
        return GlobalPageEntity()
    }
}
