package com.obralio.floatingtunes.musicplayer.utils

import android.content.Context

import java.io.IOException

object FileUtils {
    /**
     * Reads a whole asset file as UTF-8 text, line breaks kept. Returns null when the asset
     * cannot be read.
     */
    @JvmStatic
    fun loadJSONFromAsset(context: Context, fileName: String): String? {
        return try {
            context.assets.open(fileName).use { it.readBytes().toString(Charsets.UTF_8) }
        } catch (e: IOException) {
            LogggUtil.e("FileUtils", "read asset $fileName failed: ${e.message}")
            null
        }
    }
}
