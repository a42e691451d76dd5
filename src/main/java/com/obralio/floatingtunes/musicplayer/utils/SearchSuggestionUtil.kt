/*
 * Fetches search suggestions for a typed query and can show the soft keyboard. The request runs
 * asynchronously on one OkHttpClient, created on first use and then reused. The reply is JSONP;
 * the text between its outer parentheses is parsed, and at most ten suggestions go to the success
 * callback. Network failures, HTTP errors, parse errors and empty results never call the callback.
 */
package com.obralio.floatingtunes.musicplayer.utils

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager

import java.io.IOException
import java.net.URLEncoder

import org.json.JSONArray

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object SearchSuggestionUtil {
    var okHttpClient: OkHttpClient? = null
    fun fetchSuggestionData(input: String, success: (ArrayList<String>) -> Unit) {
        if (okHttpClient == null) {
            okHttpClient = OkHttpClient()
        }
        // the query is encoded so that characters like '&' cannot add parameters
        val url =
            "http://suggestqueries.google.com/complete/search?client=youtube&q=${URLEncoder.encode(input, "UTF-8")}&jsonp=window.google.ac.h"

        val request: Request = okhttp3.Request.Builder()
            .url(url)
            .build()

        // enqueue returns at once; OkHttp calls onResponse on a background thread, so success runs
        // off the main thread.
        okHttpClient!!.newCall(request!!).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {}
            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) return response.close()
                val data = response.body?.string() ?: return
                val arrayList = arrayListOf<String>()
                if (!TextUtils.isEmpty(data)) {
                    try {
                        val suggestStr =
                            data.substring(data.indexOf("(") + 1, data.lastIndexOf(")"))

                        // Element 1 is the list of suggestions; each entry is an array whose first
                        // item is the text, so the example gives ["a","b"].
                        val jsonArray = JSONArray(suggestStr).getJSONArray(1)
                        val max = java.lang.Math.min(10, jsonArray.length())
                        for (i in 0 until max) {
                            val suggestion = jsonArray.getJSONArray(i)[0].toString()
                            arrayList.add(suggestion)
                        }
                    } catch (e: Exception) {
                    }
                }

                if (arrayList.isNotEmpty()) {
                    success.invoke(arrayList)
                }
            }
        })
    }

    /** Shows the soft keyboard for the view that has the focus in activity. */
    fun showKeyBoard(activity: Activity) {
        // Returns without doing anything when no view has focus.
        val view = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
