package com.obralio.floatingtunes.musicplayer.search

import android.view.View
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.db.AppDatabase
import com.obralio.floatingtunes.musicplayer.main.MainActivity
import com.obralio.floatingtunes.musicplayer.main.StartHost
import com.obralio.floatingtunes.musicplayer.search.ui.SearchBaseActivity
import com.obralio.floatingtunes.musicplayer.utils.SuperSp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.StandInServer
import java.util.concurrent.TimeUnit

// Steps the search tests share: the search screen as the user reaches it, from MainActivity's
// search bar once MainActivity has scraped the search key.

internal val searchDao get() = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).SearchDao()

/** The saved searches, newest first, as the default page reads them. */
internal fun history(): List<String> = runBlocking(Dispatchers.IO) { searchDao.getAllSearchHis().first().map { it.search_history } }

internal fun openSearch(): SearchBaseActivity {
    StartHost.freshInstall()
    runBlocking(Dispatchers.IO) { searchDao.deleteAll() }
    SuperSp.sharedPreferences.edit().putBoolean("BASE_KEY3", true).commit()
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val key = StandInServer.catalogue()["innertubeApiKey"].asString
    StartHost.idleUntil { SuperSp.sharedPreferences.getString("BASE_KEY2", null) == key }
    main.findViewById<View>(R.id.rl_search).performClick()
    val open = shadowOf(main).nextStartedActivity
    return Robolectric.buildActivity(SearchBaseActivity::class.java, open).setup().windowFocusChanged(true).get()
}

/** Lets the screen run (clock, frames, the network's answers) until [done] holds. */
internal fun runUntil(what: String, done: () -> Boolean) {
    repeat(400) {
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        if (done()) return
        Thread.sleep(20)
    }
    fail("timed out waiting for $what")
}

/** Past the search field's one-second debounce. */
internal fun afterDebounce() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
