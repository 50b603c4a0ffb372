/*
 * Holds the views of a left-hand category row, found once per holder. Binding code can then set
 * the title, its selected variant and the selection background without new lookups.
 */
package com.ixnora.xianx.base.view.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixnora.xianx.base.R

class LeftViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    val titleName = view.findViewById<TextView>(R.id.cate_header_name)
    val titleNameSelected = view.findViewById<TextView>(R.id.cate_header_name_selected)
    val selected_bg = view.findViewById<TextView>(R.id.selected_view)
    val ll = view.findViewById<RelativeLayout>(R.id.rl)
}
