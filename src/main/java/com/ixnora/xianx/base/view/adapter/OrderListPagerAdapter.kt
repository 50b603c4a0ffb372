/*
 * Serves ViewPager pages from two parallel lists, returning the fragment and the tab title stored
 * at each index.
 */
package com.ixnora.xianx.base.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class OrderListPagerAdapter : FragmentPagerAdapter {
    private var mFragment: List<Fragment>
    private var mTilte: List<String>

    constructor(fm: FragmentManager, fragments: List<Fragment>, titles: List<String>
    ) : super(fm) {
        this.mFragment = fragments
        this.mTilte = titles
    }

    override fun getItem(position: Int) = mFragment[position]

    /**
     * The page count comes from the title list, so the fragment list needs at least as many
     * entries.
     */
    override fun getCount() = mTilte.size

    override fun getPageTitle(position: Int): CharSequence? = mTilte[position]

}
