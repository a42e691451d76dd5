/*
 * Checks the local music path under Robolectric. A fake provider registered for the MediaStore
 * authority returns two songs for any query. LocalTabAct is opened with a title in its extras, and
 * its first row is expected to start RLocalMusicActivity. That activity's list is then checked for
 * the formatted song names, and tapping the second song must leave the activity's private
 * MediaPlayer in the started state.
 */
package com.obralio.floatingtunes.musicplayer.local

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.media.MediaPlayer
import android.net.Uri
import android.provider.MediaStore
import code.name.monkey.retromusic.activities.RLocalMusicActivity
import com.obralio.floatingtunes.musicplayer.home.local.LocalFragment
import com.obralio.floatingtunes.musicplayer.home.local.LocalTabAct
import com.obralio.floatingtunes.musicplayer.home.local.bean.LocalItemDataBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import android.widget.ListView

@RunWith(RobolectricTestRunner::class)
class LocalMusicTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The device's media store, holding two songs. */
    class Media : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(p!!).apply { addRow(arrayOf(7L, "Harbour Lights", "Northbound Tide")); addRow(arrayOf(9L, "Slow Orbit", "")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Test
    fun localTabOpensLocalMusic() {
        // Registers the fake provider for MediaStore.AUTHORITY, so media store queries made by the
        // screens reach it.
        Robolectric.setupContentProvider(Media::class.java, MediaStore.AUTHORITY)
        // Grants audio read access, so the screen can query the media store.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        val tab = Robolectric.buildActivity(LocalTabAct::class.java,
            android.content.Intent(app, LocalTabAct::class.java).putExtra("LocalItemDataBean", LocalItemDataBean().apply { name = "Local" })).setup().get()
        // Lets the fragment attach and bind its rows before they are read.
        ShadowLooper.idleMainLooper()
        assertEquals("Local", tab.binding.commonTitleBar.tvCenterTitle.text)
        val rows = (tab.supportFragmentManager.fragments.first() as LocalFragment).binding.recyclerview
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val open = shadowOf(tab).nextStartedActivity
        assertEquals(RLocalMusicActivity::class.java.name, open.component!!.className)

        val local = Robolectric.buildActivity(RLocalMusicActivity::class.java, open).setup().get()
        // Finds the ListView by position: the content view's first child, then that group's second
        // child. Any change to that layout breaks this lookup.
        val list = local.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0).let { (it as android.view.ViewGroup).getChildAt(1) as ListView }
        // Songs with an artist show "title - artist". An empty artist drops the separator, so song
        // 9 shows "Slow Orbit" alone.
        assertEquals(listOf("Harbour Lights - Northbound Tide", "Slow Orbit"), (0 until list.adapter.count).map { list.adapter.getItem(it) })
        val song = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 9L)
        // Registers a 180000 ms duration for song 9's URI. Without registered media info,
        // ShadowMediaPlayer rejects an unknown data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(local, song), ShadowMediaPlayer.MediaInfo(180_000, 0))
        // Position 1 is the second row, whose id 9 gives the URI registered above.
        list.performItemClick(null, 1, 0)
        ShadowLooper.idleMainLooper()
        // Reads the private "player" field by reflection to reach the MediaPlayer the click
        // started.
        val player = RLocalMusicActivity::class.java.getDeclaredField("player").apply { isAccessible = true }.get(local) as MediaPlayer
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).state)
    }
}
