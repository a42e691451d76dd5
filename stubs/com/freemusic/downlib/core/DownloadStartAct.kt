// Stand-in for the in-house download library (com.freemusic.downlib), which no registry serves: only
// the members this app calls. Shows the video handed in ("video_id", "video_thumbnail"); Download
// fetches it (DownloadConfig.download) and then opens the mission list.
package com.freemusic.downlib.core

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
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
            setOnClickListener { button ->
                button.isEnabled = false
                DownloadConfig.download(videoId, thumbnail) { file ->
                    runOnUiThread {
                        if (file == null) {
                            button.isEnabled = true
                            Toast.makeText(this@DownloadStartAct, "Download failed", Toast.LENGTH_SHORT).show()
                        } else {
                            startActivity(Intent(this@DownloadStartAct, DownloadMissionAct::class.java))
                            finish()
                        }
                    }
                }
            }
        })
        layout.addView(Button(this).apply {
            text = "Cancel"
            setOnClickListener { finish() }
        })
        setContentView(layout)
    }
}
