/*
 * Builds the history screen: a title bar whose back button closes the activity, two tabs (video
 * and radio) backed by two fragments in a ViewPager, and a native banner ad loaded into a
 * container below.
 */
package com.obralio.floatingtunes.musicplayer.home.me.ui

import androidx.viewpager.widget.ViewPager
import com.app.adscore.admob_ad.AdmobListener
import com.app.adscore.admob_ad.AdmobNativeBanner
import com.google.android.material.tabs.TabLayout
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.databinding.ActivityUIGenreBinding
import com.obralio.floatingtunes.musicplayer.home.me.adapter.MyFragmentPagerAdapter

class PlayHistoryActivity : Hilt_PlayHistoryActivity<ActivityUIGenreBinding>() {

    override fun getViewBinding(): ActivityUIGenreBinding {
        return ActivityUIGenreBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.commonTitleBar.tvCenterTitle.text = resources.getString(R.string.history)
        binding.commonTitleBar.llBack.setOnClickListener {
            finish()
        }
        val tabLayout: TabLayout = binding.tlGenre
        // Titles are listed in the same order as the fragments below: video first, then radio.
        val titles = listOf(resources.getString(R.string.video), resources.getString(R.string.radio))
        val fragments = listOf(
            MusicHistoryFragment(),
            RadioHistoryFragment()
        )
        val adapter = MyFragmentPagerAdapter(
            supportFragmentManager,
            titles,
            fragments
        )
        val vpGenre: ViewPager = binding.vpGenre
        vpGenre.adapter = adapter
        // This links the TabLayout to the pager, building one tab per page from the adapter's
        // titles and keeping the selected tab and the current page in step.
        tabLayout.setupWithViewPager(vpGenre)
        val admobNativeBanner: AdmobNativeBanner = AdmobNativeBanner()
        // All four callbacks are empty, so whether the ad loads, fails, is clicked or is closed
        // does not change the screen.
        admobNativeBanner.load(this, binding.adContainer, object : AdmobListener {
            override fun failed() {

            }

            override fun success() {

            }

            override fun onAdClicked() {

            }

            override fun onAdClosed() {

            }

        })

    }
}
