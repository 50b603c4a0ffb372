/*
 * Dagger module that supplies the Application passed to its constructor and a Gson built with
 * default settings.
 */
package com.norterix.baselib.base

import android.app.Application
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule(val app: Application) {

    @Provides
    @Singleton
    fun provideApplication(): Application {
        return app
    }

    /**
     * No scope annotation here, so each request builds a new Gson instance.
     */
    @Provides
    fun provideGson(): Gson {
        val gson = GsonBuilder()
                .create()
        return gson
    }
}
