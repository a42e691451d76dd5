/*
 * Shows a five-star rating dialog and routes the user according to the chosen score. Each star tap
 * records the score in star_level and redraws the stars and label through showStar. Cancel and
 * Rate both write the same preference flag and dismiss the dialog. Rate then sends a score of 3 or
 * more to CommonUtils.openGP. A lower score opens a second dialog listing feedback choices.
 */
package com.obralio.floatingtunes.musicplayer.dialog

import android.view.View
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsMultiChoice
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.databinding.RatingLayoutBinding
import com.obralio.floatingtunes.musicplayer.dialog.base.BaseDialog
import com.obralio.floatingtunes.musicplayer.utils.CommonUtils
import com.obralio.floatingtunes.musicplayer.utils.SuperSp

/**
 * Inflates RatingLayoutBinding through BaseDialog and wires all its buttons in initView. The only
 * state it keeps of its own is star_level.
 */
class AppRateDialog : BaseDialog<RatingLayoutBinding>(RatingLayoutBinding::inflate) {
    /**
     * Holds the chosen rating. It is 0 until a star is tapped and 1 to 5 afterwards. Only the Rate
     * button reads it, and tapping the same star again just rewrites the same value and redraws.
     */
    var star_level = 0

    override fun initView() {
        // Each of the five star listeners stores its level before calling showStar with it, so the
        // value Rate later checks always matches the stars on screen. For example, tapping star 2
        // after star 4 sets 2 and dims stars 3 and 4.
        _binding!!.rateStar1.setOnClickListener(View.OnClickListener {
            star_level = 1
            showStar(star_level)
        })
        _binding!!.rateStar2.setOnClickListener(View.OnClickListener {
            star_level = 2
            showStar(star_level)
        })
        _binding!!.rateStar3.setOnClickListener(View.OnClickListener {
            star_level = 3
            showStar(star_level)
        })
        _binding!!.rateStar4.setOnClickListener(View.OnClickListener {
            star_level = 4
            showStar(star_level)
        })
        _binding!!.rateStar5.setOnClickListener(View.OnClickListener {
            star_level = 5
            showStar(star_level)
        })
        // Cancel and Rate both write true under BASE_KEY7 before dismissing, so the flag is set
        // whichever button closes the dialog. apply() queues the write without blocking the click.
        _binding!!.btnCancel.setOnClickListener {
            SuperSp.sharedPreferences.edit().putBoolean("BASE_KEY7", true)
                .apply()
            dismiss()
        }
        _binding!!.btnRate.setOnClickListener {
            SuperSp.sharedPreferences.edit().putBoolean("BASE_KEY7", true)
                .apply()
            dismiss()
            // Levels 3, 4 and 5 go to CommonUtils.openGP. Levels 1 and 2 go to the feedback list,
            // and so does 0, which is the value when Rate is pressed before any star is tapped.
            if (star_level >= 3) {
                CommonUtils.openGP(requireContext())
            } else {
                // The five option strings are added in a fixed order, so a list index maps to the
                // same choose string each time.
                val items = java.util.ArrayList<String>()
                items.add(getString(R.string.rate_new_five_stars_choose_1))
                items.add(getString(R.string.rate_new_five_stars_choose_2))
                items.add(getString(R.string.rate_new_five_stars_choose_3))
                items.add(getString(R.string.rate_new_five_stars_choose_4))
                items.add(getString(R.string.rate_new_five_stars_choose_5))

                // Builds a separate MaterialDialog on this fragment's context. Nothing starts
                // checked, an empty selection is not allowed, and choices are only confirmed by
                // the positive button. Its title and buttons come from the rate strings.
                MaterialDialog(requireContext())
                    .listItemsMultiChoice(
                        items = items,
                        disabledIndices = null,
                        initialSelection = intArrayOf(),
                        waitForPositiveButton = true,
                        allowEmptySelection = false,
                        selection = null
                    )
                    .title(res = R.string.rate_new_five_stars_choose)
                    .positiveButton(res = R.string.rate_five_stars_submit)
                    .negativeButton(res = R.string.rate_cancel)
                    .show()
            }
        }
    }

    /**
     * Lights the first level stars and dims the rest, then swaps the prompt for a per-level label and
     * color. For example, level 3 lights stars 1 to 3 and shows rate_rate_it_is_ok. Values outside
     * 1..5 change nothing.
     */
    fun showStar(level: Int) {
        // Every branch sets all five star images, not just the changed one, so moving from a
        // higher level to a lower one dims the stars above it.
        when (level) {
            1 -> {
                _binding!!.rateStar1.setImageResource(R.drawable.lib_rate_star_on)
                _binding!!.rateStar2.setImageResource(R.drawable.lib_rate_star)
                _binding!!.rateStar3.setImageResource(R.drawable.lib_rate_star)
                _binding!!.rateStar4.setImageResource(R.drawable.lib_rate_star)
                _binding!!.rateStar5.setImageResource(R.drawable.lib_rate_star)
                _binding!!.rateTip.visibility = View.GONE
                // Each branch hides rateTip and shows rateResultTip. Once any star is tapped, the
                // original prompt stays hidden, since nothing in this file shows it again.
                _binding!!.rateResultTip.visibility = View.VISIBLE
                _binding!!.rateResultTip.setText(R.string.rate_rate_hate_it)
                _binding!!.rateResultTip.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.md_orange_400
                    )
                )
            }

            // Levels 2 and 3 share md_green_300 and differ only in the label text.
            2 -> {
                _binding!!.rateStar1.setImageResource(R.drawable.lib_rate_star_on)
                _binding!!.rateStar2.setImageResource(R.drawable.lib_rate_star_on)
                _binding!!.rateStar3.setImageResource(R.drawable.lib_rate_star)
                _binding!!.rateStar4.setImageResource(R.drawable.lib_rate_star)
                _binding!!.rateStar5.setImageResource(R.drawable.lib_rate_star)
                _binding!!.rateTip.visibility = View.GONE
                _binding!!.rateResultTip.visibility = View.VISIBLE
                _binding!!.rateResultTip.setText(R.string.rate_rate_dislike)
                _binding!!.rateResultTip.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.md_green_300
                    )
                )
            }

            3 -> {
                _binding!!.rateStar1.setImageResource(R.drawable.lib_rate_star_on)
                _binding!!.rateStar2.setImageResource(R.drawable.lib_rate_star_on)
                _binding!!.rateStar3.setImageResource(R.drawable.lib_rate_star_on)
                _binding!!.rateStar4.setImageResource(R.drawable.lib_rate_star)
                _binding!!.rateStar5.setImageResource(R.drawable.lib_rate_star)
                _binding!!.rateTip.visibility = View.GONE
                _binding!!.rateResultTip.visibility = View.VISIBLE
                _binding!!.rateResultTip.setText(R.string.rate_rate_it_is_ok)
                _binding!!.rateResultTip.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.md_green_300
                    )
                )
            }

            4 -> {
                _binding!!.rateStar1.setImageResource(R.drawable.lib_rate_star_on)
                _binding!!.rateStar2.setImageResource(R.drawable.lib_rate_star_on)
                _binding!!.rateStar3.setImageResource(R.drawable.lib_rate_star_on)
                _binding!!.rateStar4.setImageResource(R.drawable.lib_rate_star_on)
                _binding!!.rateStar5.setImageResource(R.drawable.lib_rate_star)
                _binding!!.rateResultTip.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.md_orange_500
                    )
                )
                _binding!!.rateTip.visibility = View.GONE
                _binding!!.rateResultTip.visibility = View.VISIBLE
                _binding!!.rateResultTip.setText(R.string.rate_rate_like_it)
                _binding!!.rateResultTip.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.md_red_A200
                    )
                )
            }

            // Level 5 lights every star and uses md_red_A200, the same final colour as level 4.
            5 -> {
                _binding!!.rateStar1.setImageResource(R.drawable.lib_rate_star_on)
                _binding!!.rateStar2.setImageResource(R.drawable.lib_rate_star_on)
                _binding!!.rateStar3.setImageResource(R.drawable.lib_rate_star_on)
                _binding!!.rateStar4.setImageResource(R.drawable.lib_rate_star_on)
                _binding!!.rateStar5.setImageResource(R.drawable.lib_rate_star_on)
                _binding!!.rateTip.visibility = View.GONE
                _binding!!.rateResultTip.visibility = View.VISIBLE
                _binding!!.rateResultTip.setText(R.string.rate_rate_love_it)
                _binding!!.rateResultTip.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.md_red_A200
                    )
                )
            }
        }
    }
}
