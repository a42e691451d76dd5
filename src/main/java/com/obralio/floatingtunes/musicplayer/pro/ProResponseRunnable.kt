/*
 * Applies a finished background request's result to the screen that started it. It picks a branch
 * by the runtime type of target and casts ref.element to the bean that screen's request produced.
 * The list branches hide the loading layout, may log a Firebase success or error event, and on
 * their first run create a GroupieAdapter with a matching GridLayoutManager, an item decoration
 * and, for paged screens, a load-more listener; later runs only append through addChildAdapters.
 * The video list branch rebuilds its adapter and song list on each run, and the radio and YouTube
 * player branches set a background drawable with a short fade-in.
 */
package com.obralio.floatingtunes.musicplayer.pro

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AlphaAnimation
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import code.name.monkey.retromusic.adapter.PlayVideoClickListener
import com.app.adscore.admob_ad.AdsManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.bean.PlaylistBean
import com.obralio.floatingtunes.musicplayer.bean.PlaylistFolderType
import com.obralio.floatingtunes.musicplayer.home.discover.homeitems.HomePlaylistBeanItem
import com.obralio.floatingtunes.musicplayer.home.discover.homeitems.InsetItemDecoration
import com.obralio.floatingtunes.musicplayer.home.discover.homeitems.ProVideoTitleItem
import com.obralio.floatingtunes.musicplayer.pro.probean.HomeProCategoryBean
import com.obralio.floatingtunes.musicplayer.pro.probean.HomeProRootBean
import com.obralio.floatingtunes.musicplayer.pro.probean.HomeProTopCharts
import com.obralio.floatingtunes.musicplayer.pro.probean.HomeProVideoRootBean
import com.obralio.floatingtunes.musicplayer.pro.topcharts.ChartsTopOneLayoutItem
import com.obralio.floatingtunes.musicplayer.pro.topcharts.ChartsTopTitleItem
import com.obralio.floatingtunes.musicplayer.radioplayer.RadioPlayingAct
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil
import com.obralio.floatingtunes.musicplayer.ytplayer.ui.YTPlayerAct
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import kotlin.jvm.internal.Ref
import java.net.HttpURLConnection

/**
 * Runs on the UI thread after a response arrives and updates the screen given as [target].
 */
class ProResponseRunnable(private val target: Any, private val ref: Ref.ObjectRef<Any?>) :
    Runnable {
    override fun run() {
        // Each branch's cast of ref.element must match what that screen's request put into the
        // ref; a mismatched type throws ClassCastException here on the UI thread.
        if (target is ProPlaylistAct) {
            // Null when the response could not be parsed or the request failed.
            val categoryBean = ref.element as (HomeProCategoryBean?)
            // Hidden on success and failure alike, so the load-more spinner always clears once a
            // response arrives or the request fails.
            target.binding.loadingLayout.rootView.visibility = View.GONE

            LogggUtil.e(
                target.TAG.toString(),
                " init adadpter !!  msg =${categoryBean?.status}---code  =${categoryBean?.msg}---data_lsit =${categoryBean?.data?.recommendPlaylist?.size}" + "----page" + "${target.mCurrentPage}"
            )
            // Analytics fire only for page 1, so scrolling to later pages logs nothing more.
            // Success needs a parsed bean whose status equals HttpURLConnection.HTTP_OK (200). A
            // failed request, an unparsable body or a status of 500 all log the error event.
            if (target.mCurrentPage == 1) {
                if (categoryBean != null && HttpURLConnection.HTTP_OK == categoryBean.status) {
                    // FirebaseAnalytics is obtained from the shared AdsManager.sContext, not from
                    // target.
                    var firebaseAnalytics =
                        FirebaseAnalytics.getInstance(AdsManager.sContext)
                    val bundle = Bundle()
                    bundle.putInt("pro_genres_list_success", 1)
                    firebaseAnalytics.logEvent(
                        "pro_genres_list_success",
                        bundle
                    )
                    LogggUtil.e("dadadasd", "success222")
                } else {
                    var firebaseAnalytics =
                        FirebaseAnalytics.getInstance(AdsManager.sContext)
                    val bundle = Bundle()
                    bundle.putInt("pro_genres_list_error", 2)
                    firebaseAnalytics.logEvent(
                        "pro_genres_list_error",
                        bundle
                    )
                    LogggUtil.e("dadadasd", "error2222")
                }

            }

            // The first run builds the adapter even when its response failed, so the grid,
            // decoration and load-more listener are attached once. Later pages reach only the else
            // branch, so the list keeps one scroll listener and one decoration.
            if (target.groupieAdapter == null) {
                target.groupieAdapter = GroupieAdapter().apply { spanCount = 6 }
                // The grid's 6 columns match the adapter's spanCount, and the adapter's
                // spanSizeLookup lets each item choose how many of those columns it fills.
                val layoutManager = GridLayoutManager(target, 6)
                layoutManager.spanSizeLookup = target.groupieAdapter!!.spanSizeLookup
                target.binding.rvContent.also {
                    it.layoutManager = layoutManager

                    val insetDivider =
                        InsetItemDecoration(ContextCompat.getColor(target, R.color.background_color), target.resources.getDimensionPixelSize(
                            R.dimen.dp_8))
                    it.addItemDecoration(insetDivider)
                    // This listener calls requestHomeData for later pages, and their responses
                    // come back through this runnable into the else branch.
                    it.addOnScrollListener(ProPlaylistActLoadMoreListener(layoutManager, target))
                    it.adapter = target.groupieAdapter
                }
                // Runs after the adapter is set on the list; addChildAdapters appends through
                // groupieAdapter?. and would add nothing while it is null.
                target.addChildAdapters(categoryBean)

            } else {
                target.addChildAdapters(categoryBean)
            }
        }
        else if (target is HomeProFragment) {
            // The fragment's view must still exist when this runs, because _binding!! throws once
            // it has been cleared.
            val rootbean = ref.element as (HomeProRootBean?)

                target._binding!!.loadingLayout.rootView.visibility = View.GONE


                LogggUtil.e(
                    target.TAG.toString(),
                    " init adadpter !!  msg =${rootbean?.status}---code  =${rootbean?.ip2Country}---data_lsit =${rootbean?.itemList?.size}"+"page" + "===${target.mCurrentPage}"
                )
                // Same first-page rule as the playlist screen, but with the pro_home event names.
                if(target.mCurrentPage == 1){
                    if(rootbean != null && HttpURLConnection.HTTP_OK == rootbean.status){
                        var firebaseAnalytics =
                            FirebaseAnalytics.getInstance(AdsManager.sContext)
                        val bundle = Bundle()
                        bundle.putInt("pro_home_success", 1)
                        firebaseAnalytics.logEvent(
                            "pro_home_success",
                            bundle
                        )
                        LogggUtil.e("dadadasd", "success")
                    }else{
                        var firebaseAnalytics =
                            FirebaseAnalytics.getInstance(AdsManager.sContext)
                        val bundle = Bundle()
                        bundle.putInt("pro_home_error", 2)
                        firebaseAnalytics.logEvent(
                            "pro_home_error",
                            bundle
                        )
                        LogggUtil.e("dadadasd", "error")
                    }

                }

                if (target.groupieAdapter == null) {
                    // This adapter uses 12 columns, and the grid reads its count from the adapter.
                    // Sections are added before the adapter is attached to the list.
                    target.groupieAdapter = GroupieAdapter().apply { spanCount = 12 }

                    target.addChildAdapters(rootbean)

                    val layoutManager = GridLayoutManager(target.requireActivity(), target.groupieAdapter!!.spanCount)
                    layoutManager.spanSizeLookup = target.groupieAdapter!!.spanSizeLookup
                    target._binding!!.rvContent.also {
                        it.layoutManager = layoutManager

                        val insetDivider = InsetItemDecoration(ContextCompat.getColor(target.requireActivity(), R.color.background_color), target.requireActivity().resources.getDimensionPixelSize(R.dimen.dp_8))
                        it.addItemDecoration(insetDivider)

                        // HomeProFragment.LoadMoreListener drives the fragment's later pages the
                        // same way.
                        it.addOnScrollListener(HomeProFragment.LoadMoreListener(layoutManager, target))
                        it.adapter = target.groupieAdapter
                    }


                } else {
                    target.addChildAdapters(rootbean)
                }


        }
        else if (target is ProGenresPlaylistAct) {
            // The genres screen follows the playlist flow but logs no analytics and attaches
            // ProGenresPlaylistActLoadMoreListener.
            val categoryBean = ref.element as (HomeProCategoryBean?)
            // The layout is hidden before the adapter check, so every response clears the spinner.
            target.binding.loadingLayout.rootView.visibility = View.GONE


            LogggUtil.e(
                target.TAG.toString(),
                " init adadpter !!  msg =${categoryBean?.status}---code  =${categoryBean?.msg}---data_lsit =${categoryBean?.data?.recommendPlaylist?.size}"
            )
            if (target.groupieAdapter == null) {
                target.groupieAdapter = GroupieAdapter().apply { spanCount = 6 }

                val layoutManager = GridLayoutManager(target, 6)
                layoutManager.spanSizeLookup = target.groupieAdapter!!.spanSizeLookup
                target.binding.rvContent.also {
                    it.layoutManager = layoutManager

                    val insetDivider =
                        InsetItemDecoration(ContextCompat.getColor(target, R.color.background_color),
                            target.resources.getDimensionPixelSize(R.dimen.dp_8))
                    it.addItemDecoration(insetDivider)
                    it.addOnScrollListener(
                        ProGenresPlaylistActLoadMoreListener(
                            layoutManager,
                            target
                        )
                    )
                    it.adapter = target.groupieAdapter
                }
                target.addChildAdapters(categoryBean)

            } else {
                target.addChildAdapters(categoryBean)
            }

        }
        else if (target is ProTopChartsPlaylistAct) {
            // Top charts has no load-more listener, and all of its work, including hiding the
            // loading layout, happens inside the null-adapter branch. Once the adapter exists, a
            // later run only logs.
            val topCharts = ref.element as (HomeProTopCharts?)


            LogggUtil.e(
                target.TAG.toString(),
                " init adadpter !!  msg =${topCharts?.status}---code  =${topCharts?.msg}---data_lsit =${topCharts?.data?.chartsInfo?.size}"+"-----hotsong==${topCharts?.data?.hotSongs?.size}"+"----size==${topCharts?.data?.globalCharts?.size}"
            )
            if (target.groupieAdapter == null) {
                target.groupieAdapter = GroupieAdapter().apply { spanCount = 6 }

                val layoutManager = GridLayoutManager(target, 6)
                layoutManager.spanSizeLookup = target.groupieAdapter!!.spanSizeLookup
                target.binding.rvContent.also {
                    it.layoutManager = layoutManager

                    val insetDivider =
                        InsetItemDecoration(ContextCompat.getColor(target, R.color.background_color),
                            target.resources.getDimensionPixelSize(R.dimen.dp_8))
                    it.addItemDecoration(insetDivider)
                    it.adapter = target.groupieAdapter
                }

                LogggUtil.d(target.TAG.toString(),"add child list data now!!!!!")

                target.binding.loadingLayout.rootView.visibility = View.GONE

                val hotSongs = topCharts?.data?.hotSongs

                // The trending section appears only when hotSongs is non-empty, and it shows just
                // the first song under the top_trending header.
                if (hotSongs != null&&topCharts.data!!.hotSongs.size>0) {

                    var title = target.resources.getString(R.string.top_trending)
                    val hotSongSection = Section(ChartsTopTitleItem(target, title))
                    val firstHotSong = hotSongs[0]
                    hotSongSection.add(ChartsTopOneLayoutItem(target, firstHotSong))
                    target.groupieAdapter?.add(hotSongSection)

                }

                val globalCharts = topCharts?.data?.globalCharts
                if (globalCharts != null&&topCharts.data!!.globalCharts.size>0) {


                    val albumSection = Section(ChartsTopTitleItem(target, "Top Albums"))
                    // Each globalCharts entry becomes a PlaylistBean of folder type
                    // PLAYLIST_PRO_SERVER whose numeric id is stored as text, so id 42 becomes
                    // playlistId "42". The list index i is passed to each item.
                    val albumPlaylists:List<PlaylistBean> = topCharts.data!!.globalCharts.map {
                        PlaylistBean().apply {
                            folder_type = PlaylistFolderType.PLAYLIST_PRO_SERVER
                            playlistId = it.id.toString()
                            title = it.name
                            thumbnail = it.cover
                            description = it.updateStr
                        }
                    }
                    val size = albumPlaylists.size
                    for (i in 0 until size) {
                        val playlist = albumPlaylists[i]
                        albumSection.add(
                            HomePlaylistBeanItem(
                                target,
                                playlist,
                                i,
                                ProTopChartsPlaylistClickListener(target, playlist)
                            )
                        )
                    }
                    target.groupieAdapter?.add(albumSection)


                }
                // The chart playlists (chartsInfo) follow the global charts.
                target.addChildAdapters(topCharts)




            }

        }
        else if (target is ProVideoListAct) {
            // Unlike the paged screens, the video list logs its analytics on every run, with no
            // page check.
            val videoRootBean = ref.element as (HomeProVideoRootBean?)
            if (videoRootBean != null && HttpURLConnection.HTTP_OK == videoRootBean.status) {
                var firebaseAnalytics =
                    FirebaseAnalytics.getInstance(AdsManager.sContext)
                val bundle = Bundle()
                bundle.putInt("pro_playlist_success", 1)
                firebaseAnalytics.logEvent(
                    "pro_playlist_success",
                    bundle
                )
                LogggUtil.e("dadadasd", "success111")
            } else {
                var firebaseAnalytics =
                    FirebaseAnalytics.getInstance(AdsManager.sContext)
                val bundle = Bundle()
                bundle.putInt("pro_playlist_error", 2)
                firebaseAnalytics.logEvent(
                    "pro_playlist_error",
                    bundle
                )
                LogggUtil.e("dadadasd", "error2222")
            }

            target.binding.loadingLayout.rootView.visibility = View.GONE


            LogggUtil.d(target.TAG.toString(),"add child list data now!!!!!")

            // A new adapter is built on every run but is attached only inside the songsInfo block.
            // When songsInfo is null, the list keeps its previous adapter.
            target?.groupieAdapter = GroupieAdapter()

            target?.groupieAdapter?.spanCount  = 12
            // Only a non-null songsInfo rebuilds the songs; an empty list still attaches an
            // adapter holding one empty section.
            videoRootBean?.data?.songsInfo?.let {
                // mMusicList is cleared and refilled, so it mirrors the latest response that
                // carried songsInfo instead of collecting pages.
                target?.mMusicList?.clear()

                // The mapped list sits in one ObjectRef holder. Every song's
                // PlayVideoClickListener receives that same holder along with its own MusicBean.
                val songs = Ref.ObjectRef<List<MusicBean>>()
                songs.element = it.map {
                    MusicBean().apply {
                        title = it.songName
                        sub_title = it.artistName
                        duration = it.length
                        views = it.browserCount.toString()
                        video_id = it.youtubeId
                        // When youtubeId is null or empty, yid is used instead; the thumbnail URL
                        // below is built from whichever id was chosen.
                        if (TextUtils.isEmpty(it.youtubeId)) {
                            video_id = it.yid
                        }

                        thumbnail = "https://i.ytimg.com/vi/$video_id/hqdefault.jpg"
                    }
                }

                target.mMusicList.addAll(songs.element)

                val songSection = Section()

                songs.element.forEach { musicBean ->

                    songSection.add(
                        ProVideoTitleItem(context = target,
                            item = musicBean,
                            clickListener = PlayVideoClickListener(5,songs,target,musicBean),
                            clickDownloadl = VideoItemClickListener(target,musicBean),
                            clickMore =  VideoItemClickListener(musicBean,target),
                            ))

                }

                target.groupieAdapter?.add(songSection)

                 // The grid takes its 12 columns from the adapter's spanCount. The layout manager,
                 // decoration and adapter are applied to rvContent on each run that has songsInfo.
                 var layoutManager =
                    GridLayoutManager(target, target!!.groupieAdapter!!.spanCount)
                layoutManager.spanSizeLookup =
                    target!!.groupieAdapter!!.spanSizeLookup
                target!!.binding.rvContent.also {
                    it.layoutManager = layoutManager

                    var insetDivider = InsetItemDecoration(
                        ContextCompat.getColor(target, R.color.background_color),
                        target.resources.getDimensionPixelSize(
                            R.dimen.dp_8
                        )
                    )
                    it.addItemDecoration(insetDivider)

                    it.adapter = target!!.groupieAdapter
                }

            }



        }
        else if (target is RadioPlayingAct) {

            // Here ref holds a Drawable, and a null element clears the background. The fade from
            // 0.95 to full opacity over 500 ms softens the swap.
            target.binding.rootView.background = ref.element as (Drawable?)
                val  alphaAnimation =  AlphaAnimation(0.95f, 1f)
                alphaAnimation.setDuration(500L)
                target.binding.rootView.startAnimation(alphaAnimation)



        }
        else {
            // Any target not matched above is treated as YTPlayerAct; a target of any other type
            // throws ClassCastException at this cast.
            val playerAct = target as YTPlayerAct

            // Same background swap and 500 ms fade as the radio screen.
            playerAct.binding.rootView.background = ref.element as (Drawable?)
            val  alphaAnimation =  AlphaAnimation(0.95f, 1f)
            alphaAnimation.setDuration(500L)
            playerAct.binding.rootView.startAnimation(alphaAnimation)





        }

    }

}
