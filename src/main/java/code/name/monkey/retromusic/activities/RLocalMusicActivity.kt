/*
 * Builds a header and a list in code, then loads songs at once if the audio permission is already
 * held, or asks for it and waits for onRequestPermissionsResult. loadSongs fills songs in the same
 * order as the adapter rows, so a tapped row's position indexes songs directly. player and
 * playingIndex together mark the one song playing; only play, the completion listener and
 * onDestroy change them.
 */
package code.name.monkey.retromusic.activities

import android.content.ContentUris
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import code.name.monkey.retromusic.RLocalApp

import com.obralio.floatingtunes.musicplayer.R

/**
 * Local-music screen: lists the songs in the device's media store (after the audio permission is
 * granted) and plays the tapped one; tapping the playing song stops it.
 */
class RLocalMusicActivity : AppCompatActivity() {
    /**
     * From API level 33 audio is read under READ_MEDIA_AUDIO; lower levels need
     * READ_EXTERNAL_STORAGE.
     */
    private val permission =
        if (Build.VERSION.SDK_INT >= 33) "android.permission.READ_MEDIA_AUDIO" else "android.permission.READ_EXTERNAL_STORAGE"
    private val songs = mutableListOf<Pair<String, Uri>>()
    private var player: MediaPlayer? = null
    /**
     * -1 means nothing is playing; otherwise it is the songs index whose row started the current
     * player.
     */
    private var playingIndex = -1
    private lateinit var header: TextView
    private lateinit var listView: ListView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        header = TextView(this).apply { setText(R.string.local_music_title); setPadding(32, 32, 32, 32) }
        listView = ListView(this)
        listView.setOnItemClickListener { _, _, position, _ -> play(position) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(header)
            addView(listView)
        })
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            loadSongs()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(permission), REQUEST_AUDIO)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result, as when the dialog is dismissed, makes firstOrNull return null, so it
        // counts as refused.
        if (requestCode == REQUEST_AUDIO && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            loadSongs()
        } else {
            header.setText(R.string.local_music_no_permission)
        }
    }

    private fun loadSongs() {
        songs.clear()
        val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        // Only rows flagged as music are kept, sorted by title; a null cursor skips the loop and
        // leaves the list empty.
        RLocalApp.application.contentResolver.query(
            uri,
            arrayOf(MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST),
            MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE + " ASC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Columns are read by their place in the projection: 0 is the id, 1 the title, 2
                // the artist. Example: a song titled Intro by Band shows as "Intro - Band", and
                // with no artist as "Intro".
                val artist = cursor.getString(2)
                val title = if (artist.isNullOrEmpty()) cursor.getString(1) else cursor.getString(1) + " - " + artist
                songs.add(title to ContentUris.withAppendedId(uri, cursor.getLong(0)))
            }
        }
        if (songs.isEmpty()) header.setText(R.string.local_music_empty)
        listView.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, songs.map { it.first })
    }

    private fun play(position: Int) {
        // The old player is released before anything else, so at most one plays. Tap row 2 and it
        // starts; tap row 2 again and it stops; a third tap starts it anew.
        player?.release()
        player = null
        if (position == playingIndex) {
            playingIndex = -1
            return
        }
        playingIndex = position
        player = MediaPlayer().apply {
            setDataSource(this@RLocalMusicActivity, songs[position].second)
            setOnPreparedListener { it.start() }
            // Once a song ends the index resets, so the next tap on that row plays it again
            // instead of stopping it.
            setOnCompletionListener { playingIndex = -1 }
            prepareAsync()
        }
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }

    companion object {
        private const val REQUEST_AUDIO = 1
    }
}
