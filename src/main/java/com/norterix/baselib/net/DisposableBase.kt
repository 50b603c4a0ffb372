/*
 * Container of observers that can be disposed by tag or all together.
 */
package com.norterix.baselib.net

interface DisposableBase {
    //回收自己
    fun dispose(tag:String)
    //回收全部
    fun disposeAll()
    //内置容器
    val disposibles : MutableList<ErrorConsumerObserver<*>>
}
