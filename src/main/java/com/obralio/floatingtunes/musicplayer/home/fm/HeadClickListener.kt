package com.obralio.floatingtunes.musicplayer.home.fm

import android.view.View
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.utils.ActLauncherUtils
import com.obralio.floatingtunes.musicplayer.utils.ToastUtils
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueSingleton
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueType

/**
 * The radio tab's head row: reopens the radio player on the RADIO queue's current station, or
 * says that nothing is playing.
 */
class HeadClickListener(private val holder: RadioHeadHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        val queue = QueueSingleton.getInstance(QueueType.RADIO)
        val current = queue.getCurrent()
        if (current == null) {
            ToastUtils.getInstance().showToast(holder.root.context.getString(R.string.no_music_playing_now))
        } else {
            ActLauncherUtils.openRadioAct(holder.root.context, current, ArrayList(queue.queueList))
        }
    }
}
