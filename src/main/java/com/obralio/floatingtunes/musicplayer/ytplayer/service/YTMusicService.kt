/*
 * Runs a floating video player in an overlay window, backed by a WebView that loads a bundled HTML
 * page and is driven through YTMusicPlayer. onCreate builds everything in a fixed order: event-bus
 * registration, the screen receiver, the player and its WebView, the overlay windows, then the
 * notification. Intents from outside the app or from the notification arrive in onStartCommand and
 * map to play, pause, skip or shutdown. Playback callbacks come back into the service, which
 * updates the notification, forwards them to every registered observer and posts
 * MusicPlayingEvent. The pagePaused and resumeAfterAd flags carry playback state across ad display
 * and dismissal, and onDestroy tears down in reverse and saves the queue.
 */
package com.obralio.floatingtunes.musicplayer.ytplayer.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.RelativeLayout

import androidx.core.app.NotificationManagerCompat

import com.app.adscore.bus.AdEvent
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.eventbus.MusicPlayingEvent
import com.obralio.floatingtunes.musicplayer.eventbus.WatchReceiverEvent
import com.obralio.floatingtunes.musicplayer.extensions.getPx
import com.obralio.floatingtunes.musicplayer.extensions.hide
import com.obralio.floatingtunes.musicplayer.extensions.hidden
import com.obralio.floatingtunes.musicplayer.extensions.showView
import com.obralio.floatingtunes.musicplayer.utils.CommonUtils
import com.obralio.floatingtunes.musicplayer.utils.FileUtils
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil
import com.obralio.floatingtunes.musicplayer.utils.SuperSp
import com.obralio.floatingtunes.musicplayer.ytplayer.js.JSInterface
import com.obralio.floatingtunes.musicplayer.ytplayer.noti.YTNotificationCustom
import com.obralio.floatingtunes.musicplayer.ytplayer.player.PlayerPlaybackCallback
import com.obralio.floatingtunes.musicplayer.ytplayer.player.YTMusicPlayer
import com.obralio.floatingtunes.musicplayer.ytplayer.player.YTPlayerWebViewClient
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueSingleton
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueType
import com.obralio.floatingtunes.musicplayer.ytplayer.receiver.WatchReceiver
import com.obralio.floatingtunes.musicplayer.ytplayer.ui.YTWindowHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class YTMusicService : Service(), PlayerPlaybackCallback<MusicBean> {

    /**
     * Assigned in onCreate; the service lifecycle runs onCreate before onStartCommand and onBind,
     * so those paths see it set.
     */
    lateinit var ytMusicPlayer : YTMusicPlayer
    /**
     * One instance for the life of the service; every bind gets this same object.
     */
    val binder = YTServiceBinder()
    /**
     * Kept so that onDestroy can unregister the receiver it registered in onCreate.
     */
    var mWatchReceiver: WatchReceiver? = null
    lateinit var ytNotification: YTNotificationCustom
    lateinit var uiHandler: Handler
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleWatchReceiverEvent(watchReceiverEvent: WatchReceiverEvent) {
    }

    /**
     * Callers add themselves straight to this public list. Each playback callback is forwarded in
     * list order, and onDestroy clears it.
     */
    val mPlayerStatusObserver: ArrayList<PlayerPlaybackCallback<MusicBean>> =
        ArrayList<PlayerPlaybackCallback<MusicBean>>()
    // Whether the page last reported a pause, rather than playing or loading a track.
    private var pagePaused = false
    /**
     * Set when DISPLAY arrives and read when DISMISS arrives. For example, a track is loaded and
     * the page last reported playing: true. The page reported a pause, or no track is loaded:
     * false.
     */
    private var resumeAfterAd = false
    /**
     * DISPLAY always pauses and hides the small player. DISMISS shows it again and resumes only a
     * track that was playing or loading when the ad came up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun hideSmallPlayerAndPause(adEvent: AdEvent) {
        if (adEvent.mAdStatus == AdEvent.AdStatus.DISPLAY) {
            resumeAfterAd = ytMusicPlayer.mCurrentMusic != null && !pagePaused
            ytMusicPlayer.pause()
            // The safe calls make this a no-op when the player has no window helper or small
            // layout yet.
            ytMusicPlayer.mWindowHelper?.mSmallLayout?.hide()
        }
        if (adEvent.mAdStatus == AdEvent.AdStatus.DISMISS) {
            if (resumeAfterAd) ytMusicPlayer.play()
            ytMusicPlayer.mWindowHelper?.mSmallLayout?.showView()
        }
    }

    /**
     * The order matters. The WebView is created before it is added to the small layout, the small
     * params are set before setPlayerSize, and the window manager is set before either layout is
     * added. Each of those uses !!, so any reordering throws.
     */
    override fun onCreate() {
        LogggUtil.d("YTMusicService", " onCreate")
        // Lets the @Subscribe methods here receive AdEvent and WatchReceiverEvent on the main
        // thread. onDestroy unregisters it.
        EventBus.getDefault().register(this)
        uiHandler = Handler(Looper.getMainLooper())
        // Listens for screen off and on, closed system dialogs and user unlock. It is registered
        // through the receiver's own service reference and unregistered the same way.
        val watchReceiver = WatchReceiver(this)
        mWatchReceiver = watchReceiver
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
        intentFilter.addAction(Intent.ACTION_SCREEN_ON)
        intentFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        intentFilter.addAction(Intent.ACTION_USER_PRESENT)
        watchReceiver.service.registerReceiver(watchReceiver, intentFilter)


        ytMusicPlayer = YTMusicPlayer(this,this)
        // The player is also an event-bus subscriber. It is unregistered in onDestroy alongside
        // the service.
        EventBus.getDefault().register(ytMusicPlayer)


        // The page needs JavaScript. Turning off the user-gesture requirement lets script start
        // media without a tap. A fixed desktop user agent replaces the WebView default.
        ytMusicPlayer.player = WebView(this)
        ytMusicPlayer.player?.settings?.javaScriptEnabled = true
        WebView.setWebContentsDebuggingEnabled(true)
        ytMusicPlayer.player?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        ytMusicPlayer.player?.webChromeClient = WebChromeClient()
        ytMusicPlayer.player?.settings?.mediaPlaybackRequiresUserGesture = false
        ytMusicPlayer.player?.settings?.userAgentString =
            "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.164 Safari/537.36"

        // Page scripts reach JSInterface under the global name "javascriptInterface".
        ytMusicPlayer.player?.addJavascriptInterface(JSInterface(), "javascriptInterface")
        ytMusicPlayer.player?.setWebViewClient(YTPlayerWebViewClient())
        // The asset HTML is loaded as data, but with the given base URL as its origin, so relative
        // references and the origin seen by scripts resolve against that address.
        ytMusicPlayer.player?.loadDataWithBaseURL(
            "https://www.youtube.com/player_api",
            FileUtils.loadJSONFromAsset(this,"yt_player.html"), "text/html", "UTF-8", null);


        val windowHelper = YTWindowHelper(this)
        ytMusicPlayer.mWindowHelper = windowHelper
        // The dimension comes back in pixels as a float and is truncated to Int.
        windowHelper.mTitleBarHeight = resources.getDimension(R.dimen.dp_14).toInt()
        LogggUtil.d("Dasdadadada", "heigt =" + windowHelper.mTitleBarHeight)
        windowHelper.ytPlayer = ytMusicPlayer


        // Overlays use TYPE_APPLICATION_OVERLAY from Android O on and TYPE_PHONE before it.
        // FLAG_NOT_FOCUSABLE leaves key input to the app underneath, and FLAG_WATCH_OUTSIDE_TOUCH
        // delivers ACTION_OUTSIDE for taps elsewhere.
        val smallPlayerParams: WindowManager.LayoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            PixelFormat.TRANSLUCENT
        )
        smallPlayerParams.gravity = Gravity.CENTER
        windowHelper.mSmallPlayerParams = smallPlayerParams


        // The close target is a full-width band pinned to the bottom centre of the screen. Its
        // height is replaced below before it is added.
        val mCloseParams: WindowManager.LayoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
            PixelFormat.TRANSLUCENT
        )
        mCloseParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        windowHelper.mCloseParams = mCloseParams
        windowHelper.mWindowManager = getSystemService(WINDOW_SERVICE) as WindowManager

        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated with no root, so its window layout comes only from the params
        // given to addView.
        windowHelper.mSmallLayout = inflater.inflate(R.layout.yt_player_small, null) as RelativeLayout
        val playerContain = windowHelper.mSmallLayout!!.findViewById<ViewGroup>(R.id.player_container)
        val playerParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        playerParams.gravity = Gravity.CENTER
        // A view can have only one parent. The WebView must not already be attached, or addView
        // throws IllegalStateException.
        playerContain.addView(
            windowHelper.ytPlayer!!.player!!,
            playerParams
        )
        // This runs before the layout is added, so the size it applies is part of the params
        // passed to addView next.
        windowHelper.setPlayerSize(windowHelper.mSmallPlayerParams!!)

        windowHelper.mWindowManager!!.addView(windowHelper.mSmallLayout, windowHelper.mSmallPlayerParams)

        // The close layout is added to the window manager already hidden, at a height of
        // getPx(70). It stays attached while hidden.
        windowHelper.mCloseLayout = inflater.inflate(R.layout.yt_player_close, null, false) as RelativeLayout
        windowHelper.mCloseLayout!!.hidden()
        windowHelper.mCloseParams?.height = getPx(70)
        windowHelper.mWindowManager!!.addView(windowHelper.mCloseLayout, windowHelper.mCloseParams)



        // The global layout listeners react to layout passes of each window. The touch listener on
        // the small layout handles dragging it.
        windowHelper.mSmallLayout!!.viewTreeObserver.addOnGlobalLayoutListener(windowHelper.SmallLayoutListener(windowHelper))
        windowHelper.mCloseLayout!!.viewTreeObserver.addOnGlobalLayoutListener(windowHelper.CloseLayoutListener(windowHelper))
        windowHelper.mSmallLayout?.setOnTouchListener(windowHelper.DragTouchListener(windowHelper))


        // The service and the manager are set on the notification helper before the channel is
        // created and update is called.
        ytNotification = YTNotificationCustom()
        ytNotification.service = this
        ytNotification.notificationManagerCompat = NotificationManagerCompat.from(ytNotification.service)
        // Notification channels are required from Android O on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = ytNotification.service.getString(R.string.app_name) + "Service"
            // Low importance with vibration and sound switched off keeps the ongoing playback
            // notification silent.
            val channel = NotificationChannel(
                ytNotification.NOTIFICATION_CHANNEL_ID,
                channelName,
                NotificationManager.IMPORTANCE_LOW
            )
            channel.enableVibration(false)
            channel.setSound(null, null)
            ytNotification.notificationManagerCompat.createNotificationChannel(channel)
        }
        ytNotification.update()
    }

    /**
     * Same-process clients cast the IBinder from onBind to this class and use service to call the
     * service directly.
     */
    inner class YTServiceBinder : Binder() {
        val service: YTMusicService
            get() = this@YTMusicService
    }


    /**
     * A null intent or null action does nothing, and unknown actions fall through the when.
     * START_NOT_STICKY means the system does not recreate the service after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogggUtil.d("YTMusicService", " onStartCommand")
        if (intent !== null && intent.action !== null) {
            val action = intent.action
            LogggUtil.d("YTMusicService", " handleAction  action = $action")
            when (action) {
                "ACTION_OUTSIDE_START_PLAY_NEW_VIDEO" -> {
                    // The !! throws NullPointerException when the intent lacks a MusicBean extra.
                    val musicBean = intent.getParcelableExtra<MusicBean>("MusicBean")!!
                    LogggUtil.d("YTMusicService", "ACTION_OUTSIDE_START_PLAY_NEW_VIDEO =  " + musicBean.title)

                    ytMusicPlayer.start(musicBean)
                }

                "ACTION_OUTSIDE_PLAY_AND_PAUSE_VIDEO" -> {
                    playOrPause()
                }

                "ACTION_OUTSIDE_NEXT_VIDEO", "ACTION_NOTI_NEXT_VIDEO" -> {
                    playNext()
                }

                "ACTION_OUTSIDE_PRE_VIDEO", "ACTION_NOTI_PRE_VIDEO" -> {
                    playPrevious()
                }

                "ACTION_NOTI_CLOSE_SERVICE" -> {
                    // stopSelf only schedules destruction, so the event is posted while the
                    // service is still alive, before onDestroy runs.
                    stopSelf()
                    EventBus.getDefault().post(MusicPlayingEvent(false))
                    LogggUtil.d("YTMusicService", "YTPlayerService = quitService")
                }

                "ACTION_NOTI_PLAY_AND_PAUSE_VIDEO" -> {
                    playOrPause()
                }
            }
        }

        return START_NOT_STICKY
    }



    /**
     * The choice follows the player's isPlaying at the moment of the call.
     */
    fun playOrPause() {
        if (ytMusicPlayer.isPlaying) {
            ytMusicPlayer.pause()
        } else {
            ytMusicPlayer.play()
        }
    }
    /**
     * The queue's next track is set on the player, which may be null given the safe call in the
     * log, and then realStartPlay is called with no argument. playPrevious follows the same
     * pattern.
     */
    fun playNext(){
        var nextMusic = QueueSingleton.getInstance(QueueType.YT).getNextMusic()
        ytMusicPlayer.mCurrentMusic = nextMusic
        LogggUtil.d("YTMusicPlayer"," playNext = "+nextMusic?.title)
        ytMusicPlayer.realStartPlay()
    }
    fun playPrevious(){
        var previousMusic = QueueSingleton.getInstance(QueueType.YT).getPrevious()
        ytMusicPlayer.mCurrentMusic = previousMusic
        LogggUtil.d("YTMusicPlayer"," playPrevious = "+previousMusic?.title)
        ytMusicPlayer.realStartPlay()
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    /**
     * Marks the page as paused, so a later ad will not resume it. Then it refreshes the
     * notification, notifies observers and posts a not-playing event.
     */
    override fun onPauseCall() {
        LogggUtil.d("YTMusicService", "YTPlayer = onPause")
        pagePaused = true
        ytNotification.update();
        for (observer in mPlayerStatusObserver) {
            observer.onPauseCall()
        }
        EventBus.getDefault().post(MusicPlayingEvent(false))
    }

    override fun onPlayingCall() {
        LogggUtil.d("YTMusicService", "YTPlayer = onPlaying")
        pagePaused = false
        ytNotification.update();
        for (observer in mPlayerStatusObserver) {
            observer.onPlayingCall()
        }
        EventBus.getDefault().post(MusicPlayingEvent(true))
    }

    /**
     * On an error the queue moves on, as it does at the end of a track.
     */
    override fun onErrorCall() {
        playNext()
        EventBus.getDefault().post(MusicPlayingEvent(false))
    }

    /**
     * Only forwarded to observers. The notification and pagePaused are left as they are.
     */
    override fun onBuffering() {
        LogggUtil.d("YTMusicService", "YTPlayer = onBuffering")
        for (observer in mPlayerStatusObserver) {
            observer.onBuffering()
        }
    }

    /**
     * A new track counts as loading, so pagePaused is cleared and an ad shown now will resume it
     * on dismissal.
     */
    override fun onMediaChangeCall(musicBean: MusicBean) {
        LogggUtil.d("YTMusicService", "YTPlayer = onMediaChange")
        pagePaused = false
        ytNotification.update();
        for (observer in mPlayerStatusObserver) {
            observer.onMediaChangeCall(musicBean)
        }
    }
    val isPlaying: Boolean
        get() = ytMusicPlayer.isPlaying
    /**
     * When a track ends, the queue advances automatically, and listeners are told playback
     * stopped.
     */
    override fun onPlayEndCall() {
        playNext()
        EventBus.getDefault().post(MusicPlayingEvent(false))
    }

    override fun onReadyCall() {
    }
    /**
     * Event-bus subscriptions go first, so no AdEvent reaches the player during teardown. The
     * WebView is removed from its parent before destroy, then the field is nulled. The queue is
     * saved last.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        if(mWatchReceiver !== null) {
            mWatchReceiver!!.service.unregisterReceiver(mWatchReceiver);
        }
        EventBus.getDefault().unregister(ytMusicPlayer)
        ytMusicPlayer.mWindowHelper?.closeWindow()
        ytMusicPlayer.stop()
        if (ytMusicPlayer.player != null) {
            if (ytMusicPlayer.player!!.parent != null) {
                (ytMusicPlayer.player!!.parent as ViewGroup).removeView(ytMusicPlayer.player)
            }
            ytMusicPlayer.player!!.destroy()
            ytMusicPlayer.player = null
        }

        LogggUtil.d("YTNotification", " stop Notification")
        ytNotification.is_first = false
        ytNotification.stopped = true
        // stopForeground(true) removes the foreground notification, and the explicit cancel
        // removes any copy posted under that id.
        ytNotification.service.stopForeground(true)
        ytNotification.notificationManagerCompat.cancel(2021)
        mPlayerStatusObserver.clear()

        saveAllMusicYTQueue()

        LogggUtil.d("YTMusicService", "YTPlayerService = onDestroy")
    }

    /**
     * Gson serializes the whole YT queue singleton to JSON and stores it under "BASE_KEY1". apply
     * writes to disk asynchronously.
     */
    private fun saveAllMusicYTQueue(){
        LogggUtil.d("YTPlayerUtils", "saveAllMusicYTQueue")
        var json = CommonUtils.getGson().toJson(QueueSingleton.getInstance(QueueType.YT))

        SuperSp.cacheSp.edit().putString("BASE_KEY1",json).apply()
    }
}
