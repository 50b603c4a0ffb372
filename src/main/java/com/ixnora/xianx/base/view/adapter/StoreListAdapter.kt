/*
 * Feeds a RecyclerView of store rows from storeList, inflating item_store_list into a
 * StoreListHolder for each row. The row count is the list size, or zero when the list is null.
 * Binding fills in the store name, shows the closed badge unless openFlag is true, and shows the
 * default badge when defaultFlag is set. A row tap passes only the row's position to
 * StoreClickedListenner, so the caller looks up the StoreInfo itself.
 */
package com.ixnora.xianx.base.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixnora.xianx.base.R
import com.norterix.baselib.entity.businessbean.StoreInfo
import com.norterix.baselib.plugins.setOnClick

/**
 * 门店列表的数据适配器
 */
class StoreListAdapter(
    val context: Context?,
    val storeList: ArrayList<StoreInfo>?,
    val onClickListener: StoreClickedListenner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_store_list, parent, false)
        return StoreListHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so RecyclerView never asks onBindViewHolder to bind one.
        return storeList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StoreListHolder) {
            storeList!!.let { list ->
                if (list.size > 0) {
                    holder.store_name.text = list[position].storeName
                    // The explicit comparison with true sends a null openFlag to the else branch,
                    // which shows the closed badge.
                    if (list[position].openFlag == true) {
                        // INVISIBLE rather than GONE keeps the badge's space, so the row layout
                        // does not shift.
                        holder.close_store.visibility = View.INVISIBLE
                    } else {
                        holder.close_store.visibility = View.VISIBLE
                    }
                    if (list[position].defaultFlag) {
                        holder.default_store.visibility = View.VISIBLE
                    } else {
                        holder.default_store.visibility = View.INVISIBLE
                    }
                    holder.view.setOnClick {
                        // The position is captured at bind time and handed to the listener in
                        // place of the StoreInfo.
                        onClickListener.onStoreClicked(position)
                    }
                }
            }
        }
    }

}
