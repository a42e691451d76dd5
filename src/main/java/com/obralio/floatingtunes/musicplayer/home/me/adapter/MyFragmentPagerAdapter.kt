/*
 * Supplies a ViewPager with a fixed set of fragments and their tab titles, matched by index
 * between two parallel lists. Only the current page's fragment is resumed, and each page destroy
 * prints its position.
 */
package com.obralio.floatingtunes.musicplayer.home.me.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The tabs and fragments lists are paired by index, so fragments must have at least as many
 * entries as tabs, or getItem throws.
 */
class MyFragmentPagerAdapter internal constructor(
    fragmentManager: FragmentManager,
    tabs: List<CharSequence>,
    fragments: List<Fragment>
) :
    FragmentPagerAdapter(
        fragmentManager,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
    val tabs: List<CharSequence>
    val fragments: List<Fragment>
    override fun getPageTitle(position: Int): CharSequence {
        return tabs[position]
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return super.instantiateItem(container, position)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
        println("position Destory$position")
    }

    /**
     * The page count comes from tabs alone, so any fragments beyond tabs.size are never shown.
     */
    override fun getCount(): Int {
        return tabs.size
    }

    init {
        this.tabs = tabs
        this.fragments = fragments
    }
}
