/*
 * Binds MusicBean items to rows of the YT play queue list: cover, title, subtitle, an optional
 * duration, a 1-based rank, and a more button whose click is passed to the clickMore callback. The
 * row equal to the YT queue's current item is drawn in the accent color and shows a three-bar
 * equalizer. The equalizer animates while that item is playing and settles when it is not. The
 * equalizer's AnimatorSets are stored on the PlaybackEqView, so a reused row pauses, resumes or
 * restarts them instead of building new ones.
 */
package com.obralio.floatingtunes.musicplayer.ytplayer.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.extensions.hidden
import com.obralio.floatingtunes.musicplayer.extensions.showView
import com.obralio.floatingtunes.musicplayer.utils.CommonUtils
import com.obralio.floatingtunes.musicplayer.utils.ImageUtil
import com.obralio.floatingtunes.musicplayer.widget.PlaybackEqView
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueSingleton
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueType

/**
 * clickMore may be null, in which case taps on the more button do nothing. The callback receives
 * the whole holder, so it can read the row's position itself.
 */
class YtPlayQueueAdapter(val clickMore : Function1<BaseViewHolder, *>?) :
    BaseQuickAdapter<MusicBean, BaseViewHolder>(R.layout.yt_queue_video_list_layout),LoadMoreModule {

    /**
     * Holders are reused across items, so every visual state set in one branch is set again in the
     * other.
     */
    override fun convert(holder: BaseViewHolder, item: MusicBean) {
        val iv_cover = holder.getView<ImageView>(R.id.iv_cover)
        val thumbnailImage = item.thumbnail
         val eq_container =holder.getView<ViewGroup>(R.id.fl_eq_view)
         val eq_view =holder.getView<PlaybackEqView>(R.id.eq_view)
        ImageUtil.loadImage(context, thumbnailImage, iv_cover)
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_subtitle, item.sub_title)
        // A duration of 0 or less hides the field, so items without a known length show no time.
        if (item.duration >0){
            holder.setText(R.id.tv_duration,CommonUtils.formatDuration(item.duration))
            holder.setVisible(R.id.tv_duration,true)
        }else{
            holder.setVisible(R.id.tv_duration,false)
        }

        val rl_more = holder.getView<ViewGroup>(R.id.rl_more)
        // The listener is replaced on every bind and captures this holder, which keeps it tied to
        // the row now shown.
        rl_more.setOnClickListener(View.OnClickListener {
            if (clickMore != null) {
                clickMore.invoke(holder)
            }
        })

        // Rows are matched against the YT queue's current item with ==, so MusicBean equality
        // decides which row is highlighted. When there is no current item, no row is highlighted.
        val current = QueueSingleton.getInstance(QueueType.YT).current
        if (item == current){
            holder.itemView.setSelected(true)
            holder.setTextColor(R.id.tv_rank,ContextCompat.getColor(context!!,R.color.accent_color))
            holder.setTextColor(R.id.tv_title,ContextCompat.getColor(context!!,R.color.accent_color))
            holder.setTextColor(R.id.tv_subtitle,ContextCompat.getColor(context!!,R.color.accent_color))
            showView(eq_container)

            if(current?.is_playing == true) {
                // The playing set is built once per equalizer view. Each bar loops its scaleY
                // through a fixed keyframe list forever, and the three bars run together over
                // eq_view's duration, so one pass goes through every keyframe in that time.
                if (eq_view.getPlayingSet() == null) {
                    val musicBar1Anim =
                        ObjectAnimator.ofFloat(
                            eq_view.getMusicBar1(),
                            "scaleY",
                            0.2f,
                            0.8f,
                            0.1f,
                            0.1f,
                            0.3f,
                            0.1f,
                            0.2f,
                            0.8f,
                            0.7f,
                            0.2f,
                            0.4f,
                            0.9f,
                            0.7f,
                            0.6f,
                            0.1f,
                            0.3f,
                            0.1f,
                            0.4f,
                            0.1f,
                            0.8f,
                            0.7f,
                            0.9f,
                            0.5f,
                            0.6f,
                            0.3f,
                            0.1f
                        )
                    musicBar1Anim.setRepeatCount(ValueAnimator.INFINITE)
                    val musicBar2Anim =
                        ObjectAnimator.ofFloat(
                            eq_view.getMusicBar2(),
                            "scaleY",
                            0.2f,
                            0.5f,
                            1.0f,
                            0.5f,
                            0.3f,
                            0.1f,
                            0.2f,
                            0.3f,
                            0.5f,
                            0.1f,
                            0.6f,
                            0.5f,
                            0.3f,
                            0.7f,
                            0.8f,
                            0.9f,
                            0.3f,
                            0.1f,
                            0.5f,
                            0.3f,
                            0.6f,
                            1.0f,
                            0.6f,
                            0.7f,
                            0.4f,
                            0.1f
                        )
                    musicBar2Anim.setRepeatCount(ValueAnimator.INFINITE)
                    val musicBar3Anim =
                        ObjectAnimator.ofFloat(
                            eq_view.getMusicBar3(),
                            "scaleY",
                            0.6f,
                            0.5f,
                            1.0f,
                            0.6f,
                            0.5f,
                            1.0f,
                            0.6f,
                            0.5f,
                            1.0f,
                            0.5f,
                            0.6f,
                            0.7f,
                            0.2f,
                            0.3f,
                            0.1f,
                            0.5f,
                            0.4f,
                            0.6f,
                            0.7f,
                            0.1f,
                            0.4f,
                            0.3f,
                            0.1f,
                            0.4f,
                            0.3f,
                            0.7f
                        )
                    musicBar3Anim.setRepeatCount(ValueAnimator.INFINITE)
                    eq_view.setPlayingSet(AnimatorSet())
                    eq_view.getPlayingSet().playTogether(musicBar2Anim, musicBar3Anim, musicBar1Anim)
                    eq_view.getPlayingSet().setDuration(eq_view.getDuration())
                    //没有设置 sInterpolator，则使用默认的差值器：AccelerateDecelerateInterpolator，所以要设置线性差值器
                    eq_view.getPlayingSet().setInterpolator(LinearInterpolator())
                    eq_view.getPlayingSet().start()
                } else if (eq_view.getPlayingSet().isPaused()) {
                    eq_view.getPlayingSet().resume()
                }
            } else {
                // The playing set is paused, not cancelled, so the branch above can resume it
                // later.
                if (eq_view.getPlayingSet() != null && eq_view.getPlayingSet().isRunning() && eq_view.getPlayingSet().isStarted()) {
                    eq_view.getPlayingSet().pause()
                }
                // The stop set shrinks each bar to 0.1 scale in 200 ms. It is built once, and
                // later it is restarted only when it is not already started, so repeated binds do
                // not stack animations.
                if (eq_view.getStopSet() == null) {
                    val musicBar1StopAnim = ObjectAnimator.ofFloat(eq_view.getMusicBar1(), "scaleY", 0.1f)
                    val musicBar2StopAnim = ObjectAnimator.ofFloat(eq_view.getMusicBar2(), "scaleY", 0.1f)
                    val musicBar3StopAnim = ObjectAnimator.ofFloat(eq_view.getMusicBar3(), "scaleY", 0.1f)

                    eq_view.setStopSet(AnimatorSet())
                    eq_view.getStopSet().playTogether(musicBar3StopAnim, musicBar2StopAnim, musicBar1StopAnim)
                    eq_view.getStopSet().setDuration(200)
                    eq_view.getStopSet().start()
                } else if (!eq_view.getStopSet().isStarted()) {
                    eq_view.getStopSet().start()
                }
            }

        }else{
            // This holder may have shown the current item before, so selection, white text and the
            // hidden equalizer are reset here.
            holder.itemView.setSelected(false)
            holder.setTextColor(R.id.tv_rank,ContextCompat.getColor(context!!,R.color.white))
            holder.setTextColor(R.id.tv_title,ContextCompat.getColor(context!!,R.color.white))
            holder.setTextColor(R.id.tv_subtitle,ContextCompat.getColor(context!!,R.color.white))
            hidden(eq_container)
        }

        // The rank is the adapter position plus one, so the first row shows 1.
        holder.setText(R.id.tv_rank,(holder.bindingAdapterPosition+1).toString())


    }


}
