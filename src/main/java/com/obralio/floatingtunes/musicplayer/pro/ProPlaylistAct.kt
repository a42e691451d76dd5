/*
 * Shows a grid of server playlists for one module item passed in through the intent, fetched page
 * by page over HTTP. startActivity packs the item and opens the screen, and initView reads it back
 * and requests the first page. ProPlaylistActLoadMoreListener sets mCurrentPage and calls
 * requestHomeData again for later pages. Each response, or an empty result on failure, goes to
 * ProResponseRunnable on the UI thread. On its first run that runnable creates groupieAdapter, and
 * on every run it calls addChildAdapters to append the page's playlists.
 */
package com.obralio.floatingtunes.musicplayer.pro

import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.app.adscore.admob_ad.AdmobInterstitialAdSingle
import com.app.adscore.admob_ad.AdmobNativeBanner
import com.obralio.floatingtunes.musicplayer.databinding.ActivityProPlaylistBinding
import com.obralio.floatingtunes.musicplayer.home.discover.homeitems.HomeCategorylistBeanItem
import com.obralio.floatingtunes.musicplayer.main.AppScreenSize
import com.obralio.floatingtunes.musicplayer.pro.probean.HomeProCategoryBean
import com.obralio.floatingtunes.musicplayer.pro.probean.HomeProRootBean
import com.obralio.floatingtunes.musicplayer.utils.CommonUtils
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

@AndroidEntryPoint
class ProPlaylistAct:Hilt_ProPlaylistAct<ActivityProPlaylistBinding>(){
    val TAG = "ProPlaylistAct"
    /**
     * Starts at 1. The load-more listener overwrites it before each request, and
     * ProResponseRunnable logs analytics only when it is 1.
     */
    var mCurrentPage = 1
    var groupieAdapter:GroupieAdapter?=null
    var mPlaylistBean: HomeProRootBean.ProHomeItemData? = null
    companion object{

        /**
         * Puts the item under the "ProHomeItemData" key that initView reads back, starts the
         * screen and then shows an interstitial over the calling activity. findAct must return a
         * non-null activity, because its result is forced with !!.
         */
        fun startActivity(activity: FragmentActivity, data: HomeProRootBean.ProHomeItemData?) {

            var intent = Intent(activity, ProPlaylistAct::class.java)
            intent.putExtra("ProHomeItemData",data)
            activity.startActivity(intent)


            val findAct = CommonUtils.findAct(activity)

            AdmobInterstitialAdSingle.show(false,findAct!!)
        }
    }

    override fun getViewBinding(): ActivityProPlaylistBinding {
        return ActivityProPlaylistBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // When the extra is missing this is null: the title stays blank, no modulekey is sent and
        // the URL path segment becomes the text null.
        mPlaylistBean = intent?.getParcelableExtra("ProHomeItemData")
        binding.commonTitleBar.tvCenterTitle.text = mPlaylistBean?.name
        binding.commonTitleBar.llBack.setOnClickListener{finish()

        }
        requestHomeData()


        val nativeBanner = AdmobNativeBanner()
        nativeBanner.load(this@ProPlaylistAct,binding.adContainer,object :  com.app.adscore.admob_ad.AdmobListener{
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
    fun requestHomeData() {
        val okHttpClient = OkHttpClient()
        val formBodyBuilder = FormBody.Builder()
        val map = mutableMapOf<String, String>()
        // The isEmpty check also guards the !! below, so a null or empty moduleKey leaves the
        // field out instead of throwing.
        if (!TextUtils.isEmpty(mPlaylistBean?.moduleKey)) {
            map["modulekey"] = mPlaylistBean!!.moduleKey!!

        }
        map["prefer"] = "en"
        map["installTime_server"] = (System.currentTimeMillis() / 1000).toString()
        map["appid"] = "72"
        // page is the only field that changes between load-more calls; it comes from mCurrentPage,
        // which the listener sets.
        map["page"] = "${mCurrentPage}"
        map["stageflag"] = "2"
        map["page_size"] = "10"
        map["device"] = "android"
        map["app_ver"] = "1.4.6"
        map["os_ver"] = Build.VERSION.RELEASE
        map["resolution"] = "${AppScreenSize.SCREEN_WIDTH}*${AppScreenSize.SCREEN_HEIGHT}"
        map["deviceNo"] = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ANDROID_ID
        )

        map["country"] = resources.configuration.locale.country
        map["lang"] = resources.configuration.locale.language
        map["app_id"] = "72"
        map["installTime"] = "${(System.currentTimeMillis() / 1000)}"
        map["resolution_e"] = "${AppScreenSize.SCREEN_WIDTH}*${AppScreenSize.SCREEN_HEIGHT}"
        map["token"] = "${System.currentTimeMillis()}"
        map["idfa"] = ""
        map["simcard"] = "1"
        map["brand"] = Build.BRAND
        map["model"] = Build.MODEL
        map["title"] = Build.MODEL
        map["vp"] = "0"

        map.forEach { entry ->
            formBodyBuilder.add(entry.key, entry.value)
        }
        // openModeValue becomes the path segment and so selects the endpoint. The User-Agent is
        // built from the device's Android version, model and build id.
        var request = Request.Builder()
            .url("https://www.musicapi.example/${mPlaylistBean?.openModeValue}/")
            .post(formBodyBuilder.build())
            .removeHeader("User-Agent")
            .addHeader(
                "User-Agent",
                "Dalvik/2.1.0 (Linux; U; Android ${Build.VERSION.RELEASE}; ${Build.MODEL} Build/${Build.ID})"
            ).build()

        // OkHttp runs these callbacks on a background thread, so both pass their result to
        // ProResponseRunnable through runOnUiThread before any view is touched.
        okHttpClient.newCall(request).enqueue(object :Callback{
            override fun onFailure(call: Call, e: IOException) {
                // A failure passes an empty ref, which ProResponseRunnable treats like an
                // unparsable body: the spinner is hidden, an error event is logged on page 1 and
                // nothing is added.
                runOnUiThread(ProResponseRunnable(this@ProPlaylistAct, Ref.ObjectRef()))
            }

            override fun onResponse(call: Call, response: Response) {

                // Non-2xx replies also arrive here; success is judged later from the status field
                // of the parsed JSON. A parse exception is swallowed and leaves categoryBean null.
                var body = response.body!!.string()

                var categoryBean:HomeProCategoryBean?=null
                try {
                    categoryBean = CommonUtils.getGson().fromJson(body, HomeProCategoryBean::class.java)
                }catch(e:Exception){

                }
                runOnUiThread(ProResponseRunnable(this@ProPlaylistAct,Ref.ObjectRef<Any?>().apply { element = categoryBean }))
            }
        })

    }
    /**
     * Called from ProResponseRunnable after groupieAdapter exists; while the adapter is null the
     * ?. below drops every section.
     */
    fun addChildAdapters(categoryBean: HomeProCategoryBean?) {
        LogggUtil.d(TAG.toString(),"add child list data now!!!!!")

        // Takes the first non-null list in this order, so an empty but non-null recommendPlaylist
        // still wins and yields no items.
        val playlists = categoryBean?.data?.recommendPlaylist ?: categoryBean?.data?.newmodulePlaylist?: categoryBean?.data?.moodPlaylist
playlists?.forEachIndexed { index, playlist ->
    val section = Section()
    var playlistBean = playlist.toPlaylistBean()


    section.add(
        HomeCategorylistBeanItem(
            this@ProPlaylistAct,
            playlistBean,
            index,
            clickListener = { _ ->
                if(mPlaylistBean?.dataType.equals("3",false)){
                    ProGenresPlaylistAct.startActivity(this@ProPlaylistAct,playlistBean)
                }else
                    ProVideoListAct.startActivity(this@ProPlaylistAct,playlistBean.playlistId?:"",playlistBean.title?:"",playlistBean.thumbnail)


            }

        )
    )
    groupieAdapter?.add(section)

}

    }
}
