/*
 * Lists strings such as search suggestions, rendering each one as HTML in a single text view. A
 * click reports the raw string to one optional listener.
 */
package com.ixnora.xianx.base.view.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.ixnora.xianx.base.R

class SearchAdapter(val data: List<String>) :
        RecyclerView.Adapter<SearchAdapter.ViewHolder>() {

    /**
     * Null until addItemClickListener is called, and until then clicks are ignored. Setting it
     * again replaces the previous listener.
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
        val s = data[position]
        // Markup inside s is rendered as styled text, but the click below passes the unrendered
        // string, tags included.
        holder.itemView
                .findViewById<TextView>(R.id.search_lenovo)
                .text = Html.fromHtml(s)

        // The handler is reattached on every bind, so a recycled row reports its current item. It
        // reads listener at click time, so a listener set after binding still receives clicks.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                listener?.onItemClick(s)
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
