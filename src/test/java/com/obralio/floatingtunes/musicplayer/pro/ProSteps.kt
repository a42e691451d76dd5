package com.obralio.floatingtunes.musicplayer.pro

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.discover.row
import com.obralio.floatingtunes.musicplayer.main.StartHost
import org.robolectric.Robolectric
import server.StandInServer

// Steps the pro tests share: the catalogue's pro playlists, and a list screen opened from the
// intent that the previous screen started.

/** The video ids of the catalogue's pro playlist [id]. */
internal fun proVideos(id: Int): List<String> = StandInServer.catalogue().getAsJsonObject("pro").getAsJsonArray("playlists")
    .map { it.asJsonObject }.first { it["id"].asInt == id }.getAsJsonArray("videos").map { it.asString }

internal fun videoTitle(id: String): String = StandInServer.catalogue().getAsJsonArray("videos")
    .map { it.asJsonObject }.first { it["id"].asString == id }["title"].asString

internal inline fun <reified A : Activity> open(intent: Intent): A = Robolectric.buildActivity(A::class.java, intent).setup().get()

/** The titles of rows [positions] of a list. */
internal fun RecyclerView.titles(activity: Activity, positions: IntRange) =
    positions.map { row(activity, it).findViewById<TextView>(R.id.tv_title).text.toString() }

/** Scrolls from the top to the end, as a user does. */
internal fun RecyclerView.scrollToEnd() {
    scrollBy(0, -100_000)
    scrollBy(0, 100_000)
}

/** Waits for the first page of a list ([first] rows), scrolls to its end and waits for [all]. */
internal fun RecyclerView.pageOn(first: Int, all: Int) {
    StartHost.idleUntil { adapter?.itemCount == first }
    scrollToEnd()
    StartHost.idleUntil { adapter!!.itemCount == all }
}
