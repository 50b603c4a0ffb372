/*
 * Shows a read-only list of return-order photos: each row is built by onCreateViewHolder into a
 * ReturnDetailApplyViewPhotoHolder, loads its image URL, reports image taps by position to the
 * supplied listener and hides the delete button.
 */
package com.ixnora.xianx.base.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.entity.ReturnOrderImage
import com.norterix.baselib.plugins.setOnClick

class ReturnDetailPhotoAdapter(val context: Context?, val dataList: ArrayList<ReturnOrderImage>?, val listener: ReturnDetailPhotoItemOnClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val view: View = View.inflate(context, R.layout.return_apply_photo_item, null)
		return ReturnDetailApplyViewPhotoHolder(view)
	}

	/**
	 * A null list shows as zero rows.
	 */
	override fun getItemCount() = dataList?.size ?: 0

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		if (dataList!!.isNotEmpty() && dataList.size > 0 && holder is ReturnDetailApplyViewPhotoHolder) {
			holder.update_image.setImageURI(dataList[position].imageUrl)
			holder.update_image.setOnClick {
				if (listener != null) {
					listener.onItemOnClick(position)
				}
			}
			// Hidden because this list only displays photos, and onDeleteClick is never called
			// from this adapter.
			holder.delete_photo.visibility = View.GONE
		}
	}
}
