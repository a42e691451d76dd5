package com.obralio.floatingtunes.musicplayer.db

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowLooper

/**
 * Room runs queries and LiveData refreshes on background threads and posts results to the main
 * looper: run the looper until [done] holds (at most 20 s: a first screen loads many classes, and
 * a busy machine is slower).
 */
fun waitFor(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (true) {
        ShadowLooper.idleMainLooper()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(10)
    }
}

/**
 * The database is the app's one AppDatabase, which outlives each test: empty its tables but keep
 * the favourites folder that its create callback made.
 */
fun clearLibrary(db: AppDatabase) {
    runBlocking(Dispatchers.IO) {
        db.openHelper.writableDatabase.apply {
            execSQL("DELETE FROM folder WHERE id != 1")
            listOf("FOLDER_ITEM", "Play_History", "Favorite_Radio", "Favorite_Singer").forEach { execSQL("DELETE FROM $it") }
        }
    }
}
