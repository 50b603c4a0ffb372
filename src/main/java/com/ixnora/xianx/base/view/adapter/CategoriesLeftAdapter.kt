/*
 * Supplies the rows of a RecyclerView list of categories, one row per CategoryDTO in leftList.
 * Each row shows the category name in a selected or unselected style. onCreateViewHolder inflates
 * item_cate_left into a LeftViewHolder, and onBindViewHolder fills it from the entry at that
 * position. Taps are passed to the TitleClickedListenner together with this adapter.
 */
package com.ixnora.xianx.base.view.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.entity.CategoryDTO
import com.norterix.baselib.plugins.setOnClick

class CategoriesLeftAdapter(
    val context: Context?,
    var leftList: ArrayList<CategoryDTO>?,
    val onClickListener: TitleClickedListenner
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The view is inflated against the parent without attaching it.
        val itemv = LayoutInflater.from(parent.context).inflate(R.layout.item_cate_left, parent, false)
        return LeftViewHolder(itemv)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so nothing is bound.
        if (leftList != null)
            return leftList!!.size
        return 0
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is LeftViewHolder) {
            // An empty list skips binding, but a null list would throw here.
            if (leftList!!.size > 0) {
                holder.titleName.text = leftList!![position].categoryName
                holder.titleNameSelected.text = leftList!![position].categoryName

                // Both branches set every view, so a recycled row never keeps a previous row's
                // selected look.
                if (leftList!![position].isSelected) {
                    holder.titleName.visibility = View.GONE
                    holder.titleNameSelected.visibility = View.VISIBLE
                    holder.selected_bg.visibility = View.VISIBLE
                    holder.ll.setBackgroundColor(Color.parseColor("#ffffff"))
                } else {
                    holder.titleName.visibility = View.VISIBLE
                    holder.titleNameSelected.visibility = View.GONE
                    holder.selected_bg.visibility = View.GONE
                    holder.ll.setBackgroundColor(Color.parseColor("#f8f8f8"))
                }

                //点击监听
                holder.view.setOnClick {
                    // The position is fixed when the row is bound, and a null sequence throws when
                    // the row is tapped.
                    val sequence = leftList!![position].sequence!!
                    onClickListener.onTitleClicked(position,sequence,this@CategoriesLeftAdapter)
                }
            }
        }
    }


}
