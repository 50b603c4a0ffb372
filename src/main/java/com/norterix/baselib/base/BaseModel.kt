/*
 * Base for models; holds an injected RepositoryManager and Gson for subclasses' data access.
 */
package com.norterix.baselib.base

import com.google.gson.Gson
import com.norterix.baselib.net.RepositoryManager

import javax.inject.Inject

import kotlin.jvm.JvmField

/**
 * modle基类
 */
open class BaseModel {
    @JvmField
    @Inject
    var mRepositoryManager: RepositoryManager? = null

    @JvmField
    @Inject
    var gson:Gson? = null
}
