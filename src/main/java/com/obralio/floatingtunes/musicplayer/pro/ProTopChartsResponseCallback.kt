/*
 * Parses the top-charts HTTP reply into HomeProTopCharts on OkHttp's worker thread, then hands the
 * result holder to ProResponseRunnable on the activity's UI thread.
 */
package com.obralio.floatingtunes.musicplayer.pro

import com.obralio.floatingtunes.musicplayer.pro.probean.HomeProTopCharts
import com.obralio.floatingtunes.musicplayer.utils.CommonUtils
import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ProTopChartsResponseCallback(private val act: ProTopChartsPlaylistAct):
    Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A network failure sends an empty holder whose element stays null.
        act.runOnUiThread(ProResponseRunnable(act, Ref.ObjectRef()))
    }

    override fun onResponse(call: Call, response: Response) {

        val responseString = response.body!!.string()

        val topCharts = Ref.ObjectRef<Any?>()
        try {
            // Malformed JSON also leaves element null, so the runnable sees the same empty result
            // as on a network failure.
            topCharts.element = CommonUtils.getGson()
                .fromJson(responseString, HomeProTopCharts::class.java)
        }catch (_: Exception) {}

        act.runOnUiThread(ProResponseRunnable(act, topCharts))
    }
}
