/*
 * Reads an asset file whole into a String, so it can be parsed as JSON. Lines are joined with no
 * newline between them, which is harmless for JSON.
 */
package com.obralio.floatingtunes.musicplayer.utils

import android.content.Context

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale

/**
 * json文件解析工具类
 */
object LocalJsonResolutionUtils {
    fun getJson(context: Context, fileName: String?): String {
        val stringBuilder = StringBuilder()
        try {
            val assetManager = context.assets
            val bf = BufferedReader(
                InputStreamReader(
                    assetManager.open(fileName!!.lowercase(Locale.getDefault())),
                    "utf-8"
                )
            )
            var line: String?
            bf.use {
                while (bf.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
        }
        return stringBuilder.toString()
    }
}
