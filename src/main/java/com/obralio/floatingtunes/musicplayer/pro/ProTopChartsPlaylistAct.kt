/*
 * Shows the top-charts playlists. initView reads a ProHomeItemData from the "ProHomeItemData"
 * extra for the title, posts a form request to the fixed path 43 and hands the reply to
 * ProTopChartsResponseCallback with this activity. It also loads a native banner into adContainer.
 * addChildAdapters turns each chartsInfo entry into a Section holding one
 * HomeCategorylistBeanItem, whose clicks go to a ProTopChartsPlaylistClickListener bound to that
 * entry's bean. Unlike the genres screen, it sends no modulekey and a fixed page.
 */
package com.obralio.floatingtunes.musicplayer.pro

import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.app.adscore.admob_ad.AdmobNativeBanner
import com.obralio.floatingtunes.musicplayer.databinding.ActivityProPlaylistBinding
import com.obralio.floatingtunes.musicplayer.home.discover.homeitems.HomeCategorylistBeanItem
import com.obralio.floatingtunes.musicplayer.main.AppScreenSize
import com.obralio.floatingtunes.musicplayer.pro.probean.HomeProRootBean
import com.obralio.floatingtunes.musicplayer.pro.probean.HomeProTopCharts
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

@AndroidEntryPoint
class ProTopChartsPlaylistAct :  Hilt_ProTopChartsPlaylistAct<ActivityProPlaylistBinding>(){



    var mPlaylistBean: HomeProRootBean.ProHomeItemData? = null
    var groupieAdapter: GroupieAdapter? = null
    val TAG = "ProPlaylistAct"

    /**
     * Declared val, so every request asks for page 1 of 10 items.
     */
    val mCurrentPage = 1
    override fun getViewBinding(): ActivityProPlaylistBinding {
        return ActivityProPlaylistBinding.inflate(layoutInflater)
    }

    override fun initView() {



        // If the extra is absent, mPlaylistBean stays null and the title is blank. The request
        // below does not depend on it.
        mPlaylistBean = intent?.getParcelableExtra<HomeProRootBean.ProHomeItemData>("ProHomeItemData")
        binding.commonTitleBar.tvCenterTitle.text = mPlaylistBean?.name
        binding.commonTitleBar.llBack.setOnClickListener {
            finish()
        }


        val client = OkHttpClient()
        val formBody = FormBody.Builder()
        val map = mutableMapOf<String, String>()
        // Same field set as the genres request except modulekey. Install times are in seconds and
        // token is in milliseconds.
        map["prefer"] =  "en"
        map["installTime_server"] =  (System.currentTimeMillis() / 1000).toString()
        map["appid"] =  "72"
        map["page"] =  mCurrentPage.toString()
        map["stageflag"] =  "2"
        map["page_size"] =  "10"
        map["device"] =  "android"
        map["app_ver"] =  "1.4.6"
        map["os_ver"] =  Build.VERSION.RELEASE
        map["resolution"] =  "${AppScreenSize.SCREEN_WIDTH}*${AppScreenSize.SCREEN_HEIGHT}"
        map["deviceNo"] =  Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ANDROID_ID
        )
        map["country"] =  resources.configuration.locale.country
        map["lang"] =  resources.configuration.locale.language
        map["app_id"] =  "72"
        map["installTime"] =  (System.currentTimeMillis() / 1000).toString()
        map["resolution_e"] =  "${AppScreenSize.SCREEN_WIDTH}*${AppScreenSize.SCREEN_HEIGHT}"
        map["token"] =  System.currentTimeMillis().toString()
        map["idfa"] =  ""
        map["simcard"] =  "1"
        map["brand"] =  Build.BRAND
        map["model"] =  Build.MODEL
        map["title"] =  Build.MODEL
        map["vp"] =  0.toString()
        // The map keeps insertion order, so the fields are added in the order they were put in.
        for (entry in map.entries ) {
            formBody.add(entry.key, entry.value)
        }
        val requestBuilder = Request.Builder()
            .url("https://www.api-server.example/43/").post(formBody.build())
        // Swaps the User-Agent for a Dalvik-style string made from the OS release, device model
        // and build ID.
        requestBuilder.removeHeader("User-Agent")
        requestBuilder.addHeader(
            "User-Agent",
            "Dalvik/2.1.0 (Linux; U; Android ${Build.VERSION.RELEASE}; ${Build.MODEL} Build/${Build.ID})"
        )
        val request = requestBuilder.build()
        // The call is enqueued asynchronously, so the banner load below starts without waiting for
        // the chart response.
        client.newCall(request).enqueue(ProTopChartsResponseCallback(this))



        val admobNativeBanner = AdmobNativeBanner()
        // The banner load goes to ProTopChartsBannerListener and is independent of whether the
        // chart request succeeds.
        admobNativeBanner.load(this, binding.adContainer, ProTopChartsBannerListener())
    }

    // Builds one section per chart playlist; a click opens its video list
    fun addChildAdapters(topCharts: HomeProTopCharts?) {
        // A null topCharts, data or chartsInfo skips the loop. index is the entry's position
        // within chartsInfo.
        topCharts?.data?.chartsInfo?.forEachIndexed { index, item ->
            val section = Section()
            val tempItem = item.toPlaylistBean()
            section.add(
                HomeCategorylistBeanItem(
                    this,
                    tempItem,
                    index,
                    ProTopChartsPlaylistClickListener(this, tempItem)
                )
            )
            groupieAdapter?.add(section)
        }
    }


}
