/*
 * Declares app-wide services that modules call through one interface: version, key and URL
 * lookups, MD5 hashing, dialogs, popups, an image chooser, text input and conversation scoring.
 * Every UI method takes an Activity or Context, and all of them return nothing, so user choices
 * come back only through the listeners or callbacks passed in.
 */
package com.syvovo.uauslese.modulelinker.interfaces

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.view.View

/*
全局的一些方法接口
 */
interface ExternalGeneralInterface{

    fun versionName() : String

    fun md5(text: String): String

    fun appKey() : String;
    fun appId() : String;


    fun getUrl( tag : String ) : String

    // 缺少登录
    // 显示登录例外对话框
    fun generateUnlogReceiver(activity: Activity): BroadcastReceiver

    // 显示alert对话框
    fun messageBox(context : Context, msg: String, length: Int)

    /**
     * btns and actions are separate arrays paired by position, so callers keep them in the same
     * order; an actions entry may be null.
     */
    fun normalCancelableDialog(activity: Activity,
                               msg:String,
                               btns: Array<String>, // [ "确定", "取消" ]
                               actions : Array<View.OnClickListener?> )
    // 提交授权对话框
    fun showAuthorDialog(
        activity: Activity,
        msg: String,
        actionCode: Int,
        onOk: View.OnClickListener,
        onCancel: View.OnClickListener
    )

    // 选择对话框
    fun choiceDialog(
            activity: Activity,  msg:String,  onOk: View.OnClickListener,  onCancel: View.OnClickListener
    )

    // 选择图片的对话框
    fun showImageChooser(
        activity: Activity,
        onCameraClicked: View.OnClickListener,
        onPhotoClicked: View.OnClickListener
    )


    /**
     * 显示popupwindow
     * @param layoutId popupwindow布局layout文件
     * @param onView popupwindow去找到指定view访问权
     */
    fun showPopupWindow( activity : Activity, layoutId: Int,  onView: OnPopWindowViewListener)

    /**
     * Omitted arguments fall back to 10000 characters, three visible lines and a preset
     * placeholder; the text arrives only through callback.
     */
    fun inputDialog(
        activity: Activity,
        callback: ExternalDataCallBack,
        maxtextlength: Int = 10000,
        placeholder: String? = "请输入内容",
        maxvisiblelines: Int = 3
    )

    /**
     * Returns nothing, so the outcome of sending score for receiverId reaches the caller only
     * through listener.
     */
    fun evaluationConversation( receiverId: String, score: Int, listener: OnRequestFinishedListener)



}
