package com.obralio.floatingtunes.musicplayer.dialog.utils

import android.content.Context

import com.afollestad.materialdialogs.MaterialDialog
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.base.BaseVMActivity
import com.mukesh.countrypicker.CountryPicker

object DialogUtils {
    /**
     * onSelect fires for any country picked. The chosen country is not passed to it.
     */
    fun showCountryDialog(activity: BaseVMActivity, onSelect: () -> Unit) {
        CountryPicker.Builder().with(activity)
            .listener {
                onSelect()
            }.canSearch(true)
            .build()
            .showDialog(activity)
    }

    fun showSimpleDialog(context: Context, title: String, message: String, onSelect: () -> Unit) {
        MaterialDialog(context).show {
            title(null, title)
            message(null, message)
            // Only the positive button runs onSelect. Cancel just dismisses the dialog.
            positiveButton(R.string.ok) {
                onSelect()
            }
            negativeButton(R.string.cancel) {
                it.dismiss()
            }
        }
    }
}
