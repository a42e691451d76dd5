/*
 * Fetches one page of a home feed by POSTing device and app details as a form to a server, then
 * builds a Groupie list of titled sections from the parsed reply. requestHomeData reads
 * mCurrentPage when it builds the form and returns at once; OkHttp calls back on a worker thread,
 * which parses the JSON into HomeProRootBean and posts it to the UI thread inside an ObjectRef
 * through ProResponseRunnable, with a null element when the request or the parse fails.
 * addChildAdapters turns each feed entry into a Section and appends it to groupieAdapter.
 * LoadMoreListener sets mCurrentPage before it calls requestHomeData, so that order decides which
 * page is fetched.
 */
package com.obralio.floatingtunes.musicplayer.pro

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import com.app.adscore.admob_ad.AdmobInterstitialAdSingle
import com.obralio.floatingtunes.musicplayer.base.BaseVMFragment
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.bean.PlaylistBean
import com.obralio.floatingtunes.musicplayer.bean.PlaylistFolderType
import com.obralio.floatingtunes.musicplayer.databinding.FragmentHomeProBinding
import com.obralio.floatingtunes.musicplayer.home.discover.homeitems.HomePlaylistBeanItem
import com.obralio.floatingtunes.musicplayer.home.discover.homeitems.HomeTopTitleItem
import com.obralio.floatingtunes.musicplayer.home.discover.homeitems.HomeVideoItem
import com.obralio.floatingtunes.musicplayer.main.AppScreenSize
import com.obralio.floatingtunes.musicplayer.pro.probean.HomeProRootBean
import com.obralio.floatingtunes.musicplayer.utils.CommonUtils
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil
import com.obralio.floatingtunes.musicplayer.ytplayer.YTPlayerUtils
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueSingleton
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueType
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import androidx.recyclerview.widget.GridLayoutManager
import java.io.IOException
import kotlin.jvm.internal.Ref

class HomeProFragment : BaseVMFragment<FragmentHomeProBinding>(FragmentHomeProBinding::inflate) {

    /**
     * Sections are only appended here and never cleared, so each loaded page lands after the
     * earlier ones; while this is null, addChildAdapters still builds its items but none of them
     * are shown.
     */
    var groupieAdapter: GroupieAdapter? = null
    val TAG = "HomeProFragment"
    /**
     * Read only while the form is built, as the "page" field; it starts at 1, so the first request
     * asks for page 1.
     */
    var mCurrentPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun initView() {
        requestHomeData()
    }

    /**
     * Returns before any data arrives; the reply is handled later on an OkHttp thread, so callers
     * must not expect the list to have changed when this returns.
     */
    fun requestHomeData() {
        val okHttpClient = OkHttpClient()
        val formBodyBuilder = FormBody.Builder()
        // LinkedHashMap keeps insertion order, so the form fields are sent in exactly the order
        // they are put below.
        val params = LinkedHashMap<String, String>().apply {
            put("prefer", "en")
            // Integer division turns milliseconds into whole seconds, e.g. 1700000000123 ms
            // becomes "1700000000".
            put("installTime_server", (System.currentTimeMillis() / 1000).toString())
            put("appid", "72")
            put("page", mCurrentPage.toString())
            put("stageflag", "2")
            put("page_size", "10")
            put("device", "android")
            put("app_ver", "1.4.6")
            put("os_ver", Build.VERSION.RELEASE)
            put(
                "resolution",
                "${AppScreenSize.SCREEN_WIDTH}*${AppScreenSize.SCREEN_HEIGHT}"
            )
            put(
                "deviceNo",
                Settings.Secure.getString(
                    requireActivity().contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            )
            // Country and language both come from the same configuration locale, e.g. a locale of
            // en_US sends country "US" and lang "en".
            val locale = requireActivity().resources.configuration.locale
            put("country", locale.country)
            put("lang", locale.language)
            put("app_id", "72")
            put("installTime", (System.currentTimeMillis() / 1000).toString())
            put(
                "resolution_e",
                "${AppScreenSize.SCREEN_WIDTH}*${AppScreenSize.SCREEN_HEIGHT}"
            )
            // Unlike the two install times, this is the current time in milliseconds, so it
            // changes on every request.
            put("token", System.currentTimeMillis().toString())
            put("idfa", "")
            put("simcard", "1")
            put("brand", Build.BRAND)
            put("model", Build.MODEL)
            put("title", Build.MODEL)
            put("vp", "0")
        }

        // FormBody encodes the pairs as application/x-www-form-urlencoded, escaping each key and
        // value.
        for ((key, value) in params) {
            formBodyBuilder.add(key, value)
        }

        val url = "https://www.proserver.example/91/"
        val request = Request.Builder().apply {
            url(url)
            post(formBodyBuilder.build())
            // The User-Agent header is removed and then added, so the request carries exactly one
            // User-Agent, built from the OS release, the device model and the build ID.
            removeHeader("User-Agent")
            addHeader(
                "User-Agent",
                "Dalvik/2.1.0 (Linux; U; Android ${Build.VERSION.RELEASE}; ${Build.MODEL} Build/${Build.ID})"
            )
        }.build()

        okHttpClient.newCall(request).enqueue(object : Callback {
            // A network failure posts an empty ObjectRef whose element is null, which is the same
            // shape as an unreadable reply, so the runnable gets null in both cases.
            override fun onFailure(call: Call, e: IOException) {
                if (this@HomeProFragment.isAdded) {
                    requireActivity().runOnUiThread(ProResponseRunnable(this@HomeProFragment, Ref.ObjectRef()))
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // string() reads the whole body into memory and closes it.
                val body = response.body!!.string()
                // Any exception from Gson, such as one thrown for malformed JSON, becomes a null
                // bean, so it never escapes the callback thread.
                val bean: HomeProRootBean? = try {
                    CommonUtils.getGson().fromJson(body, HomeProRootBean::class.java)
                } catch (e: Exception) {
                    null
                }
                // The callback runs on an OkHttp worker thread, so the fragment may already be
                // detached; requireActivity() is only reached while it is still added, and the
                // adapter is set up and changed on the UI thread.
                if (this@HomeProFragment.isAdded) {
                    requireActivity().runOnUiThread(
                        ProResponseRunnable(this@HomeProFragment, Ref.ObjectRef<Any?>().apply { element = bean })
                    )
                }
            }
        })
    }

    /**
     * A null bean or a null itemList adds nothing. For each entry, dataType "1", "2" or "3" picks
     * one of the three builders below, and any other value is skipped. The sections are added in
     * the order of the list.
     */
    fun addChildAdapters(bean: HomeProRootBean?) {
        LogggUtil.d(TAG, "add child list data now!!!!!")

        bean?.itemList?.let {
            for (itemData in it) {
                if ("1" == itemData.dataType) {
                    val head = HomeTopTitleItem(requireActivity(), itemData.name) {
                        // The header's target screen gets the first entry's cover; an empty
                        // dataList throws IndexOutOfBoundsException, which is caught, and "" is
                        // passed instead.
                        val cover = try {
                            itemData.dataList[0].cover
                        } catch (e: Exception) {
                            ""
                        }
                        ProVideoListAct.startActivity(
                            requireActivity(),
                            itemData.openModeValue,
                            itemData.name,
                            cover
                        )
                    }
                    val section = Section(head)
                    val videoList = itemData.dataList.map {
                        MusicBean().apply {
                            title = it.name
                            thumbnail = it.cover
                            video_id = it.youtube_id
                            // TextUtils.isEmpty is true for both null and "", so yid is used
                            // whenever youtube_id is missing or blank.
                            if (TextUtils.isEmpty(video_id)) {
                                video_id = it.yid
                            }
                            thumbnail = "https://i.ytimg.com/vi/${video_id}/hqdefault.jpg"
                        }
                    }.run {
                        // Caps each section at six items: ten entries become subList(0, 6),
                        // indices 0 to 5, while four entries are kept as they are.
                        if (this.size > 6) {
                            this.subList(0, 6)
                        } else {
                            this
                        }
                    }
                    for (i in videoList.indices) {

                        val item = HomeVideoItem(requireActivity(), videoList[i], i) {
                            // A tap replaces the YT queue with this section's capped list and then
                            // starts the tapped video, so playback can go on through the rest of
                            // the section.
                            QueueSingleton.getInstance(QueueType.YT).setQueueList(videoList)
                            YTPlayerUtils.startAndPlayNew(requireActivity(), videoList[i]);
                        }
                        section.add(item)
                    }
                    groupieAdapter?.add(section)
                }
                if ("2" == itemData.dataType) {
                    //歌单
                    val head = HomeTopTitleItem(requireActivity(), itemData.name) {
                        // Only the secname "charts_playlists" opens the charts screen, passing the
                        // whole entry as an extra and then showing an interstitial on the activity
                        // that CommonUtils.findAct returns; every other playlist header opens
                        // ProPlaylistAct.
                        if ("charts_playlists" == itemData.secname) {
                            val activity = requireActivity()
                            val intent = Intent(activity, ProTopChartsPlaylistAct::class.java)
                            intent.putExtra("ProHomeItemData", itemData)
                            activity.startActivity(intent)
                            val act = CommonUtils.findAct(activity)!!
                            AdmobInterstitialAdSingle.show(false, act)
                        } else {
                            ProPlaylistAct.startActivity(
                                requireActivity(),
                                itemData
                            )
                        }
                    }
                    val section = Section(head)
                    // Each entry becomes a playlist tagged PLAYLIST_PRO_SERVER, carrying its
                    // server id, which the item tap below passes on.
                    val playlists = itemData.dataList.map {
                        PlaylistBean().apply {
                            folder_type = PlaylistFolderType.PLAYLIST_PRO_SERVER
                            playlistId = it.id
                            title = it.name
                            thumbnail = it.cover
                            create_date = it.createTime
                            views = it.playCnts
                            description = it.desc
                        }
                    }.run {
                        if (this.size > 6) {
                            this.subList(0, 6)
                        } else {
                            this
                        }
                    }
                    for (i in playlists.indices) {
                        val playlist = playlists[i]
                        val item = HomePlaylistBeanItem(requireActivity(), playlist, i) {
                            // A null id or title is sent as "", so ProVideoListAct always gets
                            // non-null strings for them.
                            ProVideoListAct.startActivity(
                                requireActivity(),
                                playlist.playlistId ?: "",
                                playlist.title ?: "",
                                playlist.thumbnail
                            )
                        }
                        section.add(item)
                    }
                    groupieAdapter?.add(section)
                }
                if ("3" == itemData.dataType) {
                    //风格 //分类
                    val head = HomeTopTitleItem(requireActivity(), itemData.name) {
                        ProPlaylistAct.startActivity(requireActivity(), itemData)
                    }
                    val section = Section(head)
                    // Category beans get no playlistId; they carry api_value, playlist_key and
                    // module_key instead, tagged PLAYLIST_PRO_SERVER_CATEGORY, for
                    // ProGenresPlaylistAct.
                    val categories = itemData.dataList.map {
                        PlaylistBean().apply {
                            folder_type = PlaylistFolderType.PLAYLIST_PRO_SERVER_CATEGORY
                            title = it.name
                            thumbnail = it.cover
                            api_value = it.api_value
                            playlist_key = it.playlist_key
                            module_key = it.module_key
                        }
                    }.run {
                        if (this.size > 6) {
                            this.subList(0, 6)
                        } else {
                            this
                        }
                    }
                    for (i in categories.indices) {
                        val playlist = categories[i]
                        val item = HomePlaylistBeanItem(requireActivity(), playlist, i) {
                            ProGenresPlaylistAct.startActivity(requireActivity(), playlist)
                        }
                        section.add(item)
                    }
                    groupieAdapter?.add(section)
                }
            }
        }

    }

    //首页滚动监听
    class LoadMoreListener(manager: GridLayoutManager, val fragment: HomeProFragment) :
        InfiniteScrollListener(manager) {
        /**
         * Stores the given page number, shows the loading view and starts the request, in that
         * order, because requestHomeData reads mCurrentPage when it builds the form. _binding!!
         * throws if the fragment's view is already gone.
         */
        override fun onLoadMore(currentPage: Int) {
            LogggUtil.d(fragment.TAG, " current page = ${currentPage}")
            fragment.mCurrentPage = currentPage
            fragment._binding!!.loadingLayout.rootView.visibility = View.VISIBLE
            fragment.requestHomeData()
        }
    }
}
