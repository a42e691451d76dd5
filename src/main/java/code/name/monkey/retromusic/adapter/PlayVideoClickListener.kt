package code.name.monkey.retromusic.adapter

import android.view.View
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.pro.ProVideoListAct
import com.obralio.floatingtunes.musicplayer.ytplayer.YTPlayerUtils
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueSingleton
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueType
import kotlin.jvm.internal.Ref

/**
 * Row tap of the pro video list: the shown list becomes the YT queue and the tapped video plays.
 */
class PlayVideoClickListener(
    val classId: Int,
    private val list: Ref.ObjectRef<List<MusicBean>>,
    private val activity: ProVideoListAct,
    private val bean: MusicBean
) : View.OnClickListener {
    override fun onClick(v: View) {
        QueueSingleton.getInstance(QueueType.YT).setQueueList(list.element)
        YTPlayerUtils.startAndPlayNew(activity, bean)
    }
}
