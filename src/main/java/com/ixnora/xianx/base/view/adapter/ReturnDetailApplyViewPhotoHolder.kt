/*
 * Caches one photo row's image view and delete button, found by id once at creation so each rebind
 * reuses them.
 */
package com.ixnora.xianx.base.view.adapter

import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.ixnora.xianx.base.R

class ReturnDetailApplyViewPhotoHolder(val view: View) : RecyclerView.ViewHolder(view) {
    val update_image: SimpleDraweeView = view.findViewById(R.id.update_image)
    val delete_photo: Button = view.findViewById(R.id.delete_photo)
}
