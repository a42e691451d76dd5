// Stand-in for the Groupie library (com.github.lisawray.groupie), which no registry serves here:
// only the members this app calls. A Group is one or more adapter rows.
package com.xwray.groupie

interface Group {
    val itemCount: Int

    fun getItem(position: Int): Item<*>

    /** Set by the parent that holds this group, so changes reach the adapter. */
    var parentObserver: (() -> Unit)?
}
