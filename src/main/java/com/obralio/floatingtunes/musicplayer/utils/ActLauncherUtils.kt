/*
 * Starts three screens: local music, radio playback and the video player. The first two log an
 * analytics event before starting; the third checks a permission first, then needs a current item
 * in the video queue. The analytics calls read AdsManager.sContext with a non-null assertion, so
 * it must be set before either opener runs.
 */
package com.obralio.floatingtunes.musicplayer.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import code.name.monkey.retromusic.activities.RLocalMusicActivity

import com.app.adscore.admob_ad.AdsManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.main.MainActivity
import com.obralio.floatingtunes.musicplayer.radioplayer.RadioPlayingAct
import com.obralio.floatingtunes.musicplayer.ytplayer.YTPlayerUtils
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueSingleton
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueType
import com.obralio.floatingtunes.musicplayer.ytplayer.ui.YTPlayerAct

object ActLauncherUtils {


    fun openLocalMusicAct(activity: FragmentActivity) {
        // The event name and its one parameter key are the same string, and the parameter value is
        // a fixed marker.
        val mFirebaseAnalytics: FirebaseAnalytics =
            FirebaseAnalytics.getInstance(AdsManager.sContext!!)
        val params = Bundle()
        params.putString("user_open_local", "ok")
        mFirebaseAnalytics.logEvent("user_open_local", params)
        // The activity starts only after the event is logged, with no extras, so the local music
        // screen gets no state from here.
        activity.startActivity(Intent(activity, RLocalMusicActivity::class.java))
    }

    fun openRadioAct(context: Context, musicBean: MusicBean, data: ArrayList<MusicBean>) {
        // This is the same logging step as the local opener, with a different event name; a null
        // AdsManager.sContext throws here and the screen never opens.
        val mFirebaseAnalytics: FirebaseAnalytics =
            FirebaseAnalytics.getInstance(AdsManager.sContext!!)
        val params = Bundle()
        params.putString("user_play_radio", "ok")
        mFirebaseAnalytics.logEvent("user_play_radio", params)
        // Passes the chosen item and the whole list, so the radio screen can move through the list
        // from that item.
        RadioPlayingAct.startActivity(context, musicBean, data)
    }

    fun openVideoPlayingAct(activity: MainActivity) {
        // The lambda runs as the permission callback, so nothing below happens unless
        // checkPermission calls it.
        YTPlayerUtils.checkPermission(activity) {
            // The queue for the YT type has to have a current item; if none is set, a toast is
            // shown and no screen opens.
            if (QueueSingleton.getInstance(QueueType.YT).current == null) {
                ToastUtils.showToast(activity.getString(R.string.no_music_playing_now))
            } else {
                val intent = Intent(activity, YTPlayerAct::class.java)
                activity.startActivity(intent)
            }
        }
    }
}
