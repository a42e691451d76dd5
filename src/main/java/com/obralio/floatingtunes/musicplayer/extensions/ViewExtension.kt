package com.obralio.floatingtunes.musicplayer.extensions

import android.view.View

/** Makes the view visible. */
fun View.showView() {
    visibility = View.VISIBLE
}

/** Removes the view from the layout (GONE). */
fun View.hide() {
    visibility = View.GONE
}

/** Hides the view but keeps its space (INVISIBLE). */
fun View.hidden() {
    visibility = View.INVISIBLE
}

@JvmName("showViewOf")
fun showView(view: View) = view.showView()

@JvmName("hideOf")
fun hide(view: View) = view.hide()

@JvmName("hiddenOf")
fun hidden(view: View) = view.hidden()
