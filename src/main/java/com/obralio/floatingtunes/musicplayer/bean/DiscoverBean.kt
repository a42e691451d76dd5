/*
 * Holds the content of one discover page: an update-time label plus six lists of artists, songs
 * and playlists. The update_time getter reads a string through App.instance, so the application
 * must be initialised before it is read.
 */
package com.obralio.floatingtunes.musicplayer.bean

import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.main.App

import java.util.ArrayList

class DiscoverBean {
    // Raw value looks like "x:yyyyMMdd:yyyyMMdd"; the getter formats it for display without changing the stored value
    var update_time: String? = null
        get() {
            // For example, a raw value "a:12345678:87654321" becomes the weekly_update prefix plus
            // "1234/56/78--8765/43/21". If either part is not eight characters long, as in
            // "a:123:45", the result is the prefix plus "123-45".
            var name = field
            if (name != null) {
                try {
                    val parts = name.split(":")
                    val prefix = App.instance.resources
                        .getString(R.string.weekly_update)
                    if (parts[1].length == 8 && parts[2].length == 8) {
                        val updateTimeBegin: String = parts[1].substring(0, 4) +
                                "/" + parts[1].substring(4, 6) + "/" + parts[1]
                            .substring(6)
                        val updateTimeEnd: String = parts[2].substring(0, 4) +
                                "/" + parts[2].substring(4, 6) + "/" + parts[2]
                            .substring(6)
                        name = prefix + updateTimeBegin + "--" + updateTimeEnd
                    } else {
                        name = prefix + parts[1] + "-" + parts[2]
                    }
                } catch (e: java.lang.Exception) {
                }
            }
            return name
        }

    /**
     * Lists are never reassigned; callers fill them.
     */
    val artistList: MutableList<ArtistBean> = ArrayList()
    val bannerList: MutableList<MusicBean> = ArrayList()
    val trendingList: MutableList<MusicBean> = ArrayList()
    val hotSongsList: MutableList<MusicBean> = ArrayList()
    val hotMvList: MutableList<MusicBean> = ArrayList()
    val hotGenresList: MutableList<PlaylistBean> = ArrayList()
}
