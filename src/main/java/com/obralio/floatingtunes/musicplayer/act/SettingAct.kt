/*
 * Settings screen whose rows open the country dialog, the download-path screen, the about screen
 * and a size chooser for the popup player. The country flag shown on the screen is looked up by
 * name from the stored country code and is refreshed after the dialog reports a change. The chosen
 * popup size is saved to SuperSp as a list index and broadcast on EventBus, so other code can
 * resize the player.
 */
package com.obralio.floatingtunes.musicplayer.act

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View

import androidx.viewbinding.ViewBinding

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.base.BaseVMActivity
import com.obralio.floatingtunes.musicplayer.databinding.ActivitySettingBinding
import com.obralio.floatingtunes.musicplayer.dialog.utils.DialogUtils
import com.obralio.floatingtunes.musicplayer.eventbus.YTPlayerSizeChange
import com.obralio.floatingtunes.musicplayer.utils.SuperSp

import org.greenrobot.eventbus.EventBus

class SettingAct : BaseVMActivity<ActivitySettingBinding>() {

    override fun getViewBinding(): ActivitySettingBinding =
        ActivitySettingBinding.inflate(layoutInflater)

    override fun initView() {
        binding!!.commonTitleBar.tvCenterTitle.text = resources.getString(R.string.setting)
        binding!!.commonTitleBar.llBack.setOnClickListener { v: View? -> finish() }
        // The dialog callback redraws the flag once a new country has been picked.
        binding!!.rlCountry.setOnClickListener { v: View? ->
            DialogUtils.showCountryDialog(
                this@SettingAct
            ) { setCountryICon() }
        }
        // Called at startup so the flag matches the saved code before any tap.
        setCountryICon()
        binding!!.rlDownload.setOnClickListener { v: View? ->
            startActivity(
                Intent(
                    this,
                    DownloadPathSetting::class.java
                )
            )
        }
        binding!!.rlAbout.setOnClickListener { v: View? ->
            startActivity(
                Intent(
                    this,
                    AboutUsAct::class.java
                )
            )
        }
        binding!!.rlPopSize.setOnClickListener {
            // Holds an index into R.array.window_player_size; the default 1 selects the second
            // entry.
            val currentIndex = SuperSp.sharedPreferences.getInt(
                "BASE_KEY8",
                1
            )
            var newIndex = currentIndex
            MaterialDialog(this).show {
                title(R.string.pop_player_size)
                // Each tap saves the index and posts YTPlayerSizeChange at once, so listeners
                // react before the dialog is closed.
                listItemsSingleChoice(
                    initialSelection = currentIndex,
                    selection = { _, index, _ ->
                        newIndex = index
                        SuperSp.sharedPreferences.edit().putInt(
                            "BASE_KEY8",
                            newIndex
                        ).apply()
                        EventBus.getDefault().post(
                            YTPlayerSizeChange()
                        )
                    },
                    res = R.array.window_player_size
                )
                // OK only closes the dialog because the selection is already saved.
                positiveButton(R.string.ok) {
                    //no-op
                }
            }
        }
    }

    /**
     * Builds a drawable name from the stored code: "US" becomes "flag_us", which is then resolved
     * at runtime.
     */
    fun setCountryICon() {
        try {
            val res = resources
            var countryCode =
                SuperSp.sharedPreferences.getString(
                    "BASE_KEY1",
                    "US"
                )!!
            countryCode = countryCode.toLowerCase()
            // getIdentifier returns 0 when no drawable has that name, and any exception in this
            // block is swallowed so the icon stays as it was.
            @SuppressLint("DiscouragedApi") val flagRes = res.getIdentifier(
                "flag_$countryCode",
                "drawable",
                packageName
            )
            binding!!.ivUserCountry.setImageResource(flagRes)
        } catch (ignored: Exception) {
        }
    }
}
