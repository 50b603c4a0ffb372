/*
 * Pages through images given as a list of URLs, creating a fresh SimpleDraweeView for each page
 * and removing it when the page is destroyed.
 */
package com.ixnora.xianx.base.view.adapter

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.facebook.drawee.view.SimpleDraweeView

class SliderPagerAdapter(var commodityUrlList: MutableList<String>) : PagerAdapter() {
    /**
     * instantiateItem returns the page view itself as the key, so identity with the view decides
     * ownership.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    override fun getCount(): Int {
        return commodityUrlList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = SimpleDraweeView(container.context)
        view.setImageURI(commodityUrlList[position])
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    /**
     * Returning POSITION_NONE for every page makes the pager rebuild all pages on
     * notifyDataSetChanged, which refreshes the images after the list changes.
     */
    override fun getItemPosition(any: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    /**
     * This changes the list passed to the constructor and does not notify, so the caller must call
     * notifyDataSetChanged afterwards.
     */
    fun clearAll() {
        commodityUrlList.clear()
    }

    fun addAll(list: Collection<String>) {
        commodityUrlList.addAll(list)
    }
}
