/*
 * Runs the floating player window for YTMusicService through WindowManager. It sizes the window,
 * lets the user drag it, closes it when it is dropped on the close area, and opens the full-screen
 * player on a tap. The nested listeners share the window manager, both layouts and their params,
 * and dereference them with !!, so these must be set before any listener runs. setPlayerSize gives
 * a first estimate of the window size, which SmallLayoutListener then replaces with the measured
 * size; CloseLayoutListener records the close area height that the drag code's drop zone depends
 * on.
 */
package com.obralio.floatingtunes.musicplayer.ytplayer.ui

import android.animation.ValueAnimator
import android.app.PendingIntent
import android.content.Intent
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.WindowManager
import android.widget.RelativeLayout
import com.obralio.floatingtunes.musicplayer.eventbus.CloseWindow
import com.obralio.floatingtunes.musicplayer.eventbus.MusicPlayingEvent
import com.obralio.floatingtunes.musicplayer.extensions.getPx
import com.obralio.floatingtunes.musicplayer.extensions.hide
import com.obralio.floatingtunes.musicplayer.extensions.showView
import com.obralio.floatingtunes.musicplayer.main.AppScreenSize
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil
import com.obralio.floatingtunes.musicplayer.utils.SuperSp
import com.obralio.floatingtunes.musicplayer.ytplayer.player.YTMusicPlayer
import com.obralio.floatingtunes.musicplayer.ytplayer.service.YTMusicService
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus

class YTWindowHelper(val service: YTMusicService) {
    /**
     * When true, DragTouchListener consumes every touch without moving the window, showing the
     * close area or opening the full-screen player.
     */
    var isFixedWindow: Boolean =
        false              //悬浮窗固定，不能拖动
    var mTitleBarHeight: Int = getPx(14)
    var mWindowManager: WindowManager? = null
    var mCloseLayout: RelativeLayout? = null   // 关闭布局
    var mSmallLayout: RelativeLayout? = null   //悬浮窗布局
    var mSmallPlayerParams : WindowManager.LayoutParams? = null
    var mCloseParams: WindowManager.LayoutParams? = null

    /**
     * Window size in pixels: first estimated by setPlayerSize, then replaced by the measured size
     * in SmallLayoutListener, and read by the drop-zone check while dragging.
     */
    var player_height = 0
    var player_width = 0
    /**
     * Filled in by CloseLayoutListener; until then it is 0, so the drop zone begins at the very
     * bottom of the screen.
     */
    var closelayout_height = 0

    /**
     * Teardown order: stop playback, detach both windows, post CloseWindow, stop the service, then
     * report that nothing is playing.
     */
    fun closeWindow() {
        ytPlayer?.stop()
        // A view is removed only while it is attached (its parent is not null), because
        // WindowManager.removeView throws for a view that is not attached.
        if (mSmallLayout != null && mSmallLayout!!.parent != null) {
            mWindowManager?.removeView(mSmallLayout)
        }
        if (mCloseLayout != null && mCloseLayout!!.parent != null) {
            mWindowManager?.removeView(mCloseLayout)
        }
        EventBus.getDefault().post(CloseWindow())
        service.stopSelf()
        EventBus.getDefault().post(MusicPlayingEvent(false))
        LogggUtil.d("YTMusicService", "YTPlayerService = quitService")
    }

    var ytPlayer: YTMusicPlayer? = null

    /**
     * Picks the window size from the stored size setting, which defaults to 1 when unset. For
     * setting 2 on a 1000 px screen: width 400, height (int)(400 × 0.58125 + 10) = 242, and
     * mTitleBarHeight is then added. A value outside 0 to 4 leaves the incoming width and height
     * as they are, but the title bar height is still added.
     */
    fun setPlayerSize(smallPlayerParams: WindowManager.LayoutParams) {
        val player_size: Int = SuperSp.sharedPreferences.getInt("BASE_KEY8", 1)               //播放器尺寸（0，极小 1，小 2，中 3，超大 4，全屏）
        var screenWidth = AppScreenSize.SCREEN_WIDTH
        if (screenWidth == 0) {
            screenWidth = getPx(320)
        }
        val smallScale = 0.7f
        val largeScale = 1f
        when (player_size) {
            0 -> {
                smallPlayerParams.width = getPx(80)
                smallPlayerParams.height = getPx(40)
            }
            1 -> {
                smallPlayerParams.width = getPx(120)
                smallPlayerParams.height = getPx(62)
            }
            2 -> {
                smallPlayerParams.width = (screenWidth * 0.4f).toInt()
                smallPlayerParams.height =(screenWidth * 0.4f * 0.58125f+10).toInt()  //变形的10
            }
            3 -> {
                smallPlayerParams.width = (screenWidth * smallScale).toInt()
                smallPlayerParams.height = (screenWidth * smallScale * 0.58125f+10).toInt()   //变形的10
            }
            4 -> {
                smallPlayerParams.width = (screenWidth * largeScale).toInt()
                smallPlayerParams.height = (screenWidth * largeScale * 0.58125f+10).toInt()   //变形的10
            }
        }
        smallPlayerParams.height += mTitleBarHeight
        player_height = smallPlayerParams.height
        player_width = smallPlayerParams.width
    }

    /**
     * 控制悬浮窗拖动时弹出的关闭布局的显示隐藏，单击时打开全屏播放器
     */
    internal inner class DragTouchListener(private val helper: YTWindowHelper) :
        OnTouchListener {
        var init_x = 0f
        var init_y = 0f
        var final_x: Float = 0f
        var final_y: Float = 0f
        var start_x: Float = 0f
        var start_y: Float = 0f
        /**
         * Tracks one gesture. ACTION_DOWN stores the finger's offset inside the window and its
         * screen position. ACTION_MOVE moves the window and arms or disarms the close area.
         * ACTION_UP either closes the window or, for a near-still touch, opens the player. Every
         * event is consumed.
         */
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            if (helper.isFixedWindow){
                return true
            }

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    start_x = event.x
                    start_y = event.y
                    init_x = event.rawX
                    init_y = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    val x_now = event.rawX
                    val y_now = event.rawY
                    val x_diff_move = abs(init_x - x_now)
                    val y_diff_move = abs(init_y - y_now)
                    // The close area appears once the finger is 10 px or more from its starting
                    // point on either axis. A gesture that stays between 7 and 10 px away neither
                    // shows the close area nor counts as a tap.
                    if (x_diff_move >= 10 || y_diff_move >= 10) {
                        showView(helper.mCloseLayout!!)
                    }
                    // Subtracting the touch offset keeps the same point of the window under the
                    // finger. The status bar height is taken off y here and added back in the
                    // check below to get the window's top on screen.
                    val x = (event.rawX - start_x).toInt()
                    val y = (event.rawY - start_y).toInt() - AppScreenSize.STATUS_BAR_HEIGHT
                    // Half alpha marks that the window's bottom edge has reached the close area.
                    // Example: screen 2000, close area 200, window 300, status bar 50; y = 1450
                    // gives 1450 + 50 + 300 = 1800 ≥ 1800, so the close is armed.
                    if (y + AppScreenSize.STATUS_BAR_HEIGHT + helper.player_height >= AppScreenSize.SCREEN_HEIGHT - helper.closelayout_height) {
                        helper.mCloseLayout!!.alpha = 0.5f
                    } else {
                        helper.mCloseLayout!!.alpha = 1f
                    }
                    // Moves of 2 px or less on both axes are consumed without a WindowManager
                    // update.
                    if (abs(helper.mSmallPlayerParams!!.x - x) <= 2 && abs(helper.mSmallPlayerParams!!.y - y) <= 2) {
                        return true
                    }
                    helper.mSmallPlayerParams!!.x = x
                    helper.mSmallPlayerParams!!.y = y

                    helper.mWindowManager!!.updateViewLayout(
                        helper.mSmallLayout,
                        helper.mSmallPlayerParams
                    )
                }
                MotionEvent.ACTION_UP -> {
                    final_x = event.rawX
                    final_y = event.rawY
                    // The alpha left by the last move decides whether to close. The close area is
                    // hidden afterwards in either case.
                    if (helper.mCloseLayout!!.alpha == 0.5f) {
                        helper.closeWindow()
                    }
                    hide(helper.mCloseLayout!!)
                    val x_diff = abs(init_x - final_x)
                    val y_diff = abs(init_y - final_y)
                    // Less than 7 px of movement on both axes counts as a tap, which launches
                    // YTPlayerAct through an immutable PendingIntent.
                    if (x_diff < 7 && y_diff < 7) {
                        //打开全屏代码写进这里
                        val service =helper.service
                        val mIntent = Intent(service, YTPlayerAct::class.java)
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK) //此处不加  flag 服务打开不了全屏播放器
                        val resultPendingIntent = PendingIntent.getActivity(
                            service, 0, mIntent, PendingIntent.FLAG_IMMUTABLE
                        )
                        try {
                            resultPendingIntent.send()
                        } catch (e: PendingIntent.CanceledException) {
                            e.printStackTrace()
                        }
                    }
                }
                else -> {
                }
            }
            return true
        }
    }

    /**
     * 悬浮窗动画缓慢往四周靠边
     */
    class SmallPlayerAnimator internal constructor(
        private val isVerticalMove: Ref.BooleanRef,
        private val helper: YTWindowHelper,
        private val finalX: Ref.FloatRef,
        private val slope: Float,
        private val offset: Float
    ) : ValueAnimator.AnimatorUpdateListener {
        /**
         * In vertical mode the animated value is y and x stays at finalX. Otherwise the value is
         * x, and y lies on the line y = slope·x + offset; for example, slope 0.5, offset 100 and x
         * 200 give y 200. Both Ref holders are read on every frame, so changes made through them
         * after construction take effect at once.
         */
        override fun onAnimationUpdate(animation: ValueAnimator) {
            if (isVerticalMove.element) {
                val curY = animation.animatedValue as Float
                var i_y = Math.round(curY).toFloat()
                helper.mSmallPlayerParams!!.x = finalX.element.toInt()
                helper.mSmallPlayerParams!!.y = i_y.toInt()
                helper.mWindowManager!!.updateViewLayout(helper.mSmallLayout, helper.mSmallPlayerParams)
            } else {
                val curX = animation.animatedValue as Float
                var i_x = Math.round(curX).toFloat()
                helper.mSmallPlayerParams!!.x = i_x.toInt()
                helper.mSmallPlayerParams!!.y = (slope * i_x + offset).toInt()
                helper.mWindowManager!!.updateViewLayout(helper.mSmallLayout, helper.mSmallPlayerParams)
            }
        }
    }

    /**
     * 小窗布局监听器  得到悬浮窗的宽高
     */
    internal inner class SmallLayoutListener(private val helper: YTWindowHelper) :
        OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removing itself first makes this run only for the first layout pass.
            helper.mSmallLayout!!.getViewTreeObserver().removeOnGlobalLayoutListener(this)
            // The measured size replaces the estimate from setPlayerSize. TOP or START gravity
            // makes the params' x and y count from the top-left corner, as the drag code assumes.
            helper.player_height = helper.mSmallLayout!!.getMeasuredHeight()
            helper.player_width = helper.mSmallLayout!!.getMeasuredWidth()
            helper.mSmallPlayerParams!!.gravity = Gravity.TOP or Gravity.START
        }
    }

    /**
     * 关闭布局监听器  获取关闭视图的高度
     */
    internal inner class CloseLayoutListener(private val helper: YTWindowHelper) :
        OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Also runs once; this height sets where the drop zone in DragTouchListener begins.
            helper.mCloseLayout!!.getViewTreeObserver().removeOnGlobalLayoutListener(this)
            helper.closelayout_height = helper.mCloseLayout!!.measuredHeight
        }
    }


}
