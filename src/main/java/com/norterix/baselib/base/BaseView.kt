/*
 * Contract for views: each supplies a string tag via getViewTag.
 */
package com.norterix.baselib.base

interface BaseView{
    fun getViewTag():String
}
