/*
 * Handles taps on one search result row. Each listener is tied to one holder, one MusicBean and a
 * fixed mode, and on each tap it plays the item, opens a bottom sheet of more actions, or starts a
 * download.
 */
package com.obralio.floatingtunes.musicplayer.search.holder

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.dialog.BottomVideoMoreDialog
import com.obralio.floatingtunes.musicplayer.download.VideoDownloadUtils
import com.obralio.floatingtunes.musicplayer.utils.CommonUtils
import com.obralio.floatingtunes.musicplayer.ytplayer.YTPlayerUtils

/**
 * The activity is looked up from holder.itemView at click time. Modes 0 and 1 cast it to
 * FragmentActivity.
 */
class SearchResultClickListener(
    private val holder: SearchResultHolder,
    private val bean: MusicBean,
    private val classId: Int
) : View.OnClickListener {

    /**
     * This two-argument form fixes the mode at 1, so the listener opens the more-actions dialog.
     * It takes the bean first, which is the reverse of the primary constructor's order.
     */
    constructor(bean: MusicBean, holder: SearchResultHolder) : this(holder, bean, 1)

    // 0: play the item, 1: show the "more" dialog, otherwise: start a download
    override fun onClick(v: View?) {
        when(classId){
            0 ->{
                YTPlayerUtils.startAndPlayNew(CommonUtils.getActivity(holder.itemView) as FragmentActivity, bean)
            }
            1 ->{
                val bottomSheet = BottomVideoMoreDialog.newInstance(bean)
                bottomSheet.show((CommonUtils.getActivity(holder.itemView) as FragmentActivity).supportFragmentManager, "more")
            }
            else ->{
                // Unlike the other two branches, this one passes the looked-up activity without a
                // FragmentActivity cast.
                VideoDownloadUtils.startDownload(CommonUtils.getActivity(holder.itemView), bean)
            }
        }
    }
}
