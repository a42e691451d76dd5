/*
 * Shows the radio station that is playing and passes the play, pause, next and previous buttons to
 * RadioPlayerService through a bound connection. Callers use startActivity, which fills the RADIO
 * queue before launching, so this screen and the service share the current station through
 * QueueSingleton. Playback state arrives as MusicEvent on the main thread and switches between the
 * buffering and play/pause views. A station change reloads the title, cover, blurred background
 * and favorite state in loadUIInfo. initView registers for events and binds the service, and
 * onDestroy undoes both.
 */
package com.obralio.floatingtunes.musicplayer.radioplayer

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.IBinder

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData

import com.app.adscore.admob_ad.AdmobListener
import com.app.adscore.admob_ad.AdmobNativeBanner
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.databinding.ActivityRadioPlayingBinding
import com.obralio.floatingtunes.musicplayer.eventbus.CloseService
import com.obralio.floatingtunes.musicplayer.eventbus.MusicEvent
import com.obralio.floatingtunes.musicplayer.extensions.hidden
import com.obralio.floatingtunes.musicplayer.extensions.showView
import com.obralio.floatingtunes.musicplayer.home.me.ViewModel.FavoriteRadioViewModel
import com.obralio.floatingtunes.musicplayer.main.MainActivity
import com.obralio.floatingtunes.musicplayer.utils.ImageUtil
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil
import com.obralio.floatingtunes.musicplayer.utils.ToastUtils
import com.obralio.floatingtunes.musicplayer.widget.StatusBarUtil
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueSingleton
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueType

import jp.wasabeef.glide.transformations.BlurTransformation

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RadioPlayingAct :
    Hilt_RadioPlayingAct<ActivityRadioPlayingBinding>() {
    private val TAG = "RadioPlayingAct"
    /**
     * Set from the launching intent, from the queue when opened from the notification, or from the
     * queue on each station change event; while it is null, loadUIInfo does nothing.
     */
    var mCurrentMusicRadio: MusicBean? = null
    var mService: RadioPlayerService? = null
    /**
     * Button clicks check this flag before calling mService, so presses made before
     * onServiceConnected are dropped.
     */
    var mBound = false
    private val FavRadioModel: FavoriteRadioViewModel by viewModels()
    /**
     * Kept in step by the favorite query observer and read by the favorite button to choose
     * between insert and delete.
     */
    private var isFavorite: Boolean = false
    /**
     * Holds the current query so its observer can be removed before the next station's query is
     * observed.
     */
    private var favoriteQuery: LiveData<*>? = null

    companion object {
        /**
         * The queue list and current station are set before the intent starts, because the 295
         * event reads the current station back from this same RADIO queue instance.
         */
        fun startActivity(context: Context, bean: MusicBean, list: ArrayList<MusicBean>) {
            QueueSingleton.getInstance(QueueType.RADIO).setQueueList(list)
            QueueSingleton.getInstance(QueueType.RADIO).setCurrent(bean)
            Intent(context, RadioPlayingAct::class.java).apply {
                putExtra("mCurrentMusicRadio", bean)
                context.startActivity(this)
            }
        }
    }

    /**
     * Fills mService from the binder; the cast expects the bound service to return a RadioBinder.
     */
    val connection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            mService = (service as RadioPlayerService.RadioBinder).getService()
            mBound = true
            LogggUtil.d(TAG, " onServiceConnected ")
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // mService keeps its last value here; only mBound gates the button clicks.
            mBound = false
            LogggUtil.d(TAG, " onServiceDisconnected ")
        }
    }


    override fun getViewBinding(): ActivityRadioPlayingBinding {
        return ActivityRadioPlayingBinding.inflate(layoutInflater)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMusicEvent(event: MusicEvent) {
        // Events for other queue types are ignored, so other players posting MusicEvent do not
        // change this screen.
        if (event.type == QueueType.RADIO) {
            when (event.status) {
                // buffering
                291 -> {
                    binding.btnBuffering.showView()
                    binding.btnPlayPause.hidden()
                    LogggUtil.d(TAG, " onBuffering ")
                }
                // playing
                292 -> {
                    binding.btnBuffering.hidden()
                    binding.btnPlayPause.showView()
                    binding.btnPlayPause.setImageResource(R.drawable.ic_yt_pause)
                    LogggUtil.d(TAG, " onPlayingCall")
                }
                // paused
                293 -> {
                    binding.btnBuffering.hidden()
                    binding.btnPlayPause.showView()
                    binding.btnPlayPause.setImageResource(R.drawable.ic_yt_play)
                    LogggUtil.d(TAG, " onPauseCall")
                }
                // playback error
                294 -> {
                    ToastUtils.getInstance().showToast(resources.getString(R.string.play_error))
                    binding.btnBuffering.hidden()
                    binding.btnPlayPause.showView()
                    binding.btnPlayPause.setImageResource(R.drawable.ic_yt_play)

                }
                // current station changed
                295 -> {
                    // Shows the buffering view until a later status event arrives, and takes the
                    // new station from the queue rather than from the event.
                    binding.btnBuffering.showView()
                    binding.btnPlayPause.hidden()
                    mCurrentMusicRadio = QueueSingleton.getInstance(QueueType.RADIO).getCurrent()

                    loadUIInfo()
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleService(event: CloseService) {
        // Closes the screen when the radio service reports closing; other queue types are ignored.
        if (event.type == QueueType.RADIO) {
            finish()
        }
    }

    override fun initView() {
        // Registered before the service is started and bound, so no status event posted after
        // startup is missed; onDestroy unregisters.
        EventBus.getDefault().register(this)
        binding!!.tvTitle.isSelected = true
        intent?.let {
            // Without the extra, a launch flagged "notification" falls back to the queue's current
            // station and any other launch finishes; loadUIInfo still runs but returns at once on
            // null.
            mCurrentMusicRadio = it.getParcelableExtra("mCurrentMusicRadio")
            if (mCurrentMusicRadio == null) {
                val fromNotification = it.getBooleanExtra("notification", false)
                if (fromNotification) {
                    mCurrentMusicRadio =
                        QueueSingleton.getInstance(QueueType.RADIO).getCurrent()
                    LogggUtil.d(TAG, " from notification click")
                } else {
                    finish()
                    LogggUtil.d(TAG, " not notification and empty music finish")
                }
            }
            loadUIInfo()
        }
        var serviceIntent = Intent(this, RadioPlayerService::class.java)
        // Started as well as bound, so the service's life is not tied only to this binding.
        startService(serviceIntent)
        bindService(
            Intent(this, RadioPlayerService::class.java),
            connection,
            Context.BIND_AUTO_CREATE
        )
        binding!!.llBack.setOnClickListener {
            // When this screen is the only activity in its task, MainActivity is started first so
            // that leaving does not close the app.
            if (isTaskRoot) {
                startActivity(Intent(this, MainActivity::class.java))
            }
            finish()
        }
        binding!!.btnPlayPause.setOnClickListener {
            if (mBound)
                mService!!.playOrPause()
        }
        binding!!.btnNext.setOnClickListener {
            if (mBound)
                mService!!.playNext()
        }
        binding!!.btnPrevious.setOnClickListener {
            if (mBound)
                mService!!.playPrevious()
        }


        AdmobNativeBanner().load(this,binding!!.adContainer,object : AdmobListener{
            override fun failed() {

            }

            override fun success() {

            }

            override fun onAdClicked() {

            }

            override fun onAdClosed() {

            }

        })




    }

    /**
     * Binds the current station to the screen; called from initView and again for each station
     * change event.
     */
    fun loadUIInfo() {
        if (mCurrentMusicRadio == null) {
            return
        }
        // The listener is replaced on every call, and the click reads isFavorite and
        // mCurrentMusicRadio when pressed, so it acts on the station currently shown.
        binding!!.btnFavourite.setOnClickListener {
            if (!isFavorite) {
                FavRadioModel.insertFavradio(mCurrentMusicRadio!!)
            } else {
                FavRadioModel.deleteById(mCurrentMusicRadio!!.video_id!!)
            }
        }
        binding!!.tvTitle.text = mCurrentMusicRadio?.title




        ImageUtil.loadImage(
            this@RadioPlayingAct,
            mCurrentMusicRadio?.thumbnail,
            binding!!.ivCover
        )
        // The observer lives until the station changes or this activity is destroyed. A null
        // result is ignored and an empty list means not a favorite. video_id must be non-null here.
        favoriteQuery?.removeObservers(this)
        FavRadioModel.repository.queryFavoriteRadio(
            mCurrentMusicRadio!!.video_id!!
        ).also { favoriteQuery = it }.observe(this) {
            it?.let {
                // An empty result means the station is not saved, so the next favorite click
                // inserts it instead of deleting.
                isFavorite = it.isNotEmpty()
                if (isFavorite) {
                    binding!!.btnFavourite.setImageResource(R.drawable.ic_yt_favorite_real)
                } else {
                    binding!!.btnFavourite.setImageResource(R.drawable.ic_yt_favorite)
                }
            }
        }
        // Loads the thumbnail as a bitmap and blurs it for use as the full-screen background.
        val glide: RequestBuilder<Bitmap> =
            Glide.with(this).asBitmap().load(mCurrentMusicRadio?.thumbnail)
                .apply(RequestOptions.bitmapTransform(BlurTransformation()))
        glide.into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                val mBitmapDrawable = BitmapDrawable(resources, resource)
                // SRC_ATOP draws the black_40 colour only over the image's own pixels, darkening
                // the blurred background.
                mBitmapDrawable.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(
                        this@RadioPlayingAct,
                        R.color.black_40
                    ), PorterDuff.Mode.SRC_ATOP
                )
                // The background is set 100 ms later through the root view's message queue rather
                // than at once.
                binding!!.rootView.postDelayed({
                    binding!!.rootView.background = mBitmapDrawable
                }, 100)
            }

            // Nothing is cleared here; the drawable stays on the root view.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    /**
     * Same task-root rule as the back arrow in initView.
     */
    override fun onBackPressed() {
        if (isTaskRoot) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }

    override fun onDestroy() {
        // Unbinding drops only this binding; the service was also started with startService.
        unbindService(connection)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Makes the status bar transparent with light-mode icons, pads rlTopLayout so its content sits
     * below the status bar, and sets the navigation bar colour.
     */
    override fun setStatusBarColor() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setLightMode(this)
        StatusBarUtil.setPaddingTop(this, binding!!.rlTopLayout)
        window.navigationBarColor = Color.parseColor("#000000")
    }

}
