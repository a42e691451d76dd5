/*
 * Shows the favourites screen: a toolbar with a back action, three tabbed pages for video, radio
 * and singer favourites, and a native banner ad. Everything is wired in initView. binding must be
 * non-null when initView runs, as every access asserts it.
 */
package com.obralio.floatingtunes.musicplayer.home.me.ui

import androidx.fragment.app.Fragment

import com.app.adscore.admob_ad.AdmobListener
import com.app.adscore.admob_ad.AdmobNativeBanner
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.databinding.ActivityFavoriteBinding
import com.obralio.floatingtunes.musicplayer.home.me.adapter.MyFragmentPagerAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FavoriteActivity : Hilt_FavoriteActivity<ActivityFavoriteBinding>() {
    override fun getViewBinding(): ActivityFavoriteBinding {
        return ActivityFavoriteBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding!!.favToolbar.tvCenterTitle.text = resources.getString(R.string.favorite)
        binding!!.favToolbar.llBack.setOnClickListener { finish() }
        val tabTitleList = listOf<CharSequence>(
            resources.getString(R.string.video),
            resources.getString(R.string.radio),
            resources.getString(R.string.singer)
        )
        // Each page is the same fragment type, told what to list by its key string; the three keys
        // line up by index with the three titles above.
        val fragmentList = arrayOf<Fragment>(
            FavCommonFragment.newInstance("fav_video"),
            FavCommonFragment.newInstance("fav_radio"),
            FavCommonFragment.newInstance("fav_singer")
        ).toList()
        binding!!.vpFav.adapter = MyFragmentPagerAdapter(
            supportFragmentManager,
            tabTitleList,
            fragmentList
        )
        // Tabs are built from the pager's adapter and its page titles, so this must run after the
        // adapter is set.
        binding!!.tabFav.setupWithViewPager(binding!!.vpFav)

        // The ad loads into adContainer; its callbacks take no action, so the screen behaves the
        // same whether the ad loads or fails.
        val adAdmobMethods = AdmobNativeBanner()
        adAdmobMethods.load(this, binding!!.adContainer, object : AdmobListener {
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
}
