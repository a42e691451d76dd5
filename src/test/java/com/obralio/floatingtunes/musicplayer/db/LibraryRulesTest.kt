/*
 * Checks three rules of the library tables on the app's single AppDatabase. The favourites folder
 * exists with id 1. The same song added twice to a folder is kept once. Deleting folders by id
 * removes only those folders. Before each test, clearLibrary empties the tables but keeps folder
 * 1, because the database outlives each test. Results are read back through DAO counts and raw
 * queries on the same database.
 */
package com.obralio.floatingtunes.musicplayer.db

import com.obralio.floatingtunes.musicplayer.bean.folder.FolderBean
import com.obralio.floatingtunes.musicplayer.bean.folder.FolderItemBean
import com.obralio.floatingtunes.musicplayer.home.me.data.FolderItemRepository
import com.obralio.floatingtunes.musicplayer.home.me.data.FolderRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LibraryRulesTest {
    private val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
    private val folders = FolderRepository(db.FolderDao())
    private val items = FolderItemRepository(db.FolderItemDao(), db.FolderDao())

    @Before
    fun onlyTheFavouritesFolder() = clearLibrary(db)

    /**
     * Two songs built with the same id are equal in every field, so the duplicate check does not
     * depend on which fields the repository compares.
     */
    private fun song(id: String, folderId: Int) =
        FolderItemBean("t", "", "1", "", "", "", "", "", "", folderId, id, 0, "", 0, 0, "")

    /**
     * Folder names of one type in id order, read until moveToNext returns false; use closes the
     * cursor.
     */
    private fun names(type: String) =
        db.query("select f_name from folder where f_type=? order by id", arrayOf(type)).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }

    @Test
    fun theFavouritesFolderIsCreatedWithTheDatabase() = runBlocking(Dispatchers.IO) {
        val fav = db.FolderDao().getFavFolder()
        assertEquals(listOf(1, "Favorites \u2665", "favorite"), listOf(fav.id, fav.folder_name, fav.folder_type))
    }

    @Test
    fun aSongAddedTwiceIsStoredOnce() = runBlocking(Dispatchers.IO) {
        val fav = db.FolderDao().getFavFolder()
        repeat(2) { items.addMusicToPlaylist(fav, song("twice", fav.id)) }
        // A count of 1 for id twice in the favourites folder means the second add stored no new
        // row.
        assertEquals(1, db.FolderItemDao().getItemCountByFolderId(fav.id, "twice"))
    }

    @Test
    fun deletingFoldersRemovesJustThoseFolders() = runBlocking(Dispatchers.IO) {
        listOf("a", "b", "c").forEach { folders.createFolder(FolderBean(it, "user", mDate = it)) }
        // The ids are read back by name, since createFolder hands none back here.
        val ids = db.query("select id from folder where f_name in ('a','c')", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getInt(0) else null }.toList()
        }
        folders.deleteFolder(ids)
        // Of a, b and c only b is left, and the favourites folder, a different type, is untouched.
        assertEquals(listOf("b"), names("user"))
        assertEquals(listOf("Favorites \u2665"), names("favorite"))
    }
}
