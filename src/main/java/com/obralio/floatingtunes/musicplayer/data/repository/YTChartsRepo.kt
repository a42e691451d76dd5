/*
 * Turns remote chart responses into LiveData streams of Resource values, one carrying a
 * DiscoverBean and one an ArtistDataWrapper. Each public method returns a liveData block on the IO
 * dispatcher. The block emits loading, awaits one call on the remote data source, walks the nested
 * response tree into plain beans, then emits SUCCESS or ERROR. Most sections are parsed inside
 * their own try, so a malformed section leaves its list short or empty without failing the whole
 * load. The charts path also loads genres from a bundled asset and, when no country is given,
 * caches the finished bean as JSON in shared preferences.
 */
package com.obralio.floatingtunes.musicplayer.data.repository

import androidx.lifecycle.liveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obralio.floatingtunes.musicplayer.bean.ArtistBean
import com.obralio.floatingtunes.musicplayer.bean.ArtistDataWrapper
import com.obralio.floatingtunes.musicplayer.bean.DiscoverBean
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.bean.PlaylistBean
import com.obralio.floatingtunes.musicplayer.bean.ytcharts.otherbean.Thumbnail
import com.obralio.floatingtunes.musicplayer.data.Resource
import com.obralio.floatingtunes.musicplayer.data.remote.YTChartsRemoteDataSource
import com.obralio.floatingtunes.musicplayer.main.App
import com.obralio.floatingtunes.musicplayer.utils.CommonUtils
import com.obralio.floatingtunes.musicplayer.utils.FileUtils
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil
import com.obralio.floatingtunes.musicplayer.utils.SuperSp
import kotlinx.coroutines.Dispatchers

/**
 * Keeps only the injected remote data source; every call builds fresh beans, so nothing is shared
 * between calls except the preferences cache.
 */
class YTChartsRepo(@JvmField val remoteDataSource: YTChartsRemoteDataSource) {

    // Url of the last thumbnail in the list, or null when there is none
    private fun getThumbnailUrl(thumbnails: List<Thumbnail.Thumb>?): String? {
        // Both null and empty input fall through to the null return, so callers can pass an absent
        // thumbnail list straight in.
        if (thumbnails != null && thumbnails.size > 0) {
            // The size is already above zero here, so coerceAtLeast never changes the index; with
            // three thumbnails the index is 2, the last entry.
            return thumbnails[(thumbnails.size - 1).coerceAtLeast(0)].url
        }
        return null
    }

    /**
     * The liveData builder runs this block when the LiveData gains an active observer. It cancels
     * the block if the LiveData stays inactive for 5000 ms. A null country is passed on to the
     * remote source and also enables the cache write.
     */
    fun getTopChartsData(country: String? = null) = liveData(Dispatchers.IO, timeoutInMs = 5000L) {
        // Observers see loading before the network call suspends, so a spinner can show at once.
        emit(Resource.loading<DiscoverBean>())
        // Only SUCCESS and ERROR are handled below; any other status leaves loading as the last
        // emitted value.
        val responseStatus = remoteDataSource.getYTChartsHomeData(country)
        val discoverBean = DiscoverBean()
        if (responseStatus.status == Resource.Status.SUCCESS) {
            try {
                val ytChartsRootBean = responseStatus.data
                // A null data on a SUCCESS status throws here, and the outer catch turns that into
                // an ERROR emission.
                val outContents = ytChartsRootBean!!.outContents
                // Only the first inner section is read; an empty innerContents list throws from
                // get(0), which the outer catch also reports as ERROR.
                val contents = outContents?.sectionListRenderer?.innerContents?.get(0)?.musicAnalyticsSectionRenderer?.content

                // When contents is null, ERROR is emitted and the cache is left as it was.
                if (contents != null) { // Don't return direct blank data

                    // Banner
                    val bannerList = discoverBean.bannerList
                    // The banner holds at most three items: the first track group's lead song,
                    // then the first two video groups, in that order.
                    bannerList.clear()

                    // Song bannar
                    try {
                        // Each banner slot has its own try, so a missing track group or empty
                        // trackViews skips only this slot and the two video slots are still tried.
                        val bannerSong = contents.trackTypes!![0]
                            .heroMetadata
                        val bannerMusicTopViews = contents.trackTypes!![0]
                            .trackViews[0]
                        bannerList.add(
                            MusicBean(
                                bannerMusicTopViews.encryptedVideoId,
                                bannerMusicTopViews.name,
                                bannerMusicTopViews.yArtists?.get(0)
                                    ?.name,
                                bannerSong.heroBannerImageUrl,
                                bannerMusicTopViews.viewCount,
                                bannerMusicTopViews.yArtists?.get(0)?.kgMid
                            )
                        )
                    } catch (e:Exception){
                    }

                    // mv banner 01
                    try {
                        // The first video group supplies the hero image; its first video view
                        // supplies the id, title and duration.
                        val bannerMV1 = contents.getyVideos()[0]
                            .heroMetadata
                        val bannerMV1TopViews = contents.getyVideos()[0]
                            .videoViews[0]
                        bannerList.add(
                            MusicBean(
                                bannerMV1TopViews.id,
                                bannerMV1TopViews.title,
                                bannerMV1TopViews.yArtists?.get(0)?.name,
                                bannerMV1.heroBannerImageUrl,
                                bannerMV1TopViews.viewCount,
                                bannerMV1TopViews.yArtists?.get(0)?.kgMid,
                                bannerMV1TopViews.videoDuration
                            )
                        )
                    }catch (e: Exception){
                    }


                    // mv banner 02
                    try {
                        // Index 1 throws when there is only one video group, which drops this slot
                        // and keeps the earlier ones.
                        val bannerMV2 = contents.getyVideos()[1]
                            .heroMetadata
                        val bannerMV2TopViews = contents.getyVideos()[1].videoViews[0]
                        bannerList.add(
                            MusicBean(
                                bannerMV2TopViews.id,
                                bannerMV2TopViews.title,
                                bannerMV2TopViews.yArtists?.get(0)?.name,
                                bannerMV2.heroBannerImageUrl,
                                bannerMV2TopViews.viewCount,
                                bannerMV2TopViews.yArtists?.get(0)?.kgMid,
                                bannerMV2TopViews.videoDuration
                            )
                        )
                    }catch (e: Exception){
                    }




                    LogggUtil.d("YTChartsRepo", "bannerList size=" + bannerList.size)

                    // hot artist lists
                    val hotArtistList = discoverBean.artistList
                    // Clearing inside the try keeps the list empty if getyArtists throws before
                    // any item is added.
                    try {
                        hotArtistList.clear()
                        for (yArtist in contents.getyArtists()) {
                            // Only the first group marked TOP_VIEWS_CHART is used; chart positions
                            // come from chartEntryMetadata, and a null metadata ends the loop with
                            // the items added so far.
                            if ("TOP_VIEWS_CHART" == yArtist.listType) {
                                val tmpList = yArtist.artistViews
                                if (tmpList != null && tmpList.isNotEmpty()) {
                                    for (artistViews in tmpList) {
                                        hotArtistList.add(
                                            ArtistBean(
                                                artistViews.name,
                                                artistViews.id,
                                                null,
                                                artistViews.viewCount,
                                                artistViews.chartEntryMetadata.currentPosition,
                                                artistViews.chartEntryMetadata.previousPosition
                                            )
                                        )
                                    }
                                }
                                // The break sits outside the emptiness check, so a first matching
                                // group with no views still ends the search and leaves the artist
                                // list empty.
                                break
                            }
                        }
                    } catch (e: Exception) {
                    }
                    LogggUtil.d("YTChartsRepo", "artistList size=" + hotArtistList.size)

                    // Song list
                    val hotSongsList = discoverBean.hotSongsList

                    hotSongsList.clear()
                    try {
                        // The loop mirrors the artist loop: first TOP_VIEWS_CHART group only, then
                        // break, with partial results kept if an item throws.
                        for (musicTrackItems in contents.trackTypes) {
                            if ("TOP_VIEWS_CHART" == musicTrackItems.listType) {
                                val tmpList = musicTrackItems.trackViews
                                if (tmpList != null && tmpList.isNotEmpty()) {
                                    for (trackViews in tmpList) {
                                        // Tracks without a video id are skipped, so the song list
                                        // can be shorter than trackViews; e.g. 10 views with 2
                                        // null ids yield 8 songs.
                                        if (trackViews.encryptedVideoId != null) {
                                            hotSongsList.add(
                                                MusicBean(
                                                    trackViews.encryptedVideoId,
                                                    trackViews.name,
                                                    trackViews.yArtists?.get(0)?.name,
                                                    getThumbnailUrl(trackViews.thumbnail?.thumbnails),
                                                    trackViews.viewCount,
                                                    trackViews.yArtists?.get(0)?.kgMid,
                                                    0,
                                                    0,
                                                    trackViews.chartEntryMetadata.currentPosition,
                                                    trackViews.chartEntryMetadata.previousPosition
                                                )
                                            )
                                        }
                                    }
                                }
                                break
                            }
                        }
                    } catch (e: Exception) {
                    }
                    LogggUtil.d("YTChartsRepo", "hotSongs size=" + hotSongsList.size)


                    // MV list
                    val hotMvList = discoverBean.hotMvList
                    // The MV and trending lists share one loop and one try, so an exception in
                    // either stops both from growing further.
                    hotMvList.clear()

                    // Trending list
                    val trendingList = discoverBean.trendingList
                    trendingList.clear()

                    try {
                        // Unlike the song and artist loops there is no break here, so every group
                        // with a matching list type is appended, and one group can feed both lists
                        // only if its type equals both names.
                        for (yVideos in contents.getyVideos()) {
                            if ("TOP_VIEWS_CHART" == yVideos.listType) {
                                val tmpVideoViews = yVideos.videoViews
                                if (tmpVideoViews != null && tmpVideoViews.isNotEmpty()) {
                                    for (videoViews in tmpVideoViews) {
                                        hotMvList.add(
                                            MusicBean(
                                                videoViews.id,
                                                videoViews.title,
                                                videoViews.yArtists?.get(0)?.name,
                                                getThumbnailUrl(videoViews.thumbnail?.thumbnails),
                                                videoViews.viewCount,
                                                videoViews.yArtists?.get(0)?.kgMid,
                                                videoViews.videoDuration,
                                                0,
                                                videoViews.chartEntryMetadata.currentPosition,
                                                videoViews.chartEntryMetadata.previousPosition
                                            )
                                        )
                                    }
                                }
                            }
                            // Trending items use the same field mapping as the MV list, including
                            // the last thumbnail and the chart positions.
                            if ("TRENDING_CHART" == yVideos.listType) { // get trending list
                                val tmpVideoViews = yVideos.videoViews
                                if (tmpVideoViews != null && tmpVideoViews.isNotEmpty()) {
                                    for (videoViews in tmpVideoViews) {
                                        trendingList.add(
                                            MusicBean(
                                                videoViews.id,
                                                videoViews.title,
                                                videoViews.yArtists?.get(0)?.name,
                                                getThumbnailUrl(videoViews.thumbnail?.thumbnails),
                                                videoViews.viewCount,
                                                videoViews.yArtists?.get(0)?.kgMid,
                                                videoViews.videoDuration,
                                                0,
                                                videoViews.chartEntryMetadata.currentPosition,
                                                videoViews.chartEntryMetadata.previousPosition
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                    LogggUtil.d("YTChartsRepo", "hotMv size=" + hotMvList.size)
                    LogggUtil.d("YTChartsRepo", "trendingList size=" + trendingList.size)
                    try {
                        val perspectiveMetadata =
                            contents.perspectiveMetadata
                        // The entityId of the perspective metadata is stored as update_time; when
                        // perspectiveMetadata is null, update_time becomes null.
                        discoverBean.update_time = perspectiveMetadata?.entityId
                        LogggUtil.d("YTChartsRepo", "update_time=" + discoverBean.update_time)
                    } catch (e: Exception) {
                    }

                    // hot genres
                    val hotGenres = discoverBean.hotGenresList
                    hotGenres.clear()
                    // This step is outside any inner try, so a missing asset or bad JSON reaches
                    // the outer catch and the whole load emits ERROR instead of SUCCESS.
                    val jsonFileString = FileUtils.loadJSONFromAsset(App.instance!!, "genres.json")
                    val gson = Gson()
                    val genreListType = object : TypeToken<List<PlaylistBean?>?>() {}.type
                    // The TypeToken keeps the generic list type at runtime so Gson builds
                    // PlaylistBean items; a null or empty result leaves the genre list empty.
                    val genresFromJson: List<PlaylistBean>? = gson.fromJson(jsonFileString, genreListType)
                    if (genresFromJson != null && genresFromJson.isNotEmpty()) {
                        hotGenres.addAll(genresFromJson)
                    }
                    LogggUtil.d("YTChartsRepo", "hotGenres size=" + hotGenres.size)
                } else {
                    emit(Resource<DiscoverBean>(Resource.Status.ERROR, null, "network error"))
                    return@liveData
                }

                // The cache is serialized with the shared Gson from CommonUtils, not the local
                // instance used for the genres.
                val gson = CommonUtils.getGson()
                val discoverJson = gson.toJson(discoverBean)
                // The saved country's bean is stored as JSON under "BASE_KEY2" before it is
                // emitted. This replaces any earlier cache. apply() writes asynchronously.
                if (country == null) SuperSp.homeCacheSp.edit().putString("BASE_KEY2", discoverJson).apply()

                // Reached only when contents was non-null; sections that failed parsing still
                // arrive here as empty or short lists.
                emit(Resource(Resource.Status.SUCCESS, discoverBean, "load data success"))
            }catch (ex: Exception) {
                LogggUtil.d("YTChartsRepo", " error null data=" + ex.message)
                // The exception message is only logged; observers get the same generic error text
                // as for the other failures.
                emit(Resource<DiscoverBean>(Resource.Status.ERROR, null, "network error"))
            }
        }
        // An ERROR from the remote source skips parsing entirely and is passed on with a generic
        // message.
        if (responseStatus.status == Resource.Status.ERROR) {
            emit(Resource<DiscoverBean>(Resource.Status.ERROR, null, "network error"))
        }
    }


    /**
     * Uses the same liveData pattern and timeout as the charts call, but it never writes a cache
     * and never reads assets.
     */
    fun getArtistInfoData(artistBean: ArtistBean) = liveData(Dispatchers.IO, timeoutInMs = 5000L) {
        emit(Resource.loading<ArtistDataWrapper>())
        // The whole artist bean is handed to the remote source, which decides how to build the
        // request from it.
        val responseStatus = remoteDataSource.getYtArtistData(artistBean)
         var artistDataWrapper = ArtistDataWrapper()
        if (responseStatus.status == Resource.Status.SUCCESS) {
            try {
                var  ytChartsRootBean = responseStatus.data
                // A null data throws here and is reported as ERROR by the outer catch.
                var  outContents = ytChartsRootBean!!.outContents
                // Reaching SUCCESS needs this content. When it is null, ERROR is emitted.
                var artistContent = outContents?.sectionListRenderer?.innerContents?.get(0)?.musicAnalyticsSectionRenderer?.content
                // A null artistContent gives ERROR, so SUCCESS always carries a wrapper whose list
                // came from a parsed page.
                if (artistContent != null) {
                    // get artist page hero banner image
                    val heroMetadata = artistContent.perspectiveMetadata.heroMetadata
                    // A null perspectiveMetadata throws on the line above before this check; that
                    // exception goes to the outer catch and ERROR.
                    if (heroMetadata != null) {
                        artistDataWrapper.bigThumbnail = heroMetadata.heroBannerImageUrl
                        // set to w720-h405-p-l90-rj
                        if (artistDataWrapper.bigThumbnail != null) {
                            // The size suffix after the last equals sign is replaced; e.g.
                            // "host/abc=w60-h60" becomes "host/abc=w720-h405-p-l90-rj".
                            val equalsIndex =  artistDataWrapper.bigThumbnail!!.lastIndexOf("=")
                            if (equalsIndex != -1) {
                                // A URL without an equals sign is kept unchanged.
                                artistDataWrapper.bigThumbnail = artistDataWrapper.bigThumbnail!!.substring(0, equalsIndex) + "=w720-h405-p-l90-rj"
                            }
                        }
                    }

                    // get trackTypes => topSong list, list_type=TOP_VIEWS
                    artistDataWrapper.songList.clear()
                    try {
                        // Only the first group with list type TOP_VIEWS is read; a failure partway
                        // keeps the songs added so far, and the page is still emitted as SUCCESS.
                        for (trackTypeItem in artistContent.trackTypes) {
                            if ("TOP_VIEWS" == trackTypeItem.listType) {
                                var tmpList = trackTypeItem.trackViews
                                if (tmpList != null && tmpList.isNotEmpty()) {
                                    for (trackViewsItem in tmpList) {
                                        if (trackViewsItem.encryptedVideoId != null) {
                                            // Songs here take the first thumbnail rather than the
                                            // last, and the duration and chart positions are set
                                            // to zero.
                                            artistDataWrapper.songList.add(
                                                MusicBean(
                                                    trackViewsItem.encryptedVideoId,
                                                    trackViewsItem.name,
                                                    trackViewsItem.yArtists?.get(0)?.name,
                                                    trackViewsItem.thumbnail?.thumbnails?.get(0)?.url,
                                                    trackViewsItem.viewCount,
                                                    trackViewsItem.yArtists?.get(0)?.kgMid,
                                                    0,
                                                    0,
                                                    0,
                                                    0
                                                )
                                            )
                                        }
                                    }
                                }
                                // The search ends at the first matching group, even when that
                                // group has no track views.
                                break
                            }
                        }
                    } catch (e: Exception) {
                    }

                    // SUCCESS is emitted only inside the non-null branch.
                    emit(Resource(Resource.Status.SUCCESS, artistDataWrapper, null))
                } else {
                    emit(Resource<ArtistDataWrapper>(Resource.Status.ERROR, null, "network error"))
                }
            } catch (e: Exception) {
                // Any exception in the hero image or content lookups ends the load with ERROR and
                // no partial wrapper is emitted.
                emit(Resource<ArtistDataWrapper>(Resource.Status.ERROR, null, "network error"))
            }
        }
        // A remote ERROR skips parsing; any other non-success status leaves loading as the last
        // value.
        if (responseStatus.status == Resource.Status.ERROR) {
            emit(Resource<ArtistDataWrapper>(Resource.Status.ERROR, null, "network error"))
        }
    }

}
