/*
 * A centred dialog whose content view holds a title, a left cancel button and two right-hand
 * buttons, tv_ok and tv_confirm, which sit in two alternative button rows. The window is sized in
 * onCreate, and the setters look views up by id each time. They therefore work only after show()
 * has run onCreate and set the content view. isOnlyOneButton chooses which button row is visible,
 * and initListener sends clicks from both right-hand buttons to the same onClickOk callback.
 */
package com.ixnora.xianx.base.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.ixnora.xianx.base.R
import com.norterix.baselib.widget.autolayout.AutoLinearLayout

class CommonNotificationDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common_notification)
        init()
    }

    private fun init() {
        // An empty BitmapDrawable draws nothing, so only the layout's own background is visible
        // around the content.
        window!!.setBackgroundDrawable(BitmapDrawable())
        val windowManager = window!!.windowManager
        val params = window!!.attributes
        window!!.setGravity(Gravity.CENTER)
        // Dialog的宽占整个屏幕的0.886
        val d = windowManager.defaultDisplay

        // The width is 0.886 of the display width, truncated to whole pixels; for example, 1080 px
        // gives 956.88, which becomes 956.
        params.width = (d.width * 0.886).toInt()
        // Assigning the attributes back to the window is what applies the new width.
        window!!.attributes = params
    }


    // 修改 dialog 的标题
    fun setTitles(title: String) {
        findViewById<TextView>(R.id.tv_title).text = title
    }

    fun setTitles(@StringRes title: Int) {
        findViewById<TextView>(R.id.tv_title).setText(title)
    }

    // 修改左侧按钮的文字
    fun setLeftButtonText(s: String) {
        findViewById<TextView>(R.id.tv_cancel).text = s
    }

    fun setLeftButtonText(@StringRes s: Int) {
        findViewById<TextView>(R.id.tv_cancel).setText(s)
    }

    /**
     * 修改右侧按钮的文字内容
     */
    fun setRightButtonText(s: String) {
        // Both right-hand views get the same label, so the text is correct whichever button row is
        // visible.
        findViewById<TextView>(R.id.tv_ok).text = s
        findViewById<TextView>(R.id.tv_confirm).text = s
    }

    fun setRightButtonText(@StringRes s: Int) {
        findViewById<TextView>(R.id.tv_ok).setText(s)
        findViewById<TextView>(R.id.tv_confirm).setText(s)
    }

    //设置是否只有一个按钮
    fun isOnlyOneButton(isOnlyOneButton: Boolean) {
        // true shows rl_one and hides rl_two and the cancel button; false does the reverse.
        if (isOnlyOneButton) {
            findViewById<AutoLinearLayout>(R.id.rl_two).visibility = View.GONE
            findViewById<AutoLinearLayout>(R.id.rl_one).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
        } else {
            findViewById<AutoLinearLayout>(R.id.rl_two).visibility = View.VISIBLE
            findViewById<AutoLinearLayout>(R.id.rl_one).visibility = View.GONE
            findViewById<TextView>(R.id.tv_cancel).visibility = View.VISIBLE
        }
    }

    //设置监听
    fun initListener(onClickListener: OnClickListener) {
        // None of these click handlers dismisses the dialog, so closing it is up to the
        // OnClickListener implementation.
        findViewById<TextView>(R.id.tv_ok).setOnClickListener { onClickListener.onClickOk() }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { onClickListener.onClickCancel() }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener { onClickListener.onClickOk() }
    }

    interface OnClickListener {
        //单个按钮 和双按钮的公共方法
        fun onClickOk()

        //双按钮的按钮回调
        fun onClickCancel()
    }
}
