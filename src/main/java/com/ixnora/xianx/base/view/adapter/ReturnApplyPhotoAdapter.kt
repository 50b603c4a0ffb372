/*
 * Shows one thumbnail per ReturnOrderImage, loaded from its localPath, and hands delete taps to
 * the PhotoItemOnClickListener with the row position. The list itself is never changed here.
 */
package com.ixnora.xianx.base.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.entity.ReturnOrderImage
import com.norterix.baselib.plugins.setOnClick

import java.util.ArrayList

class ReturnApplyPhotoAdapter(
    val context: Context?,
    val dataList: ArrayList<ReturnOrderImage>?,
    val listener: PhotoItemOnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = View.inflate(context, R.layout.return_apply_photo_item, null)
        return ApplyViewPhotoHolder(view)
    }

    /**
     * A null list shows no rows.
     */
    override fun getItemCount(): Int = if (null != dataList) dataList.size else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (null == dataList) {
            // Binding with a null list throws, even though getItemCount reports no rows in that
            // case.
            throw NullPointerException()
        }
        if (dataList.isEmpty() || dataList.size <= 0) {
            return
        }
        if (holder is ApplyViewPhotoHolder) {
            val photoViewHolder = holder
            photoViewHolder.update_image.setImageURI(dataList[position].localPath)

            // The position is captured at bind time, so removals from dataList need the adapter
            // notified for later taps to report the right index.
            photoViewHolder.delete_photo.setOnClick {
                if (listener != null) {
                    listener.onDeleteClick(position)
                }
            }
        }
    }
}
