/*
 * Loads and lists the child playlists of one playlist. initView reads a PlaylistBean from the
 * launching intent, sets the title bar and posts a form request whose URL path segment is the
 * bean's api_value. The call is answered through ProGenresPlaylistResponseCallback, which is
 * handed this activity. addChildAdapters takes a decoded HomeProCategoryBean and appends one
 * Section per playlist to groupieAdapter. Tapping a row opens ProVideoListAct for that playlist.
 */
package com.obralio.floatingtunes.musicplayer.pro

import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.app.adscore.admob_ad.AdmobInterstitialAdSingle
import com.obralio.floatingtunes.musicplayer.bean.PlaylistBean
import com.obralio.floatingtunes.musicplayer.databinding.ActivityProPlaylistBinding
import com.obralio.floatingtunes.musicplayer.home.discover.homeitems.HomeCategorylistBeanItem
import com.obralio.floatingtunes.musicplayer.main.AppScreenSize
import com.obralio.floatingtunes.musicplayer.pro.probean.HomeProCategoryBean
import com.obralio.floatingtunes.musicplayer.utils.CommonUtils
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

@AndroidEntryPoint
class ProGenresPlaylistAct :  Hilt_ProGenresPlaylistAct<ActivityProPlaylistBinding>(){

    var mPlaylistBean : PlaylistBean? = null
    var groupieAdapter: GroupieAdapter? = null
    val TAG = "ProPlaylistAct"
    var mCurrentPage = 1

    companion object {
        /**
         * Puts the bean under the "PlaylistBean" key that initView reads back, then shows an
         * interstitial right after launching. The !! throws if CommonUtils.findAct returns null
         * for the given context.
         */
        fun startActivity(context: FragmentActivity, playlistBean: PlaylistBean) {
            val intent = Intent(context, ProGenresPlaylistAct::class.java)
            intent.putExtra("PlaylistBean", playlistBean)
            context.startActivity(intent)

            AdmobInterstitialAdSingle.show(false, CommonUtils.findAct(context)!!)
        }
    }
    override fun getViewBinding(): ActivityProPlaylistBinding {
        return ActivityProPlaylistBinding.inflate(layoutInflater)
    }

    override fun initView() {

        // A missing extra leaves mPlaylistBean null, so the title shows nothing and the modulekey
        // field is left out of the request.
        mPlaylistBean = intent?.getParcelableExtra<PlaylistBean>("PlaylistBean")
        binding.commonTitleBar.tvCenterTitle.text = mPlaylistBean?.title
        binding.commonTitleBar.llBack.setOnClickListener {
            finish()
        }
        requestHomeData()
    }



    /**
     * Builds the request from a string map. installTime and installTime_server are whole seconds
     * while token is in milliseconds, so 1700000000123 ms gives "1700000000" and "1700000000123".
     * page follows mCurrentPage.
     */
    fun requestHomeData() {
        val client = OkHttpClient()
        val formBody = FormBody.Builder()
        val map = mutableMapOf<String, String>()
        // TextUtils.isEmpty counts null as empty, so modulekey is sent only when the bean has a
        // non-empty key.
        if (!TextUtils.isEmpty(mPlaylistBean?.module_key)){
            map["modulekey"] = mPlaylistBean?.module_key.toString()
        }
        map["prefer"] =  "en"
        map["installTime_server"] =  (System.currentTimeMillis() / 1000).toString()
        map["appid"] =  "72"
        map["page"] =  mCurrentPage.toString()
        map["stageflag"] =  "2"
        map["page_size"] =  "10"
        map["device"] =  "android"
        map["app_ver"] =  "1.4.6"
        map["os_ver"] =  Build.VERSION.RELEASE
        map["resolution"] =  "${ AppScreenSize.SCREEN_WIDTH}*${ AppScreenSize.SCREEN_HEIGHT}"
        map["deviceNo"] =  Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ANDROID_ID
        )
        map["country"] =  resources.configuration.locale.country
        map["lang"] =  resources.configuration.locale.language
        map["app_id"] =  "72"
        map["installTime"] =  (System.currentTimeMillis() / 1000).toString()
        map["resolution_e"] =  "${ AppScreenSize.SCREEN_WIDTH}*${ AppScreenSize.SCREEN_HEIGHT}"
        map["token"] =  System.currentTimeMillis().toString()
        map["idfa"] =  ""
        map["simcard"] =  "1"
        map["brand"] =  Build.BRAND
        map["model"] =  Build.MODEL
        map["title"] =  Build.MODEL
        map["vp"] =  0.toString()
        // mutableMapOf keeps insertion order, so the form fields go out in the order they were put
        // in the map.
        for (entry in map.entries ) {
            formBody.add(entry.key, entry.value)
        }
        val listGenresRequest = Request.Builder()
            .url("https://www.api-server.example/${mPlaylistBean?.api_value}/").post(formBody.build())
        // Replaces any builder User-Agent with a Dalvik-style string built from the OS release,
        // model and build ID.
        listGenresRequest.removeHeader("User-Agent")
        listGenresRequest.addHeader(
            "User-Agent",
            "Dalvik/2.1.0 (Linux; U; Android ${Build.VERSION.RELEASE}; ${Build.MODEL} Build/${Build.ID})"
        )
        val listGenresRequestBuild = listGenresRequest.build()
        // enqueue runs the call asynchronously, and the callback keeps a reference to this
        // activity until the call finishes.
        client.newCall(listGenresRequestBuild).enqueue(ProGenresPlaylistResponseCallback(this))
    }

    fun addChildAdapters(categoryBean: HomeProCategoryBean?){
        LogggUtil.d(TAG, "add child list data now!!!!!" )

        // Prefers recommendPlaylist and falls back to newmodulePlaylist. When both are null,
        // nothing is added.
        val recommendPlaylist: List<HomeProCategoryBean.RecommendPlaylist>? = categoryBean?.data?.recommendPlaylist ?: categoryBean?.data?.newmodulePlaylist

        recommendPlaylist?.forEachIndexed { index, playlist ->
            val section = Section()
            // Converted once, so the row and its click handler share the same bean. A missing
            // playlistId or title is passed to ProVideoListAct as an empty string.
            val tempItem: PlaylistBean = playlist.toPlaylistBean()
            section.add(HomeCategorylistBeanItem(this@ProGenresPlaylistAct, tempItem, index) {
                ProVideoListAct.startActivity(
                    this@ProGenresPlaylistAct,
                    tempItem.playlistId ?:"",
                    tempItem.title ?: "",
                    tempItem.thumbnail
                )
            })

            groupieAdapter?.add(section)
        }
    }




}
