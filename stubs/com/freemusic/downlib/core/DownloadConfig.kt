// Stand-in for the in-house download library (com.freemusic.downlib), which no registry serves: only
// the members this app calls. It fetches a video's media from YouTube's media host (answered here by
// the stand-in server) into the folder the app's download path setting chose, and keeps the list of
// finished downloads (missions) in its own preferences.
package com.freemusic.downlib.core

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Environment
import androidx.documentfile.provider.DocumentFile
import androidx.preference.PreferenceManager
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object DownloadConfig {
    /** The default-preferences key of the video folder (a file: or document-tree URI) that the app's setting keeps. */
    private const val VIDEO_PATH_KEY = "download_path"

    private lateinit var context: Context
    private var prefs: SharedPreferences? = null
    private val client by lazy { OkHttpClient() }

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
        prefs = context.applicationContext.getSharedPreferences(context.packageName + "_downlib", Context.MODE_PRIVATE)
    }

    /** The missions, oldest first, each with "video_id", "video_thumbnail", "file" (URI) and "time" (ms). */
    fun missions(): List<JSONObject> {
        val array = JSONArray(prefs?.getString("missions", "[]") ?: "[]")
        return (0 until array.length()).map { array.getJSONObject(it) }
    }

    private fun addMission(videoId: String, thumbnail: String?, file: Uri) {
        val array = JSONArray(prefs?.getString("missions", "[]") ?: "[]")
        array.put(JSONObject().put("video_id", videoId).put("video_thumbnail", thumbnail ?: "").put("file", file.toString())
            .put("time", System.currentTimeMillis()))
        prefs?.edit()?.putString("missions", array.toString())?.apply()
    }

    /** The chosen video folder, else the app's own download folder. */
    private fun videoFolder(): Uri = PreferenceManager.getDefaultSharedPreferences(context).getString(VIDEO_PATH_KEY, null)?.let { Uri.parse(it) }
        ?: Uri.fromFile(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS))

    /**
     * Fetches the video's media into the video folder as "<videoId>.wav" and records the mission;
     * done gets the file, or null on failure, on OkHttp's thread.
     */
    fun download(videoId: String, thumbnail: String?, done: (Uri?) -> Unit) {
        val request = Request.Builder().url("https://www.youtube.com/videoplayback?id=" + Uri.encode(videoId)).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = done(null)

            override fun onResponse(call: Call, response: Response) {
                val file = try {
                    response.use {
                        if (!it.isSuccessful) throw IOException("HTTP " + it.code)
                        val folder = videoFolder()
                        val target = if (folder.scheme == "file") Uri.fromFile(File(folder.path!!, "$videoId.wav"))
                            else DocumentFile.fromTreeUri(context, folder)?.createFile("audio/wav", "$videoId.wav")?.uri ?: throw IOException("no folder $folder")
                        val out = if (target.scheme == "file") FileOutputStream(target.path!!) else context.contentResolver.openOutputStream(target)!!
                        out.use { o -> it.body!!.byteStream().copyTo(o) }
                        target
                    }
                } catch (e: IOException) {
                    null
                }
                file?.let { addMission(videoId, thumbnail, it) }
                done(file)
            }
        })
    }
}
