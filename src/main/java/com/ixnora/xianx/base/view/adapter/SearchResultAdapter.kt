/*
 * Lists search-result commodities by name, reusing the item_search_lenovo row layout used for
 * plain suggestions. A click reports only the commodity's name, not the entity, to one optional
 * listener. Unlike the HTML-rendering adapter, names are shown as plain text.
 */
package com.ixnora.xianx.base.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.entity.SearchCommodityInfoEntity

class SearchResultAdapter(val data: List<SearchCommodityInfoEntity>) :
        RecyclerView.Adapter<SearchResultAdapter.ViewHolder>() {

    /**
     * Null until addItemClickListener sets it, and until then clicks do nothing. A later call
     * replaces the earlier listener.
     */
    var listener: ItemClickListener? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_search_lenovo,
                parent,
                false
        )
        return ViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.itemView
                .findViewById<TextView>(R.id.search_lenovo)
                .text = item.commodityName

        // Each bind replaces the handler with one that captures this position's item, so a
        // recycled row reports the item it currently shows.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                listener?.onItemClick(item.commodityName)
            }
        })
    }

    fun addItemClickListener(listener: ItemClickListener) {
        this.listener = listener
    }

    interface ItemClickListener {
        fun onItemClick(s: String)
    }
}
