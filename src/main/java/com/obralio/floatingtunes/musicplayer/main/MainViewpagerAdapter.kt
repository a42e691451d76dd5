/*
 * Supplies four tabs to a ViewPager2. The titles are kept in pages and the fragments are created
 * by position. getItemCount returns the size of pages, so positions run from 0 to 3, and
 * createFragment makes a new fragment each time it is called.
 */
package com.obralio.floatingtunes.musicplayer.main

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.home.discover.DiscoverFrag
import com.obralio.floatingtunes.musicplayer.home.fm.RadioFragment
import com.obralio.floatingtunes.musicplayer.home.me.ui.MeFragment
import com.obralio.floatingtunes.musicplayer.pro.HomeProFragment

class MainViewpagerAdapter(fm: FragmentActivity) : FragmentStateAdapter(fm) {

    /**
     * Each index matches the position createFragment uses, so a title and its fragment must be
     * added or reordered together.
     */
    val pages = mutableListOf<String>()

    init {
        pages.add(0, fm.resources.getString(R.string.main_discovery))
        pages.add(1, fm.resources.getString(R.string.navi_top))
        pages.add(2, fm.resources.getString(R.string.main_fm))
        pages.add(3, fm.resources.getString(R.string.main_me))
    }

    override fun getItemCount(): Int {
        return  pages.size
    }

    override fun createFragment(position: Int): Fragment {

        var fragment :Fragment? = null
        // Positions 0 and 1 get empty argument bundles; the radio and me pages get none.
        when (position) {
            0->{
                fragment =  DiscoverFrag()
                val bundle = Bundle()
                fragment.setArguments(bundle);
            }
            1->{
                fragment =  HomeProFragment()
                val bundle = Bundle()
                fragment.setArguments(bundle);
            }
            2->{
                fragment =  RadioFragment()
            }
            3->{
                fragment =  MeFragment()
            }
            else ->{
                fragment =  MeFragment()
            }
        }

    return fragment!!
    }
}
