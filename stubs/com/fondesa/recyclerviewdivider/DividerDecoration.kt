// Stand-in for the recycler-view-divider library (com.fondesa:recycler-view-divider), which no
// registry serves here: only the members this app calls (builder, asSpace, size, build).
package com.fondesa.recyclerviewdivider

import android.content.Context

object DividerDecoration {
    @JvmStatic
    fun builder(context: Context): DividerBuilder = DividerBuilder(context)
}
