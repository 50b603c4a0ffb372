/*
 * Dagger module tied to a BaseView; it provides a RepositoryManager whose base URL RouterConfig
 * looks up by the view's tag.
 */
package com.norterix.baselib.net

import com.google.gson.Gson
import com.norterix.baselib.RouterConfig
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.utils.assertNotNull

import dagger.Module
import dagger.Provides

@Module
class RepositoryModule(val view: BaseView) {
    @Provides
    fun provideRepositoryManager(gson: Gson): RepositoryManager {
        return RepositoryManager(assertNotNull(RouterConfig.getUrl(view.getViewTag())), gson)
    }

}
