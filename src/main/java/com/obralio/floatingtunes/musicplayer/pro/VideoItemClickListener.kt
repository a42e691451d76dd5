/*
 * Handles clicks on a video row, with the action fixed by which constructor built it. (activity,
 * bean) starts a download of the bean; (bean, activity) opens the bottom "more" dialog for it.
 */
package com.obralio.floatingtunes.musicplayer.pro

import android.view.View
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.dialog.BottomVideoMoreDialog
import com.obralio.floatingtunes.musicplayer.download.VideoDownloadUtils

/**
 * The private primary constructor means only the two below can create an instance, so classId is
 * always 0 or 1.
 */
class VideoItemClickListener private constructor(
    val classId: Int,
    val activity: ProVideoListAct,
    private val bean: MusicBean,
) : View.OnClickListener {
    constructor(act: ProVideoListAct, musicBean: MusicBean) : this(0, act, musicBean)
    constructor(musicBean: MusicBean, act: ProVideoListAct) : this(1, act, musicBean)


    override fun onClick(v: View) {

        when (classId) {
            0 -> {
                VideoDownloadUtils.startDownload(activity,bean)
            }

                else -> {
                    // The "more" tag names this dialog in the activity's fragment manager.
                    BottomVideoMoreDialog.newInstance(bean).show(
                        activity.supportFragmentManager,
                        "more"
                    )
            }
        }


    }


}
