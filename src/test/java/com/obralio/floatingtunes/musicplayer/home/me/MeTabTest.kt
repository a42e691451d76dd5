/*
 * Drives the Me tab end to end under Robolectric against the app's shared AppDatabase. A folder
 * row is written straight into the database, MainActivity is started and switched to the Me tab,
 * and the test clicks through MeFragment's folder list, the create dialog, the folder and playlist
 * screens and ManagePlaylistActivity. The folder list fills in asynchronously, so each step polls
 * the RecyclerView's counts through waitFor before it clicks. Started activities are read from a
 * queue that each read empties, so the clicks and the checks must stay in the same order. The
 * @Before step empties the library, so every test starts with the favourites folder alone.
 */
package com.obralio.floatingtunes.musicplayer.home.me

import android.provider.Settings
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.act.TopVideoListAct
import com.obralio.floatingtunes.musicplayer.bean.folder.FolderBean
import com.obralio.floatingtunes.musicplayer.db.AppDatabase
import com.obralio.floatingtunes.musicplayer.db.clearLibrary
import com.obralio.floatingtunes.musicplayer.db.waitFor
import com.obralio.floatingtunes.musicplayer.dialog.CreateFolderDialog
import com.obralio.floatingtunes.musicplayer.home.me.ui.FolderPlaylistActivity
import com.obralio.floatingtunes.musicplayer.home.me.ui.ManagePlaylistActivity
import com.obralio.floatingtunes.musicplayer.home.me.ui.MeFragment
import com.obralio.floatingtunes.musicplayer.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MeTabTest {
    /**
     * A single database instance for the application, shared with the screens under test, so rows
     * written here are the ones they read.
     */
    private val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())

    /**
     * Runs clearLibrary before each test. The row counts below assume this starting state:
     * favourites, Charts and the create row make 3.
     */
    @Before
    fun onlyTheFavouritesFolder() = clearLibrary(db)

    /**
     * Throws when position i has no bound view holder, for example when that row is not laid out
     * yet.
     */
    private fun RecyclerView.row(i: Int) = findViewHolderForAdapterPosition(i)!!.itemView

    /**
     * Reads titles from the attached child views in layout order, not adapter order. Rows without
     * a tv_title, such as the create row, are dropped by mapNotNull, so the result can be shorter
     * than childCount.
     */
    private fun RecyclerView.titles() = (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(R.id.tv_title)?.text?.toString() }

    @Test
    fun meTabListsCreatesOpensAndManagesFolders() {
        // Inserted on the IO dispatcher and blocked on, so the folder exists before the activity
        // starts. The "net" value and the playlistId are what later send this row to
        // TopVideoListAct.
        runBlocking(Dispatchers.IO) { db.FolderDao().createFolder(FolderBean("Charts", "net", playlistId = "PL1", count_net = "5", mDate = "1")) }
        // a device has an ANDROID_ID, which the Top tab sends; Robolectric's host has none
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5f3c9a7e21d04b68")
        // setup() runs create, start, resume and visible, so the bottom navigation exists for the
        // next line.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.naviBottom.selectedItemId = R.id.home_me
        var me: MeFragment? = null
        // The fragment may not exist yet when the tab is selected, so the test polls until it is
        // found and has a view, keeping it in me along the way.
        waitFor("the Me tab") { main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().firstOrNull()?.also { me = it }?.view != null }
        val list = me!!.binding.recPlaylist
        // The adapter count and the attached children must both reach 3 before row(2) can be found
        // as a view holder.
        waitFor("the folders and the create row") { list.adapter!!.itemCount == 3 && list.childCount == 3 }

        // The create row opens the dialog: an empty name makes nothing, a name makes a folder.
        for (name in listOf("", "Road")) {
            // Row 2 is the create row on both passes, because the empty name adds no folder.
            list.row(2).performClick()
            // Lets the dialog fragment's transaction run, so findFragmentByTag can see it.
            ShadowLooper.idleMainLooper()
            // The cast throws if no CreateFolderDialog was shown under the tag "create".
            val dialog = main.supportFragmentManager.findFragmentByTag("create") as CreateFolderDialog
            dialog.binding.etName.setText(name)
            dialog.binding.tvCreate.performClick()
            ShadowLooper.idleMainLooper()
        }
        // Four children: favourites, Charts, Road and the create row. This also shows the empty
        // name added nothing.
        waitFor("the new folder") { list.childCount == 4 }
        // The favourites title is removed and the rest sorted, so only the two folder names are
        // compared and not their display order.
        assertEquals(listOf("Charts", "Road"), list.titles().filter { it != "Favorites \u2665" }.sorted())

        // A user folder opens its song list, an online one the playlist screen.
        val titles = list.titles()
        // Child positions from titles are used as adapter positions. This holds only while every
        // row is attached, starting from position 0.
        list.row(titles.indexOf("Road")).performClick()
        // nextStartedActivity removes the intent it returns, so each click's activity is checked
        // once, in order.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(FolderPlaylistActivity::class.java.name, opened.component!!.className)
        // The opened screen gets the folder as a Parcelable under the key "folder_bean".
        assertEquals("Road", opened.getParcelableExtra<FolderBean>("folder_bean")!!.folder_name)
        list.row(titles.indexOf("Charts")).performClick()
        assertEquals(TopVideoListAct::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // Manage: select all, delete; the favourites folder is not offered.
        me!!.binding.manage.performClick()
        // The manage click only records an intent. The test builds ManagePlaylistActivity from
        // that intent itself.
        val manage = Robolectric.buildActivity(ManagePlaylistActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Two rows, Charts and Road: the favourites folder is left out.
        waitFor("the manage list") { manage.binding.rvManage.childCount == 2 }
        manage.binding.tvSelect.performClick()
        // tvSelect ticks every row, and the title then shows the count before the selected_item
        // text.
        assertEquals("2 " + manage.getString(R.string.selected_item), manage.binding.tvTitle.text.toString())
        manage.binding.llDelete.performClick()
        assertEquals(true, manage.isFinishing)
        // Back in the Me tab, the list falls to favourites and the create row.
        waitFor("the folders deleted") { list.childCount == 2 }
        assertEquals(listOf("Favorites \u2665"), list.titles())
    }

    /**
     * The activity goes through create() only, so delete runs with an empty selection and is still
     * expected to finish the screen.
     */
    @Test
    fun deleteBeforeTheFoldersLoadCloses() {
        // Created, not yet started: the folder list has not arrived and nothing is ticked.
        val manage = Robolectric.buildActivity(ManagePlaylistActivity::class.java).create().get()
        manage.binding.llDelete.performClick()
        assertEquals(true, manage.isFinishing)
    }
}
