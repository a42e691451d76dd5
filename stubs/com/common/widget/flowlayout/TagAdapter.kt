// Stand-in for the com.common.widget flow layout, which no registry serves: only the members this
// app calls.
package com.common.widget.flowlayout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** Supplies the tags of a TagFlowLayout and hears which tag was tapped. */
abstract class TagAdapter {
    internal var onDataChanged: (() -> Unit)? = null

    abstract fun getItemCount(): Int

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup): View

    abstract fun bindView(position: Int, view: View)

    /** The tag at position was tapped and is now the selected one. */
    abstract fun onItemSelected(position: Int)

    /** The selected tag was tapped again and is no longer selected. */
    abstract fun onItemUnSelected()

    /** Rebuilds the tags of the layout that shows this adapter. */
    fun notifyDataChanged() {
        onDataChanged?.invoke()
    }
}
