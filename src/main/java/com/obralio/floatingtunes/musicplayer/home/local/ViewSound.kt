package com.obralio.floatingtunes.musicplayer.home.local

import android.view.SoundEffectConstants
import android.view.View

/**
 * Plays the system click sound for this view.
 */
fun View.playSoundClick() {
    playSoundEffect(SoundEffectConstants.CLICK)
}
