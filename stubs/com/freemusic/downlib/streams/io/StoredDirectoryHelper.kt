// Stand-in for the in-house download library (com.freemusic.downlib), which no registry serves: only
// the members this app calls. A download folder, either a plain directory (ioTree) or a
// Storage Access Framework tree (docTree).
package com.freemusic.downlib.streams.io

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import java.io.File
import java.io.IOException

class StoredDirectoryHelper(context: Context, path: Uri, val tag: String?) {
    @JvmField var docTree: DocumentFile? = null
    @JvmField var ioTree: File

    init {
        if (ContentResolver.SCHEME_FILE == path.scheme) {
            ioTree = File(path.path ?: throw IOException("No path in $path"))
        } else {
            try {
                context.contentResolver.takePersistableUriPermission(path,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            } catch (e: SecurityException) {
                throw IOException(e)
            }
            docTree = DocumentFile.fromTreeUri(context, path) ?: throw IOException("Not a tree: $path")
            ioTree = File(path.path ?: "")
        }
    }

    companion object {
        /** The system folder picker, asking for a tree the app may keep writing to. */
        @JvmStatic
        fun getPicker(context: Context): Intent =
            Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
    }
}
