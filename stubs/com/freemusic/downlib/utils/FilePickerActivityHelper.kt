// Stand-in for the in-house download library (com.freemusic.downlib), which no registry serves: only
// the members this app calls.
package com.freemusic.downlib.utils

import android.content.Context
import android.net.Uri

object FilePickerActivityHelper {
    /** True for a URI of this app's own file provider, whose authority starts with the package name. */
    @JvmStatic
    fun isOwnFileUri(context: Context, uri: Uri): Boolean =
        uri.authority?.startsWith(context.packageName) ?: false
}
