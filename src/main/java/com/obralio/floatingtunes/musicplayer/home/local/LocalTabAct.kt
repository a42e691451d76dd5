/*
 * Hosts a titled, tabbed pager for one local item picked on another screen. initView reads the
 * LocalItemDataBean passed in the launching Intent, shows its name in the common title bar and
 * makes the back button finish the activity. It then attaches a LocalViewPagerAdapter to the
 * ViewPager2 and links it to the TabLayout through TabLayoutMediator.
 */
package com.obralio.floatingtunes.musicplayer.home.local

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obralio.floatingtunes.musicplayer.base.BaseVMActivity
import com.obralio.floatingtunes.musicplayer.databinding.ActivityLocalTabBinding
import com.obralio.floatingtunes.musicplayer.home.local.bean.LocalItemDataBean
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil

class LocalTabAct: BaseVMActivity<ActivityLocalTabBinding>() {
    var localItemDataBean:LocalItemDataBean?=null;

    lateinit var viewPagerAdapter: LocalViewPagerAdapter;
    val TAG="LocalTabAct"

    override fun getViewBinding(): ActivityLocalTabBinding = ActivityLocalTabBinding.inflate(layoutInflater)

    override fun initView() {
        intent?.let {
           // The extra must be present. A missing extra leaves the bean null, and the !! on the
           // next line then throws NullPointerException before any view is set up.
           localItemDataBean = it.getSerializableExtra("LocalItemDataBean") as LocalItemDataBean?;
        }
        LogggUtil.d(TAG," title ="+localItemDataBean!!.name)

        binding.commonTitleBar.tvCenterTitle.text=localItemDataBean!!.name;
        binding.commonTitleBar.llBack.setOnClickListener {

            it.playSoundClick()
            finish();
        }
        localItemDataBean?.let {
            viewPagerAdapter = LocalViewPagerAdapter(this);
            binding.viewPager.adapter =viewPagerAdapter
            // Keeps up to three pages on each side of the current one alive.
            binding.viewPager.offscreenPageLimit = 3;

            // Tabs keep their default appearance
            TabLayoutMediator(binding.tabLayout,binding.viewPager){  tab: TabLayout.Tab, position: Int ->
            }.attach()

        }

    }
}
