/*
 * Keeps a row's root view and its store name, closed badge and default badge text views, each
 * looked up once per inflated row.
 */
package com.ixnora.xianx.base.view.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixnora.xianx.base.R

class StoreListHolder(val view: View) : RecyclerView.ViewHolder(view) {
    val store_name = view.findViewById<TextView>(R.id.store_name)
    val close_store = view.findViewById<TextView>(R.id.close_store)
    val default_store = view.findViewById<TextView>(R.id.default_store)
}
