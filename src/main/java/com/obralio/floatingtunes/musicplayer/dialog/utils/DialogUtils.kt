package com.obralio.floatingtunes.musicplayer.dialog.utils

import android.content.Context

import com.afollestad.materialdialogs.MaterialDialog
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.base.BaseVMActivity
import com.obralio.floatingtunes.musicplayer.eventbus.UserCountryChangeEvent
import com.obralio.floatingtunes.musicplayer.utils.SuperSp
import com.mukesh.countrypicker.CountryPicker

import org.greenrobot.eventbus.EventBus

object DialogUtils {
    /**
     * The picked country's code is saved as BASE_KEY1 (read by the charts and the settings flag),
     * BASE_KEY12 marks the choice as made, and UserCountryChangeEvent reloads the discover page.
     * onSelect then fires; the country is not passed to it.
     */
    fun showCountryDialog(activity: BaseVMActivity<*>, onSelect: () -> Unit) {
        CountryPicker.Builder().with(activity)
            .listener {
                SuperSp.sharedPreferences.edit().putString("BASE_KEY1", it.code)
                    .putBoolean("BASE_KEY12", true).apply()
                EventBus.getDefault().post(UserCountryChangeEvent())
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
