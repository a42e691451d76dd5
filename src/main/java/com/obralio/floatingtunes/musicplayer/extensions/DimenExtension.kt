@file:JvmName("DimenExtension")

package com.obralio.floatingtunes.musicplayer.extensions

/** dp to px, as DimenExtensionKt.getPx does. */
fun getPx(dp: Int): Int = DimenExtensionKt.getPx(dp)

/** dp to px for the receiver, as in 160.getPx(). */
@JvmName("toPx")
fun Int.getPx(): Int = DimenExtensionKt.getPx(this)

/** dp to px for the receiver, as in 10.px. */
val Int.px: Int
    @JvmName("pxOf")
    get() = DimenExtensionKt.getPx(this)
