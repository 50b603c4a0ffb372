/*
 * Declares the calls an implementer must provide to show, hide or change the header's left button,
 * right button, right text, right image and title.
 */
package com.norterix.baselib.jsbridge

interface HeaderInterface {
    fun setLeftBtnVisibility(visibility:Int)

    fun setRightBtnVisibility(visibility:Int)

    fun setRightTvVisibility(visibility: Int)

    fun changeRightText(text: CharSequence)

    fun setRightImgRes(url:String)


    fun changeTitleText(text: CharSequence)
    fun setTitleVisibility(visibility: Int)
}
