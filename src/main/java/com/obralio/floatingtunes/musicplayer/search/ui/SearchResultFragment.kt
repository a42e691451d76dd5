/*
 * Shows search results for the key passed in this fragment's arguments as two tabbed pages, a
 * video page and a video-list page, each handed the same key in its own arguments bundle. The
 * pager adapter reads pages and tab titles from two parallel lists filled in initView, and a
 * native banner ad is loaded below.
 */
package com.obralio.floatingtunes.musicplayer.search.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.app.adscore.admob_ad.AdmobListener
import com.app.adscore.admob_ad.AdmobNativeBanner
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.base.BaseVMFragment
import com.obralio.floatingtunes.musicplayer.databinding.SearchResultLayoutBinding
import com.obralio.floatingtunes.musicplayer.utils.Constants

class SearchResultFragment : BaseVMFragment<SearchResultLayoutBinding>(SearchResultLayoutBinding::inflate) {

    /**
     * Both pages need this key, so the arguments must carry SEARCH_KEY, or the non-null assertions
     * below throw.
     */
    var search_key: String? = null
    private val mSearchResults = ArrayList<Fragment>()
    /**
     * Parallel to mSearchResults: index 0 titles the video page as music, index 1 titles the
     * video-list page as playlist.
     */
    private val mNameList = ArrayList<String>()

    override fun initView() {

        arguments?.let{
            search_key = it.getString(Constants.SEARCH_KEY)
        }
        mSearchResults.add(
            VideoSearchFragment().apply {
                arguments = Bundle().apply { putString(Constants.SEARCH_KEY, search_key!!) }
            })
        mSearchResults.add(
            VideoListSearchFragment().apply {
                // This page has its own search_key, so the outer one is named explicitly.
                arguments = Bundle().apply { putString(Constants.SEARCH_KEY, this@SearchResultFragment.search_key!!) }
            })
        mNameList.add(getString(R.string.search_type_music))
        mNameList.add(getString(R.string.search_type_playlist))

        // The tab layout picks up the adapter set next, making one tab per page titled by
        // getPageTitle.
        binding.searchMainTab.setupWithViewPager(binding.searchVp)
        // The pages are nested in this fragment, so its child fragment manager holds them.
        binding.searchVp.adapter = MainPager(childFragmentManager)

        // Every callback is empty, so no ad outcome changes this screen.
        AdmobNativeBanner().load(requireActivity(), binding.adContainer,object: AdmobListener {
            override fun success() {
            }

            override fun failed() {
            }

            override fun onAdClosed() {
            }

            override fun onAdClicked() {
            }
        })

    }
    /**
     * Inner, so it reads this fragment's two lists directly.
     */
    inner class MainPager(manager: FragmentManager) :
        FragmentStatePagerAdapter(manager) {

        override fun getCount(): Int {
            return mSearchResults.size
        }

        /**
         * Hands back the instance built in initView; valid positions are 0 and 1.
         */
        override fun getItem(position: Int): Fragment {
            return mSearchResults[position]
        }


        override fun getPageTitle(position: Int): CharSequence {
            return mNameList[position]
        }
    }
}
