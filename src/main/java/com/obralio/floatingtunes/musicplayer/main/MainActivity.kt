package com.obralio.floatingtunes.musicplayer.main

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.android.installreferrer.api.InstallReferrerClient
import com.app.adscore.admob_ad.AdmobInterstitialAdSingle
import com.facebook.applinks.AppLinkData
import com.google.android.material.navigation.NavigationView
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.utils.Constants
import com.obralio.floatingtunes.musicplayer.act.SettingAct
import com.obralio.floatingtunes.musicplayer.act.TopRankingAct
import com.obralio.floatingtunes.musicplayer.databinding.ActivityMainBinding
import com.obralio.floatingtunes.musicplayer.dialog.utils.DialogUtils
import com.obralio.floatingtunes.musicplayer.eventbus.MusicPlayingEvent
import com.obralio.floatingtunes.musicplayer.extensions.hide
import com.obralio.floatingtunes.musicplayer.home.local.LocalTabAct
import com.obralio.floatingtunes.musicplayer.home.local.bean.LocalItemDataBean
import com.obralio.floatingtunes.musicplayer.rate.RateHelper
import com.obralio.floatingtunes.musicplayer.search.ui.SearchBaseActivity
import com.obralio.floatingtunes.musicplayer.utils.ActLauncherUtils
import com.obralio.floatingtunes.musicplayer.utils.SuperSp
import com.obralio.floatingtunes.musicplayer.widget.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(),
    NavigationView.OnNavigationItemSelectedListener {
    var mMainAdapter: MainViewpagerAdapter? = null
    lateinit var mViewPager: ViewPager2
    lateinit var referrerClient: InstallReferrerClient
    lateinit var nav_view :NavigationView

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePlaying(event: MusicPlayingEvent) {
        val drawable = binding.topSearch.ivPlaying.drawable as AnimationDrawable
        if (event.isPlaying) {
            drawable.start()
        } else {
            drawable.stop()
        }
    }

    override fun setStatusBarColor() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white))
        StatusBarUtil.setDarkMode(this)
    }

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        AdmobInterstitialAdSingle.init(this)
        mViewPager = binding.viewPager
        nav_view = binding.navView
        val client = OkHttpClient.Builder().build()
        val retrofit: Retrofit = Retrofit.Builder()
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .baseUrl("https://www.youtube.com/")
            .callFactory(client)
            .build()
        val service = retrofit.create(SearchKeyService::class.java)
        service.getSearchKey("bad")
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: String) {
                    // Pulls the INNERTUBE_API_KEY value out of the page and stores it
                    try {
                        val api = "\"INNERTUBE_API_KEY\""
                        var start = t.indexOf(api)
                        val result = t.substring(start, start + 200)
                        start = result.indexOf(":\"")
                        val end = result.indexOf("\",")
                        val key = result.substring(start + 2, end)
                        SuperSp.sharedPreferences.edit().putString("BASE_KEY2", key).apply()
                    } catch (e: Exception) {
                    }
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
        binding.topSearch.ivNavi.setOnClickListener {
            binding.drawerLayout.openDrawer(nav_view)
        }
        binding.topSearch.ivPlaying.setOnClickListener {
            ActLauncherUtils.openVideoPlayingAct(this@MainActivity)
        }

        binding.topSearch.rlSearch.setOnClickListener {
            startActivity(Intent(this, SearchBaseActivity::class.java))
        }
        mViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        mViewPager.isUserInputEnabled = false
        mViewPager.offscreenPageLimit = 1
        mMainAdapter = MainViewpagerAdapter(this)
        mViewPager.adapter = mMainAdapter

        val listener = MainActivityListener(this)
        binding.naviBottom.setOnItemSelectedListener(listener)

        binding.navView.setNavigationItemSelectedListener(this)

        val userRefer = SuperSp.sharedPreferences.getBoolean("BASE_KEY3", false)
        if (!userRefer) {
            AppLinkData.fetchDeferredAppLinkData(this, MainActivityListener(this))
        } else {
            binding.mainLoading.root.hide()
        }
    }

    // The Discover tab's "charts" tab asks for the Top page.
    override fun switchPage(pageType: Constants.PageType, position: Int) {
        if (pageType == Constants.PageType.PAGE_HOME_PIE) binding.naviBottom.selectedItemId = R.id.home_local
    }

    override fun onBackPressed() {
        if (binding.root.isDrawerOpen(nav_view)){
            binding.root.closeDrawer(nav_view, true)
        }else
        super.onBackPressed()
    }
    // The drawer menu (R.menu.main_drawer_menu): Top Ranking, the Local tab, settings, and the rate
    // dialog on demand.
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_ranking -> startActivity(Intent(this, TopRankingAct::class.java))
            R.id.nav_local -> startActivity(Intent(this, LocalTabAct::class.java)
                .putExtra("LocalItemDataBean", LocalItemDataBean().apply { name = item.title.toString() }))
            R.id.nav_setting -> startActivity(Intent(this, SettingAct::class.java))
            R.id.nav_rate -> RateHelper.showRateDialog(this, true)
        }
        binding.root.closeDrawer(nav_view)
        return true
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    fun setFbUserUI() {
        SuperSp.sharedPreferences.edit().putBoolean("BASE_KEY3", true).apply()
        binding.mainLoading.root.hide()
        try {
            val default = SuperSp.sharedPreferences.getBoolean("BASE_KEY12", false)
            if (!default && !isFinishing) {
                DialogUtils.showSimpleDialog(
                    this,
                    resources.getString(R.string.select_your_country),
                    resources.getString(R.string.select_your_country_des)
                ) {
                    DialogUtils.showCountryDialog(
                        this@MainActivity
                    ) {
                    }
                }
            }
        } catch (e: Exception) {
        }
    }
}
