// Stand-in for the in-house download library (com.freemusic.downlib), which no registry serves: only
// the members this app calls. Lists the finished downloads, newest first: the video and its file.
package com.freemusic.downlib.core.ui

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.freemusic.downlib.core.DownloadConfig

class DownloadMissionAct : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val names = DownloadConfig.missions().reversed().map { it.getString("video_id") + "\n" + it.optString("file") }
        setContentView(ListView(this).apply {
            adapter = ArrayAdapter(this@DownloadMissionAct, android.R.layout.simple_list_item_1, names)
        })
    }
}
