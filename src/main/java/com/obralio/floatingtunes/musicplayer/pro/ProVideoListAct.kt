/*
 * Loads and shows a remote playlist's videos. The companion builder starts this screen with the
 * playlist id, name and picture as extras, then shows an interstitial ad from the caller. initView
 * reads those extras into fields and mPlaylistBean, observes whether the name is stored as a
 * favorite, and posts a form request for the playlist. The parsed body, or nothing on failure,
 * goes to ProResponseRunnable on the UI thread. The overflow menu from showPopMenu reads
 * isNotFavorite, so its add/remove choice matches whatever the observer last set.
 */
package com.obralio.floatingtunes.musicplayer.pro

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.view.SupportMenuInflater
import androidx.appcompat.widget.PopupMenu
import com.app.adscore.admob_ad.AdmobInterstitialAdSingle
import com.app.adscore.admob_ad.AdmobListener
import com.app.adscore.admob_ad.AdmobNativeBanner
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.bean.PlaylistBean
import com.obralio.floatingtunes.musicplayer.databinding.ActivityProVideoListBinding
import com.obralio.floatingtunes.musicplayer.extensions.showView
import com.obralio.floatingtunes.musicplayer.home.me.ViewModel.FolderViewModel
import com.obralio.floatingtunes.musicplayer.main.AppScreenSize
import com.obralio.floatingtunes.musicplayer.pro.probean.HomeProVideoRootBean
import com.obralio.floatingtunes.musicplayer.utils.CommonUtils
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

@AndroidEntryPoint
class ProVideoListAct : Hilt_ProVideoListAct<ActivityProVideoListBinding>() {
    var groupieAdapter: GroupieAdapter? = null
    /**
     * Stays false until the favorites query emits a non-null list, so a menu opened before that
     * shows remove instead of add.
     */
    var isNotFavorite: Boolean = false
    val TAG = "ProVideoListAct"
    var mPlayListId = ""
    var mPlayListName = ""
    var pic = ""
    val mMusicList = ArrayList<MusicBean>()
    /**
     * Filled from the intent extras in initView, so it describes this screen's playlist only after
     * that call.
     */
    val mPlaylistBean = PlaylistBean()

    companion object {
        // name and pic may be null; initView turns any missing extra into an empty string.
        fun startActivity(
            context: Context,
            playlist_id: String,
            name: String?,
            pic: String?
        ) {
            val intent = Intent(context, ProVideoListAct::class.java)
            intent.putExtra("playlist_id", playlist_id)
            intent.putExtra("playlist_name", name)
            intent.putExtra("pic", pic)
            context.startActivity(intent)
            // The context must resolve to an activity; otherwise act!! throws after the new screen
            // has already been started.
            val act = CommonUtils.findAct(context)
            AdmobInterstitialAdSingle.show(
                false, act!!
            )
        }

    }

    override fun getViewBinding(): ActivityProVideoListBinding {

        return ActivityProVideoListBinding.inflate(layoutInflater)

    }

    val mFoldViewModel by viewModels<FolderViewModel>()


    override fun initView() {
        // A missing extra becomes an empty string, so both the requested id and the title can be
        // blank.
        mPlayListId = intent?.getStringExtra("playlist_id") ?: ""
        mPlayListName = intent?.getStringExtra("playlist_name") ?: ""
        pic = intent?.getStringExtra("pic") ?: ""
        mPlaylistBean.playlistId = mPlayListId
        mPlaylistBean.title = mPlayListName
        mPlaylistBean.thumbnail = pic
        binding.commonTitleBar.tvCenterTitle.text = mPlayListName
        binding.commonTitleBar.llBack.setOnClickListener {
            finish()
        }
        binding.commonTitleBar.rlMore.setOnClickListener {
            showPopMenu(it)
        }
        // An empty result means this playlist name is not yet a favorite, so isNotFavorite is true
        // and the menu offers add. Null emissions keep the previous value.
        mFoldViewModel.queryfavFold(mPlayListName).observe(this) {
            if (it != null) {
                isNotFavorite = it.isEmpty()
            }
        }
        binding.commonTitleBar.rlMore.showView()
        binding.commonTitleBar.rlMore.setOnClickListener {

            showPopMenu(it)
        }
        // The call below is asynchronous, so initView returns before any playlist data arrives.
        val client = OkHttpClient()
        val formBody: FormBody.Builder = FormBody.Builder()
        // LinkedHashMap keeps insertion order, so the form fields go out in the order written
        // here.
        val paramMap = LinkedHashMap<String, String>()

        paramMap["id"] = mPlayListId
        paramMap["prefer"] = "en"
        // Whole seconds, e.g. 1700000000123 ms becomes "1700000000"; the token further down keeps
        // milliseconds.
        paramMap["installTime_server"] = (System.currentTimeMillis() / 1000).toString()
        paramMap["appid"] = "72"
        paramMap["stageflag"] = "2"
        paramMap["page_size"] = "10"
        paramMap["device"] = "android"
        paramMap["app_ver"] = "1.4.6"
        paramMap["os_ver"] = Build.VERSION.RELEASE
        paramMap["resolution"] = "${AppScreenSize.SCREEN_WIDTH}*${AppScreenSize.SCREEN_HEIGHT}"
        paramMap["deviceNo"] =
            Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)

        paramMap["country"] = resources.configuration.locale.country
        paramMap["lang"] = resources.configuration.locale.language
        paramMap["app_id"] = "72"
        paramMap["installTime"] = (System.currentTimeMillis() / 1000).toString()
        paramMap["resolution_e"] = "${AppScreenSize.SCREEN_WIDTH}*${AppScreenSize.SCREEN_HEIGHT}"
        paramMap["token"] = System.currentTimeMillis().toString()
        paramMap["idfa"] = ""
        paramMap["simcard"] = "1"
        paramMap["brand"] = Build.BRAND
        paramMap["model"] = Build.MODEL
        paramMap["title"] = Build.MODEL

        paramMap["vp"] = "0"

        // Each map entry becomes one url-encoded form field of the POST body.
        for (entry in paramMap.entries) {
            formBody.add(entry.key, entry.value)
        }
        var http_url = "https://www.playlist-api.example/1/"
        LogggUtil.e(TAG, " open http_url=$http_url")
        val requestBuilder: Request.Builder = Request.Builder()
        requestBuilder.url(http_url)
            .post(formBody.build())
        //清除原有的user-agent
        requestBuilder.removeHeader("User-Agent")
        //添加自定义的user-agent
        requestBuilder.addHeader(
            "User-Agent", "Dalvik/2.1.0 (Linux; U; "
                    + "Android " + Build.VERSION.RELEASE + "; "
                    + Build.MODEL + " Build/" + Build.ID
                    + ")"
        )
        // Because a User-Agent header is present, OkHttp sends this value rather than its own
        // default.
        client.newCall(requestBuilder.build())
            .enqueue(object : Callback {
                // A network failure passes an empty reference, the same input ProResponseRunnable
                // gets when parsing fails.
                override fun onFailure(call: Call, e: IOException) {
                    this@ProVideoListAct.runOnUiThread(ProResponseRunnable(this@ProVideoListAct, Ref.ObjectRef()))
                }

                override fun onResponse(call: Call, response: Response) {
                    // This runs on OkHttp's background thread and reads the whole body; any status
                    // code, not only success, is parsed the same way.
                    val resultStr: String = response.body!!.string()
                    val homeProVideoRootBean = Ref.ObjectRef<Any?>()

                    // Parse errors are swallowed and leave element null, so the runnable receives
                    // null instead of an exception.
                    try {
                        homeProVideoRootBean.element =
                            CommonUtils.getGson().fromJson(resultStr, HomeProVideoRootBean::class.java)
                    } catch (_: Exception) {
                    }

                    // View updates must happen on the main thread, so the result is handed over
                    // there instead of being applied here.
                    this@ProVideoListAct.runOnUiThread(
                        ProResponseRunnable(
                            this@ProVideoListAct,
                            homeProVideoRootBean
                        )
                    )
                }
            })
        // The native ad fills adContainer independently of the playlist request; its callbacks do
        // nothing.
        val adMobNativeBanner = AdmobNativeBanner()
        adMobNativeBanner.load(this, binding.adContainer, object : AdmobListener {
            override fun failed() {}

            override fun onAdClicked() {}

            override fun onAdClosed() {}

            override fun success() {}
        })
    }


    fun showPopMenu(view: View) {
        val popupMenu = PopupMenu(this, view)
        val menuInflater: SupportMenuInflater = SupportMenuInflater(this)
        // favorite_menu holds both add_fav and remove_fav; the lines below keep exactly one of
        // them visible.
        menuInflater.inflate(R.menu.favorite_menu, popupMenu.menu)
        popupMenu.show()
        // The listener receives both this activity and the popup, so item handling can reach the
        // playlist fields.
        popupMenu.setOnMenuItemClickListener(MenuItemClickListener(this, popupMenu))
        // Read at click time, so the choice reflects the latest favorites emission rather than the
        // state when the screen opened.
        if (isNotFavorite)
        //空列表，未添加过，所以依然为空，显示ADD_TO_FAVORITES
        {
            popupMenu.menu.findItem(R.id.add_fav).isVisible = true
            popupMenu.menu.findItem(R.id.remove_fav).isVisible = false
        } else {
            //列表有
            popupMenu.menu.findItem(R.id.add_fav).isVisible = false
            popupMenu.menu.findItem(R.id.remove_fav).isVisible = true
        }
    }
}
