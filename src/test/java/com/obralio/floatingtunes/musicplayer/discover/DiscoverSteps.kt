package com.obralio.floatingtunes.musicplayer.discover

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.view.MenuItem
import androidx.recyclerview.widget.RecyclerView
import com.obralio.floatingtunes.musicplayer.main.StartHost
import org.robolectric.Shadows.shadowOf
import server.StandInServer

// Steps the discover tests share: the catalogue's charts as the stand-in computes them, rows of a
// list, and the title bar's favourite popup.

/** The catalogue's video ids by views, most first: the US chart, the order the stand-in ranks. */
internal fun videoIdsByViews(): List<String> =
    StandInServer.catalogue().getAsJsonArray("videos").map { it.asJsonObject }
        .sortedByDescending { it["views"].asLong }.map { it["id"].asString }

internal fun artistVideoIds(artistId: String): List<String> =
    StandInServer.catalogue().getAsJsonArray("videos").map { it.asJsonObject }
        .filter { it["artist"].asString == artistId }.sortedByDescending { it["views"].asLong }.map { it["id"].asString }

/** The chart of the country at [index] in the catalogue's countries: the US order turned by it. */
internal fun chartOf(index: Int) = videoIdsByViews().let { it.drop(index % it.size) + it.take(index % it.size) }

/** Lays out rows until the row at [position] is there and returns its view. */
internal fun RecyclerView.row(activity: Activity, position: Int): View {
    scrollToPosition(position)
    StartHost.frames(activity, 64)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

internal fun started(activity: Activity): Intent = shadowOf(activity).nextStartedActivity!!

/** The items the open popup menu shows (the last popup window's list). */
@Suppress("UNCHECKED_CAST")
internal fun popupList(): ListView {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }
        .get(global.getMethod("getInstance").invoke(null)) as List<View>
    return views.reversed().firstNotNullOf { StartHost.find(it, ListView::class.java) }
}

/** Opens the title bar's favourite popup and taps its one visible item; returns that item's id. */
internal fun tapFavouriteMenu(activity: Activity, more: View): Int {
    more.performClick()
    StartHost.frames(activity, 64)
    val list = popupList()
    val item = (0 until list.adapter.count).map { list.adapter.getItem(it) as MenuItem }.single { it.isVisible }
    shadowOf(list).performItemClick((0 until list.adapter.count).first { list.adapter.getItem(it) == item })
    StartHost.frames(activity, 64)
    return item.itemId
}
