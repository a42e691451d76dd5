package com.obralio.floatingtunes.musicplayer.ytplayer

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.LiveData
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.ytplayer.config.PlayMode
import com.obralio.floatingtunes.musicplayer.ytplayer.js.JSInterface
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueSingleton
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueType
import com.obralio.floatingtunes.musicplayer.ytplayer.service.YTMusicService
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

// Steps shared by the YT player tests. Robolectric's WebView runs no script, so the tests play the
// page's part by calling JSInterface as yt_player.html does, and read what the page was told to run.

internal val app: Application get() = RuntimeEnvironment.getApplication()

internal fun videos(vararg ids: String) = ids.map { MusicBean(video_id = it, title = "Title $it") }

internal val ytQueue get() = QueueSingleton.getInstance(QueueType.YT)

/** The start a list row sends (YTPlayerUtils.startAndPlayNew), then the page reports ready. */
internal fun startPlaying(queue: List<MusicBean>, bean: MusicBean = queue[0]): ServiceController<YTMusicService> {
    ytQueue.setQueueList(queue)
    ytQueue.playMode = PlayMode.LOOP_LIST
    val start = Intent(app, YTMusicService::class.java)
        .setAction("ACTION_OUTSIDE_START_PLAY_NEW_VIDEO").putExtra("MusicBean", bean)
    return startService(start).also { JSInterface().onPlayerReady() }
}

internal fun startService(intent: Intent): ServiceController<YTMusicService> =
    Robolectric.buildService(YTMusicService::class.java, intent).create().startCommand(0, 1).also { idle() }

/** What the service's page was last asked to run. */
internal val YTMusicService.lastJs: String? get() = shadowOf(ytMusicPlayer.player).lastEvaluatedJavascript

internal fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until check passes; Room and the coroutines work on their own threads. */
internal fun awaitTrue(check: () -> Boolean) {
    repeat(200) {
        idle()
        if (check()) return
        Thread.sleep(20)
    }
    fail("condition not reached")
}

internal fun <T> LiveData<T>.await(): T? {
    var value: T? = null
    var set = false
    observeForever { value = it; set = true }
    awaitTrue { set }
    return value
}
