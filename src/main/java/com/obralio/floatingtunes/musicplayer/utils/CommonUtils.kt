/*
 * Holds small helpers with no shared state, other than a fixed suffix map. They walk a Context
 * chain to its hosting activity, convert between seconds and clock text, and build a URL query
 * string. Others read the app's version name, open the store page and start a feedback email;
 * these two catch failures and show a toast instead.
 */
package com.obralio.floatingtunes.musicplayer.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.act.AboutUsAct

import java.net.URLEncoder
import java.util.NavigableMap
import java.util.TreeMap

object CommonUtils {
    private val suffixes: NavigableMap<Long, String> = TreeMap()

    // suffixes for kilo, mega, giga, etc.
    init {
        suffixes[1000L] = "k"
        suffixes[1000000L] = "M"
        suffixes[1000000000L] = "G"
        suffixes[1000000000000L] = "T"
        suffixes[1000000000000000L] = "P"
        suffixes[1000000000000000000L] = "E"
    }

    //find the activity
    fun findAct(context: Context?): FragmentActivity? {
        // Follows the baseContext chain of ContextWrappers until it reaches a FragmentActivity; a
        // null or a context that is not a wrapper ends the search with null.
        return if (context == null) null else if (context is ContextWrapper) {
            if (context is FragmentActivity) {
                context
            } else {
                findAct(context.baseContext)
            }
        } else null
    }

    /**
     * The argument is in seconds: 3725 gives minute 62, hour 1, minuteOfHour 2 and second 5, so
     * the result is " 1:02:05" (%2d pads the hour with a space). With 125 seconds the hour is 0,
     * so the result is "02:05".
     */
    fun formatDuration(duration: Int): String {
        val minute = duration / 60
        val hour = minute / 60
        val minuteOfHour = minute % 60
        val second = duration % 60

        return if (hour != 0) {
            String.format("%2d:%02d:%02d", hour, minuteOfHour, second)
        } else {
            String.format("%02d:%02d", minuteOfHour, second)
        }
    }

    /**
     * Takes "s", "m:s" or "h:m:s": "1:02:05" gives 3600 + 120 + 5 = 3725. Null, empty, more than
     * three parts, or any part that fails toInt all give 0, because the exception is caught before
     * time is set.
     */
    fun formatDurationToLong(durationStr: String?): Int {
        var time = 0
        return if (durationStr != null && durationStr.isNotEmpty()) {
            val trim = durationStr.trim()
            var durationArray: List<String>? = null

            try {
                durationArray = trim.split(":")

                if (!durationArray.isNotEmpty()) return time

                if (durationArray.size == 1) {
                    time = durationArray[0].toInt()
                }
                if (durationArray.size == 2) {
                    time = durationArray[0].toInt() * 60 + durationArray[1].toInt()
                }

                if (durationArray.size == 3) {
                    time = durationArray[0].toInt() * 3600 + durationArray[1].toInt() * 60 +
                            durationArray[2].toInt()
                }


            } catch (e: Exception) {

            }
            time
        } else {
            time
        }
    }

    /**
     * Unlike findAct, this accepts any Activity and throws rather than returning null when the
     * chain holds none.
     */
    fun getActivity(view: View): Activity {
        var context = view.context
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        throw IllegalStateException("View " + view + " is not attached to an Activity")
    }

    fun getGson(): Gson {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.disableHtmlEscaping()
        return gsonBuilder.create()
    }

    /**
     * Gives an empty string when the package lookup throws NameNotFoundException.
     */
    fun getVersionName(context: Context): String {
        try {
            val pInfo: PackageInfo =
                context.packageManager.getPackageInfo(context.packageName,
                    0) as PackageInfo
            return pInfo.versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Each key and value is URL-encoded as UTF-8 and followed by "&", and the final character is
     * then cut off: {a=1, b="x y"} gives "a=1&b=x+y". A LinkedHashMap keeps the pairs in insertion
     * order.
     */
    fun mapToHTTPQuery(values: LinkedHashMap<String, String>): String {
        val postData = StringBuilder()

        for (entry in values.entries) {
            postData.append(
                String.format("%s=%s",
                    URLEncoder.encode(entry.key, "UTF-8"),
                    URLEncoder.encode(entry.value, "UTF-8")))
            postData.append("&")
        }

        val str = postData.toString()

        return str.substring(0, str.length - 1)
    }

    fun openGP(context: Context) {
        try {
            val appPackageName = context.packageName
            try {
                // The market: scheme opens the store app; when no app handles it, the inner catch
                // uses the web URL for the same package.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(
                    "market://details?id=$appPackageName")))
            } catch (anfe: ActivityNotFoundException) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=$appPackageName")))
            }
        } catch (e: Exception) {
            ToastUtils.showToast("open error")
        }
    }

    fun writeEmail(act: AboutUsAct) {
        try {

            // SENDTO with a mailto: URI leaves only email apps to handle it. The subject is the
            // app name, a colon and the version name.
            val email = Intent(Intent.ACTION_SENDTO)
            email.putExtra(Intent.EXTRA_SUBJECT,
                act.resources.getString(R.string.app_name) + ":" + getVersionName(
                    act))
            email.putExtra(Intent.EXTRA_TEXT, "Write here")
            email.data = Uri.parse("mailto:" + "feedback@studio.example")
            // NEW_TASK lets the mail app run in its own task.
            email.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            act.startActivity(email)
        } catch (e: Exception) {
            ToastUtils.showToast("open error")
        }
    }
}
