// Stand-in for the Groupie library (com.github.lisawray.groupie), which no registry serves here:
// only the members this app calls.
package com.xwray.groupie

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class GroupieViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    private var boundItem: Item<*>? = null

    /** The item last bound to this holder. */
    val item: Item<*>
        get() = boundItem!!

    fun bind(item: Item<*>) {
        boundItem = item
    }
}
