/*
 * Starts a video download: it logs a user_download analytics event, then launches DownloadStartAct
 * with the track's video id and thumbnail as extras.
 */
package com.obralio.floatingtunes.musicplayer.download

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.app.adscore.admob_ad.AdsManager
import com.freemusic.downlib.core.DownloadStartAct
import com.google.firebase.analytics.FirebaseAnalytics
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.utils.ToastUtils

object VideoDownloadUtils {

    fun startDownload(activity: Activity, music: MusicBean) {
        try {
            // AdsManager.sContext must already be set; if it is null, the !! throws and the catch
            // shows the error toast.
            val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(AdsManager.sContext!!)
            val params = Bundle()
            params.putString("user_download", "ok")
            firebaseAnalytics.logEvent("user_download", params)

            val videoId = music.video_id
            val videoThumb = music.thumbnail

            val downloadIntent = Intent(activity, DownloadStartAct::class.java)
            downloadIntent.putExtra("video_id", videoId)
            downloadIntent.putExtra("video_thumbnail", videoThumb)
            activity.startActivity(downloadIntent)
        } catch (e: Exception) {
            ToastUtils.getInstance().showToast("error happen.")
        }
    }
}
