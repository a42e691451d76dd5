// Stand-in for the in-house download library (com.freemusic.downlib), which no registry serves: only
// the members this app calls. It keeps the list of requested downloads (missions) in its own
// preferences; it fetches no media.
package com.freemusic.downlib.core

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONArray
import org.json.JSONObject

object DownloadConfig {
    private var prefs: SharedPreferences? = null

    @JvmStatic
    fun init(context: Context) {
        prefs = context.applicationContext.getSharedPreferences(context.packageName + "_downlib", Context.MODE_PRIVATE)
    }

    /** The missions, oldest first, each with "video_id", "video_thumbnail" and "time" (ms). */
    fun missions(): List<JSONObject> {
        val array = JSONArray(prefs?.getString("missions", "[]") ?: "[]")
        return (0 until array.length()).map { array.getJSONObject(it) }
    }

    fun addMission(videoId: String, thumbnail: String?) {
        val array = JSONArray(prefs?.getString("missions", "[]") ?: "[]")
        array.put(JSONObject().put("video_id", videoId).put("video_thumbnail", thumbnail ?: "").put("time", System.currentTimeMillis()))
        prefs?.edit()?.putString("missions", array.toString())?.apply()
    }
}
