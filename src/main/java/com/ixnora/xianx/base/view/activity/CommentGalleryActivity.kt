/*
 * Opens as a full-screen image pager. startWithElement puts the URL list and start position into
 * the Intent, the adapter builds one SimpleDraweeView per page, and a text label shows the current
 * page number and the total. The label is set once for the start page and then by the page
 * listener on each page change.
 */
package com.ixnora.xianx.base.view.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.facebook.drawee.view.SimpleDraweeView
import com.ixnora.xianx.base.R

/**
 * Shows pictures full screen, one page each, from the given position; a tap closes it.
 */
class CommentGalleryActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comment_gallery)
        // A missing extra becomes an empty list, so the pager has no pages and the label reads
        // start+1 of 0.
        val urls = intent.getStringArrayListExtra(KEY_URLS) ?: arrayListOf()
        val index = findViewById<TextView>(R.id.gallery_index)
        val pager = findViewById<ViewPager>(R.id.gallery_pager)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = urls.size

            // Identity comparison works because instantiateItem returns the view itself as the
            // page key.
            override fun isViewFromObject(view: View, any: Any) = view === any

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = SimpleDraweeView(container.context)
                // Each URL string is parsed into a Uri and handed to SimpleDraweeView to load; the
                // page size is set to fill the container below.
                image.setImageURI(Uri.parse(urls[position]))
                image.setOnClickListener { finish() }
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return image
            }

            override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
                // The cast holds because every key this adapter hands out is the View created in
                // instantiateItem.
                container.removeView(any as View)
            }
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Positions are zero-based, so the label adds one; the second page of five shows 2
                // and 5.
                index.text = getString(R.string.gallery_index, position + 1, urls.size)
            }
        })
        val start = intent.getIntExtra(KEY_POSITION, 0)
        pager.currentItem = start
        // Set directly because onPageSelected need not fire for the first page shown, for example
        // when the start position is 0.
        index.text = getString(R.string.gallery_index, start + 1, urls.size)
    }

    companion object {
        /**
         * Keys shared by startWithElement, which writes the extras, and onCreate, which reads them
         * back.
         */
        private const val KEY_URLS = "urls"
        private const val KEY_POSITION = "position"

        /** Opens the gallery at position; the shared views and the title are not used here. */
        fun startWithElement(context: Activity, list: ArrayList<String>, views: ArrayList<View>, position: Int, title: String) {
            // Only the URL list and the position go into the Intent; the gallery is launched as a
            // normal activity start from the given Activity.
            val intent = Intent(context, CommentGalleryActivity::class.java)
            intent.putStringArrayListExtra(KEY_URLS, list)
            intent.putExtra(KEY_POSITION, position)
            context.startActivity(intent)
        }
    }
}
