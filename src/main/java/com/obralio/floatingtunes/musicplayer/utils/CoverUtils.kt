/*
 * Builds placeholder covers for albums, artists and folders. Each cover has a two-color gradient
 * chosen from a fixed palette by the hash of a string. The same string gets the same colors for
 * the whole process run. The palette is shuffled once when the object is first used, so the colors
 * can change on the next run.
 */
package com.obralio.floatingtunes.musicplayer.utils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable

import androidx.core.content.ContextCompat

import com.obralio.floatingtunes.musicplayer.R

import kotlin.math.abs

object CoverUtils {
    /**
     * Each pair is passed to GradientDrawable.setColors as the start and end colors; shuffle()
     * runs once, during object initialization.
     */
    val COLORS = arrayOf(
        intArrayOf(-16725505, -7143779),
        intArrayOf(-700766, -35210),
        intArrayOf(-15209767, -7143779),
        intArrayOf(-8698985, -2350032),
        intArrayOf(-14886702, -7082553),
        intArrayOf(-14711057, -11124261),
        intArrayOf(-1036350, -10447638),
        intArrayOf(-16723201, -12944427),
        intArrayOf(-501850, -42920),
        intArrayOf(-5570647, -15597635),
        intArrayOf(-16726273, -16747777),
        intArrayOf(-12333406, -15181155),
        intArrayOf(-4828965, -14126111),
        intArrayOf(-15209767, -10446614),
        intArrayOf(-13046146, -15491954),
        intArrayOf(-13054244, -10843675),
        intArrayOf(-15366709, -14010701),
        intArrayOf(-6729797, -13617997),
        intArrayOf(-8191745, -2293505),
        intArrayOf(-2152844, -110798),
        intArrayOf(-8125311, -1941358),
        intArrayOf(-40862, -27034),
        intArrayOf(-242149, -478413),
        intArrayOf(-549070, -210404)
    ).toMutableList().apply { shuffle() }

    fun getGradient(context: Context, str: String, mediaType: AppMediaType): LayerDrawable {
        val id = when (mediaType) {
            AppMediaType.ALBUM -> R.drawable.placeholder_album
            AppMediaType.ARTIST -> R.drawable.placeholder_artist
            AppMediaType.FOLDER -> R.drawable.placeholder_folder
            else -> throw IllegalArgumentException("invalid source $mediaType")
        }

        // mutate() gives this drawable its own state, so recoloring it does not change other
        // drawables loaded from the same resource.
        val mask = ContextCompat.getDrawable(context, id)!!
            .mutate() as LayerDrawable

        // The remainder can be negative, so abs keeps the index in 0..size-1: a hash of -50 with
        // 24 pairs gives -50 % 24 = -2, so index 2.
        val colorIndex = abs(str.hashCode() % COLORS.size)

        (mask.getDrawable(0) as GradientDrawable).setColors(COLORS[colorIndex])

        return mask
    }
}
