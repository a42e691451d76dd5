// Stand-in for the in-house download library (com.freemusic.downlib), which no registry serves: only
// the members this app calls. Shows the video handed in ("video_id", "video_thumbnail")
// and, on Download, adds it to the missions and opens the mission list.
package com.freemusic.downlib.core

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.freemusic.downlib.core.ui.DownloadMissionAct

class DownloadStartAct : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val videoId = intent.getStringExtra("video_id")
        if (videoId.isNullOrEmpty()) {
            finish()
            return
        }
        val thumbnail = intent.getStringExtra("video_thumbnail")
        val layout = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        layout.addView(TextView(this).apply { text = videoId })
        layout.addView(Button(this).apply {
            text = "Download"
            setOnClickListener {
                DownloadConfig.addMission(videoId, thumbnail)
                startActivity(Intent(this@DownloadStartAct, DownloadMissionAct::class.java))
                finish()
            }
        })
        layout.addView(Button(this).apply {
            text = "Cancel"
            setOnClickListener { finish() }
        })
        setContentView(layout)
    }
}
