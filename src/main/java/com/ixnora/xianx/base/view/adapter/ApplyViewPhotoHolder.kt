/*
 * Caches the views of one photo cell: a Fresco image view for the uploaded picture and the button
 * that removes it.
 */
package com.ixnora.xianx.base.view.adapter

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.ixnora.xianx.base.R

class ApplyViewPhotoHolder(val view: View) :
    RecyclerView.ViewHolder(view) {
    val update_image: SimpleDraweeView = view.findViewById(R.id.update_image)
    val delete_photo: Button = view.findViewById(R.id.delete_photo)
}
