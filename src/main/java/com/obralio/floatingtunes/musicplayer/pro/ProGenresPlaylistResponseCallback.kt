/*
 * Parses the response body as a HomeProCategoryBean on OkHttp's callback thread. It then hands the
 * result to ProResponseRunnable on the activity's UI thread. A failed call or an unparsable body
 * passes null.
 */
package com.obralio.floatingtunes.musicplayer.pro

import com.obralio.floatingtunes.musicplayer.pro.probean.HomeProCategoryBean
import com.obralio.floatingtunes.musicplayer.utils.CommonUtils
import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ProGenresPlaylistResponseCallback(private val act: ProGenresPlaylistAct):
    Callback {
    override fun onFailure(call: Call, e: IOException) {
        act.runOnUiThread(ProResponseRunnable(act, Ref.ObjectRef()))
    }

    override fun onResponse(call: Call, response: Response) {

        val responseString = response.body!!.string()

        val categoryBean = Ref.ObjectRef<Any?>()
        // Any parse error is swallowed and element stays null, so the runnable still runs and
        // clears the loading view.
        try {
            categoryBean.element = CommonUtils.getGson()
                .fromJson(responseString, HomeProCategoryBean::class.java)
        }catch (_: Exception) {}

        act.runOnUiThread(ProResponseRunnable(act, categoryBean))
    }
}
