/*
 * Shows a download progress dialog that cannot be cancelled by the back key or an outside touch;
 * the cancel button only dismisses it. show() creates the dialog and shows it, and showing runs
 * onCreate, which calls setStyle and then initView. setProgress relies on the views that initView
 * stores, so it must be called only after show().
 */
package com.ixnora.xianx.base.view.dialog

import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ixnora.xianx.base.R
import com.norterix.baselib.plugins.setOnClick

/**
 *   下载进度dialog
 * */
class DownloadDialog(private val mContext: Activity?) : AlertDialog(mContext!!) {
    private  var mProgressBar: ProgressBar?=null
    private  var cancelBtn:TextView?=null
    private  var mTextView:TextView?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle()
        initView()
    }

    private fun initView() {
        val mView = View.inflate(mContext, R.layout.layout_update_dialog, null)
         mTextView=mView.findViewById<TextView>(R.id.progress_tv)
         mProgressBar=mView.findViewById<ProgressBar>(R.id.progressBar)
         cancelBtn= mView.findViewById<TextView>(R.id.update_cancel_btn)
        // Dismissing here gives the caller no callback.
        cancelBtn?.setOnClick {dismiss()}
        setContentView(mView)
    }

    private fun setStyle() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val dm = DisplayMetrics()

        val window = window!!
        val wm = window.windowManager
        wm.defaultDisplay.getMetrics(dm)
        val lp = window.attributes
        lp.gravity = Gravity.CENTER
        // Integer division happens before the multiplication; for example, widthPixels 1080 gives
        // 1080 / 5 = 216, then 216 * 3 = 648.
        lp.width = dm.widthPixels / 5 * 3
    }

    fun setProgress(progress: Int) {
        // For example, progress 42 shows "42%" and moves the bar to 42.
        mTextView!!.text = "$progress%"
        mProgressBar!!.setProgress(progress)
    }



    companion object {

        fun show(activity: Activity): DownloadDialog {
            val downloadDialog = DownloadDialog(activity)
            downloadDialog.show()
            return downloadDialog
        }
    }
}
