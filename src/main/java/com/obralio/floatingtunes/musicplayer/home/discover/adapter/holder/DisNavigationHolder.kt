/*
 * Holds the navigation row's context and four tab views for outside code to fill in.
 * NavigationClickListener reads context, so it must be set before any tab is clicked.
 */
package com.obralio.floatingtunes.musicplayer.home.discover.adapter.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class DisNavigationHolder(view: View) : RecyclerView.ViewHolder(view) {


    lateinit var context: Context
    var tab1: ViewGroup? = null
    var tab2: ViewGroup? = null
    var tab3: ViewGroup? = null
    var tab4: ViewGroup? = null
}
