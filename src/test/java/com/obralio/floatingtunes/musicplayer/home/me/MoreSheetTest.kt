/*
 * Tests the per-song "more" bottom sheet on FolderPlaylistActivity. Each test seeds two user
 * folders through the DAOs: Road, holding the song v1, and Gym. It then opens Road's screen with
 * the extras that screen reads and taps the sheet's rows. Each result is checked where it lands:
 * the started service or activity, the YT queue singleton, or item counts read back from the
 * database. The second test also checks that AddToPlaylistDialog leaves no lifecycle observers
 * behind when dismissed, and that it still adds the song after the activity is recreated.
 */
package com.obralio.floatingtunes.musicplayer.home.me

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.LifecycleRegistry
import com.freemusic.downlib.core.DownloadStartAct
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.bean.folder.FolderBean
import com.obralio.floatingtunes.musicplayer.bean.folder.FolderItemBean
import com.obralio.floatingtunes.musicplayer.db.AppDatabase
import com.obralio.floatingtunes.musicplayer.db.clearLibrary
import com.obralio.floatingtunes.musicplayer.db.waitFor
import com.obralio.floatingtunes.musicplayer.dialog.AddToPlaylistDialog
import com.obralio.floatingtunes.musicplayer.dialog.BottomVideoMoreDialog
import com.obralio.floatingtunes.musicplayer.home.me.ui.FolderPlaylistActivity
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueSingleton
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class MoreSheetTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = AppDatabase.getInstance(app)

    /**
     * Clears the library and grants the overlay permission before each test, so both tests start
     * from the same state.
     */
    @Before
    fun twoFolders() {
        clearLibrary(db)
        ShadowSettings.setCanDrawOverlays(true)
    }

    /**
     * Creates a user folder, then reads its generated id back by name with raw SQL. If no row
     * matches, moveToFirst fails and getInt throws. If names repeat, the first row the query
     * returns wins.
     */
    private fun folder(name: String) = runBlocking(Dispatchers.IO) {
        db.FolderDao().createFolder(FolderBean(name, "user", mDate = name))
        db.query("select id from folder where f_name=?", arrayOf(name)).use { it.moveToFirst(); it.getInt(0) }
    }

    /** The folders Road, holding the song v1, and Gym; gives their ids. */
    private fun roadWithSongAndGym(): Pair<Int, Int> {
        val road = folder("Road")
        val gym = folder("Gym")
        // Puts v1 into Road only, with road passed as the item's folder. Gym starts empty, so a
        // count of 1 there later can only come from the dialog.
        runBlocking(Dispatchers.IO) { db.FolderItemDao().addToFolder(FolderItemBean("Song", "", "1", "", "", "", "", "", "", road, "v1", 0, "", 0, 0, "")) }
        return road to gym
    }

    /**
     * Road's screen takes both a FolderBean under "folder_bean" and the bare id under "folder_id".
     */
    private fun roadScreen(road: Int) = Intent(app, FolderPlaylistActivity::class.java)
        .putExtra("folder_bean", FolderBean("Road", "user", id = road)).putExtra("folder_id", road)

    /**
     * Counts the rows for song v1 in the given folder: 1 means it was added once, 0 means it is
     * absent.
     */
    private fun count(folderId: Int) = runBlocking(Dispatchers.IO) { db.FolderItemDao().getItemCountByFolderId(folderId, "v1") }

    @Test
    fun moreSheetPlaysQueuesAddsToAPlaylistAndDeletes() {
        val (road, gym) = roadWithSongAndGym()
        val intent = roadScreen(road)
        val act = Robolectric.buildActivity(FolderPlaylistActivity::class.java, intent).setup().get()
        val list = act.binding.folderPlaylistRv
        // Waits until the screen has loaded the folder's single song.
        waitFor("the folder's song") { list.childCount == 1 }
        // Every action opens a new sheet from the row's rl_more button. Idling lets the dialog
        // commit under the tag "more" before it is looked up.
        fun more(): BottomVideoMoreDialog {
            list.getChildAt(0).findViewById<android.view.View>(R.id.rl_more).performClick()
            ShadowLooper.idleMainLooper()
            return act.supportFragmentManager.findFragmentByTag("more") as BottomVideoMoreDialog
        }

        more().binding.llPlayNow.performClick()
        // Play now is expected to start a service carrying the song as a MusicBean under
        // "MusicBean".
        assertEquals("v1", shadowOf(app).nextStartedService.getParcelableExtra<MusicBean>("MusicBean")!!.video_id)
        more().binding.rlDownload.performClick()
        assertEquals(DownloadStartAct::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        more().binding.llAddQueue.performClick()
        // Adding to the queue puts v1 into the YT queue singleton.
        assertTrue(QueueSingleton.getInstance(QueueType.YT).queueList.any { it.video_id == "v1" })

        // Add to playlist: the dialog lists the folders; the song goes once into the one tapped.
        more().binding.llAddPlaylist.performClick()
        ShadowLooper.idleMainLooper()
        val add = act.supportFragmentManager.findFragmentByTag("add") as AddToPlaylistDialog
        val rows = add.binding.rvPlaylist
        // Waits for four rows. Only the first three are read as folder titles: favourites, Road
        // and Gym.
        waitFor("the folders to add to") { rows.childCount == 4 }
        val names = (0 until 3).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }
        // Gym's index among the first three titles is also its child position, so tapping that
        // child picks Gym.
        rows.getChildAt(names.indexOf("Gym")).performClick()
        waitFor("the song added") { count(gym) == 1 }
        // Road keeps its single copy and the folder with id 1 gets none, so the song went only
        // into the folder tapped.
        assertEquals(listOf(1, 0), listOf(count(road), count(1)))

        // Delete removes the song from this folder.
        more().binding.llDelete.performClick()
        // After delete, the row leaves the list and the database count for Road drops to 0.
        waitFor("the song deleted") { list.childCount == 0 }
        assertEquals(0, count(road))
    }

    @Test
    fun addToPlaylistLetsGoOfTheScreenAndOutlivesARotation() {
        val (road, gym) = roadWithSongAndGym()
        val intent = roadScreen(road)
        val screen = Robolectric.buildActivity(FolderPlaylistActivity::class.java, intent).setup()
        // Calls screen.get() each time, so after recreate() it counts observers on the new
        // activity instance.
        val observers = { (screen.get().lifecycle as LifecycleRegistry).observerCount }
        // Reads the current activity on every call, so it works both before and after recreation.
        fun openAdd() {
            val act = screen.get()
            waitFor("the folder's song") { act.binding.folderPlaylistRv.childCount == 1 }
            act.binding.folderPlaylistRv.getChildAt(0).findViewById<android.view.View>(R.id.rl_more).performClick()
            ShadowLooper.idleMainLooper()
            (act.supportFragmentManager.findFragmentByTag("more") as BottomVideoMoreDialog).binding.llAddPlaylist.performClick()
            ShadowLooper.idleMainLooper()
        }

        // A dismissed dialog leaves nothing observing on the screen.
        val before = observers()
        openAdd()
        (screen.get().supportFragmentManager.findFragmentByTag("add") as AddToPlaylistDialog).dismiss()
        ShadowLooper.idleMainLooper()
        // Equal counts mean the dialog removed every lifecycle observer it added to the screen.
        assertEquals(before, observers())

        // Rotated while open, the dialog comes back and still adds the song to the folder tapped.
        openAdd()
        // recreate() destroys and rebuilds the activity. The dialog must be restored under the tag
        // "add" in the new instance's fragment manager.
        screen.recreate()
        // The dialog is looked up on the new activity, because the old one's fragment manager is
        // gone.
        val rows = (screen.get().supportFragmentManager.findFragmentByTag("add") as AddToPlaylistDialog).binding.rvPlaylist
        waitFor("the folders to add to") { rows.childCount == 4 }
        val names = (0 until 3).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }
        rows.getChildAt(names.indexOf("Gym")).performClick()
        waitFor("the song added") { count(gym) == 1 }
    }
}
