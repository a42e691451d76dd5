package com.obralio.floatingtunes.musicplayer.radio

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.db.AppDatabase
import com.obralio.floatingtunes.musicplayer.home.fm.RadioViewModel
import com.obralio.floatingtunes.musicplayer.radioplayer.RadioPlayerService
import com.obralio.floatingtunes.musicplayer.radioplayer.RadioPlayingAct
import com.obralio.floatingtunes.musicplayer.utils.LocalJsonResolutionUtils
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueSingleton
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueType
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

// Steps shared by the radio tests. ExoPlayer works on its own thread against Robolectric's clock,
// so waiting moves the main looper's clock on while that thread and the stand-in server work.

internal val app: Application get() = RuntimeEnvironment.getApplication()

internal val radioQueue get() = QueueSingleton.getInstance(QueueType.RADIO)

/** The stations of a bundled station file, as the radio tab reads them. */
internal fun stationsOf(asset: String): ArrayList<MusicBean> = RadioViewModel.radioJsonToMusicList(
    JSONObject(LocalJsonResolutionUtils.getJson(app, asset)).getJSONObject("data").getJSONArray("radiolist"))

/** Runs the main looper, its clock moving, until [done] holds (at most 10 s). */
internal fun settleUntil(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(10)
    }
}

/** The activity an opener started from [from], checked to be [type]. */
internal fun startedFrom(from: Activity, type: Class<*>): Intent =
    shadowOf(from).nextStartedActivity.also { assertEquals(type.name, it.component!!.className) }

/** The player screen as a station row opens it, with its service created and bound, and unless told otherwise started. */
internal class RadioScreen(opened: Intent, start: Boolean = true) {
    val service: ServiceController<RadioPlayerService> = Robolectric.buildService(RadioPlayerService::class.java).create()
    val screen: ActivityController<RadioPlayingAct>
    val act: RadioPlayingAct get() = screen.get()

    init {
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, RadioPlayerService::class.java), service.get().binder)
        screen = Robolectric.buildActivity(RadioPlayingAct::class.java, opened).setup()
        if (start) startNext()
    }

    /** Runs the service start that the screen or a notification button asked for last. */
    fun startNext(): String? {
        val intent = shadowOf(app).nextStartedService
        service.withIntent(intent).startCommand(0, 1)
        ShadowLooper.idleMainLooper()
        return intent.action
    }

    fun close() {
        screen.pause().stop().destroy()
        service.destroy()
    }
}

/** The answer of a query on the app's database, one Int column, for [id]. */
internal fun ints(sql: String, id: String): List<Int> =
    AppDatabase.getInstance(app).openHelper.readableDatabase.query(sql, arrayOf(id))
        .use { c -> List(c.count) { c.moveToNext(); c.getInt(0) } }

internal fun historyTypes(id: String) = ints("SELECT type FROM Play_History WHERE video_id = ?", id)

internal fun isFavourite(id: String) = ints("SELECT uid FROM Favorite_Radio WHERE video_id = ?", id).isNotEmpty()
