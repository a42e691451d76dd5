/*
 * Runs the full-screen player page for the YT queue: it starts and binds YTMusicService, registers
 * as a playback status observer, and mirrors queue, favourite and progress state into the views.
 * State comes in three ways: service callbacks redraw the controls and reload track info, EventBus
 * events bring progress and close requests, and a per-track LiveData favourite query drives the
 * heart button. Play/pause, next, previous, play mode, seek and queue taps reach the service or
 * QueueSingleton only while mBound is true; onServiceConnected sets it and onStop clears it.
 * loadAlbumInfo copies the queue and the current track into the page, and it runs on each onResume
 * and each media change.
 */
package com.obralio.floatingtunes.musicplayer.ytplayer.ui

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.IBinder
import android.view.View
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.adscore.admob_ad.AdmobListener
import com.app.adscore.admob_ad.AdmobNativeBanner
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.bean.folder.FolderItemBean
import com.obralio.floatingtunes.musicplayer.databinding.ActivityYtplayerBinding
import com.obralio.floatingtunes.musicplayer.dialog.BottomVideoMoreDialog
import com.obralio.floatingtunes.musicplayer.dialog.utils.DialogUtils
import com.obralio.floatingtunes.musicplayer.download.VideoDownloadUtils
import com.obralio.floatingtunes.musicplayer.eventbus.CloseWindow
import com.obralio.floatingtunes.musicplayer.eventbus.PinWindowEvent
import com.obralio.floatingtunes.musicplayer.eventbus.YTPlayerTimeEvent
import com.obralio.floatingtunes.musicplayer.extensions.getPx
import com.obralio.floatingtunes.musicplayer.extensions.hide
import com.obralio.floatingtunes.musicplayer.extensions.showView
import com.obralio.floatingtunes.musicplayer.extensions.toast
import com.obralio.floatingtunes.musicplayer.home.me.ViewModel.FolderItemViewModel
import com.obralio.floatingtunes.musicplayer.main.MainActivity
import com.obralio.floatingtunes.musicplayer.rate.RateHelper
import com.obralio.floatingtunes.musicplayer.utils.CommonUtils
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil
import com.obralio.floatingtunes.musicplayer.widget.StatusBarUtil
import com.obralio.floatingtunes.musicplayer.ytplayer.config.PlayMode
import com.obralio.floatingtunes.musicplayer.ytplayer.player.PlayerPlaybackCallback
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueSingleton
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueType
import com.obralio.floatingtunes.musicplayer.ytplayer.service.YTMusicService
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.CropTransformation
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class YTPlayerAct : Hilt_YTPlayerAct<ActivityYtplayerBinding>(), PlayerPlaybackCallback<MusicBean> {

    /**
     * Scoped to this activity; it supplies favourite add and remove, plus the repository used for
     * the per-track favourite query.
     */
    private val mFolderItemViewModel: FolderItemViewModel by viewModels()
    val TAG = "YTPlayerAct"
    /**
     * Set in onServiceConnected and not reset in onStop or onServiceDisconnected, so callers test
     * mBound before using it.
     */
    var mService: YTMusicService? = null
    /**
     * The track shown on the page, taken from QueueSingleton in loadAlbumInfo; it is null when
     * getCurrent returns null.
     */
    var mCurrentMusicBean: MusicBean? = null
    /**
     * Each loadAlbumInfo call moves this observer from the last track's query to the current
     * one's. Only a video id match marks the current track as favourite.
     */
    val mFavoriteObserver = Observer<FolderItemBean?> {
        // No stored row (not a favourite) arrives as null.
        val videoId = it?.mVideoId
        val currentId = mCurrentMusicBean?.video_id
        if (videoId == currentId) {
            mIsFavorite = true
            LogggUtil.e(TAG, " observe result is = ${it?.title}--- current = ${mCurrentMusicBean?.title}")
        } else {
            mIsFavorite = false
            LogggUtil.e(TAG, "old observer")
        }
        initFavButton()
    }
    /**
     * The LiveData last observed, kept so that loadAlbumInfo can detach mFavoriteObserver from it
     * before it observes the next track's query.
     */
    var mFavoriteQuery: LiveData<*>? = null
    /**
     * A copy of the YT queue that loadAlbumInfo refills; the click handlers index into this list
     * by adapter position.
     */
    val mMusicDataList = arrayListOf<MusicBean>()
    /**
     * The favourite flag for the current track; the heart button sets it at once, and
     * mFavoriteObserver sets it again from the stored row.
     */
    var mIsFavorite = false
    /**
     * Rebuilt on each onResume and null before the first one.
     */
    var mYTAdapter: YtPlayQueueAdapter? = null
    val connection = object : ServiceConnection {

        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // Bound to YTMusicService: cast the IBinder to get the service instance.
            val binder = service as YTMusicService.YTServiceBinder
            mService = binder.service
            // Registers for playback callbacks; onStop removes the same entry.
            mService?.mPlayerStatusObserver?.add(this@YTPlayerAct)
            mBound = true
            // Posts PinWindowEvent(true) once bound; onStop posts false, so the pair brackets the
            // period when the page is bound.
            EventBus.getDefault().post(PinWindowEvent(true))
            // Syncs the play/pause icon with the service state, because status callbacks sent
            // before registration never reached this page.
            if (mBound) {
                if (mService!!.isPlaying) {
                    binding.btnPlayPause.setImageResource(R.drawable.ic_yt_pause)
                } else {
                    binding.btnPlayPause.setImageResource(R.drawable.ic_yt_play)
                }
            }

        }

        // Clears only the flag; mService and the observer registration stay as they were.
        override fun onServiceDisconnected(name: ComponentName) {
            mBound = false
        }
    }

    var mBound: Boolean = false
    override fun getViewBinding(): ActivityYtplayerBinding {
        return ActivityYtplayerBinding.inflate(layoutInflater)
    }

    override fun setStatusBarColor() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setLightMode(this)
        StatusBarUtil.setPaddingTop(this, binding.rlTopLayout)
        window.navigationBarColor = Color.parseColor("#000000")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleTime(event: YTPlayerTimeEvent) {
        val currentTime = event.current
        val totalTime = event.total
        // Any exception from the conversions or view updates is ignored, so the views keep their
        // previous values.
        try {
            binding.durationStart.text = CommonUtils.formatDuration(currentTime.toInt())
            binding.durationEnd.text = CommonUtils.formatDuration(totalTime.toInt())
            binding.seekBar.progress = currentTime.toInt()
            if (binding.seekBar.max != totalTime.toInt()) {
                binding.seekBar.max = totalTime.toInt()
            }
        } catch (e: Exception) {
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleCloseWindow(event: CloseWindow) {
        finish()
    }

    override fun initView() {
        // Started as well as bound, so the service keeps running after onStop unbinds it.
        startService(Intent(this, YTMusicService::class.java))
        // Unregistered only in onDestroy, so events still arrive while the page is stopped.
        EventBus.getDefault().register(this)
        binding.llBack.setOnClickListener {
            // When this is the task's only activity, MainActivity opens first, so leaving the page
            // does not exit the app.
            if (isTaskRoot) {
                startActivity(Intent(this, MainActivity::class.java))
            }
            finish()
        }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // Seeks only when the thumb is released, so dragging sends no seek per progress step;
            // it needs a bound service and a current track.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                checkBind {
                    if (mCurrentMusicBean != null) {
                        mService?.ytMusicPlayer?.seekTo(seekBar?.progress!!)
                        binding.durationStart.text = CommonUtils.formatDuration(seekBar?.progress!!)
                    }
                }
            }

        })
        binding.ivYoutubeTag.setOnClickListener {
            mCurrentMusicBean?.let { bean ->
                DialogUtils.showSimpleDialog(this, "Open in YouTube ?", "You will watch this video in youtube app.") {
                    // video_id is asserted non-null; if no app can handle the URL, the catch
                    // swallows the failure.
                    val videoId = bean.video_id!!
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + videoId))
                        startActivity(intent)
                    } catch (e: Exception) {

                    }
                }
            }
        }
        binding.btnDown.setOnClickListener {
            mCurrentMusicBean?.let { bean ->
                VideoDownloadUtils.startDownload(this, bean)
            }
        }
        binding.btnMore.setOnClickListener {
            mCurrentMusicBean?.let {
                val bottomVideoMoreDialog = BottomVideoMoreDialog.newInstance(it)
                bottomVideoMoreDialog.show(supportFragmentManager, "more")
            }
        }
        // Cycles the shared queue's mode SHUFFLE to LOOP_ONE to LOOP_LIST to SHUFFLE, updating the
        // icon and showing a toast; any other mode is left unchanged.
        binding.btnPlaymode.setOnClickListener {
            if (mBound) {
                val mode = QueueSingleton.getInstance(QueueType.YT).playMode
                when (mode) {
                    PlayMode.SHUFFLE -> {
                        QueueSingleton.getInstance(QueueType.YT).playMode = PlayMode.LOOP_ONE
                        binding.btnPlaymode.setImageResource(R.drawable.ic_yt_play_repeat_one)
                        toast(this, resources.getString(R.string.mode_loop_one))
                    }
                    PlayMode.LOOP_ONE -> {
                        QueueSingleton.getInstance(QueueType.YT).playMode = PlayMode.LOOP_LIST
                        binding.btnPlaymode.setImageResource(R.drawable.ic_yt_play_repeat)
                        toast(this, resources.getString(R.string.mode_loop))
                    }
                    PlayMode.LOOP_LIST -> {
                        QueueSingleton.getInstance(QueueType.YT).playMode = PlayMode.SHUFFLE
                        binding.btnPlaymode.setImageResource(R.drawable.ic_yt_play_shuffle)
                        toast(this, resources.getString(R.string.mode_shuffle))
                    }
                    else -> {}
                }
            }
        }
        binding.btnPrevious.setOnClickListener {
            if (mBound) {
                mService!!.playPrevious()
            }
        }
        binding.btnNext.setOnClickListener {
            if (mBound) {
                mService!!.playNext()
            }
        }
        binding.btnPlayPause.setOnClickListener {
            if (mBound) {
                mService!!.playOrPause()
            }
        }
        // Flips the flag and icon right away instead of waiting for the query; a later emission to
        // mFavoriteObserver then sets the flag from the stored row.
        binding.btnFavourite.setOnClickListener {
            mCurrentMusicBean?.let { bean ->
                if (!mIsFavorite) {
                    mFolderItemViewModel.addToFavorite(bean)
                    mIsFavorite = true
                } else {
                    mFolderItemViewModel.deleteFromFavoriteFoldList(bean)
                    mIsFavorite = false
                }
                initFavButton()
            }

        }
        // Loads a native banner into adContainer; the listener does nothing on any outcome.
        AdmobNativeBanner().load(this, binding.adContainer, object : AdmobListener {
            override fun success() {

            }

            override fun failed() {

            }

            override fun onAdClicked() {

            }

            override fun onAdClosed() {

            }

        })
    }

    /**
     * Shows the filled heart when mIsFavorite is true and the outline otherwise; call it after
     * every change to the flag.
     */
    fun initFavButton() {
        if (mIsFavorite) {
            binding.btnFavourite.setImageResource(R.drawable.ic_yt_favorite_real)
        } else {
            binding.btnFavourite.setImageResource(R.drawable.ic_yt_favorite)
        }
    }

    fun loadAlbumInfo() {
        // The queue is copied, not referenced, so later queue changes appear only on the next
        // call.
        mMusicDataList.clear()
        mMusicDataList.addAll(QueueSingleton.getInstance(QueueType.YT).queueList)
        mCurrentMusicBean = QueueSingleton.getInstance(QueueType.YT).getCurrent()
        // A track with no stored row gets no result at all, so the state starts as not favourite.
        mIsFavorite = false
        initFavButton()
        // Detaching first stops the previous track's query from calling mFavoriteObserver; without
        // it, each track change would add another live source.
        mFavoriteQuery?.removeObservers(this)
        // Observed with this activity as owner, so results arrive only while it is started; a null
        // video id is passed to the query as is.
        mFolderItemViewModel.repository.queryFavVideoById(mCurrentMusicBean?.video_id).also { mFavoriteQuery = it }.observe(this, mFavoriteObserver)
        mYTAdapter?.notifyDataSetChanged()
        val bean = mCurrentMusicBean
        if (bean != null) {
            // Crops the cover to the pixel sizes getPx gives for 480 and 270, a 16:9 frame, and
            // uses default_banner if loading fails.
            Glide.with(this)
                .load(bean.thumbnail)
                .error(R.drawable.default_banner)
                .apply(
                    RequestOptions.bitmapTransform(
                        CropTransformation(
                            getPx(480),
                            getPx(270)
                        )
                    )
                )
                .into(binding.ivAlbumCover)
            binding.tvTitle.text = bean.title
            binding.tvSubtitle.text = bean.sub_title
            // The same thumbnail is loaded a second time as a blurred bitmap to serve as the page
            // background.
            val requestBuilder =
                Glide.with(this@YTPlayerAct).asBitmap().load(bean.thumbnail).apply(RequestOptions.bitmapTransform(BlurTransformation()))
            requestBuilder.into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

                    // Darkened blurred cover used as the page background
                    val drawable = BitmapDrawable(resources, resource)
                    drawable.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(this@YTPlayerAct, R.color.black_40), PorterDuff.Mode.SRC_ATOP)
                    binding.rootView.postDelayed({ binding.rootView.background = drawable }, 100)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

            })
            // Resets progress for the new track from the bean's duration until the first
            // YTPlayerTimeEvent replaces it.
            binding.durationStart.text = "00:00"
            binding.durationEnd.text = CommonUtils.formatDuration(bean.duration)
            binding.seekBar.progress = 0
            binding.seekBar.max = bean.duration
        }

        // Keeps the play mode icon in step with the queue, because the mode can change outside
        // this page.
        when (QueueSingleton.getInstance(QueueType.YT).playMode) {
            PlayMode.SHUFFLE -> {
                binding.btnPlaymode.setImageResource(R.drawable.ic_yt_play_shuffle)
            }
            PlayMode.LOOP_ONE -> {
                binding.btnPlaymode.setImageResource(R.drawable.ic_yt_play_repeat_one)
            }
            PlayMode.LOOP_LIST -> {
                binding.btnPlaymode.setImageResource(R.drawable.ic_yt_play_repeat)
            }
            else -> {}
        }
    }

    /**
     * Runs the block only while bound and does nothing otherwise.
     */
    fun checkBind(fn: () -> Unit) {
        if (mBound) {
            fn()
        }
    }

    /**
     * Binding in each onStart and unbinding in each onStop limits the connection to the visible
     * period; BIND_AUTO_CREATE creates the service if needed.
     */
    override fun onStart() {
        super.onStart()
        val serviceIntent = Intent(this, YTMusicService::class.java)
        bindService(serviceIntent, connection, BIND_AUTO_CREATE)
    }

    override fun onStop() {
        super.onStop()
        unbindService(connection)
        // Removing the status observer keeps the service from calling into a stopped page.
        mService?.mPlayerStatusObserver?.remove(this@YTPlayerAct)
        mBound = false
        EventBus.getDefault().post(PinWindowEvent(false))

    }

    override fun onPlayEndCall() {

    }

    override fun onErrorCall() {
        toast(this, "Play error")
    }

    override fun onBuffering() {
        binding.btnBuffering.visibility = View.VISIBLE
        binding.btnPlayPause.hide()
        mYTAdapter?.notifyDataSetChanged()
        LogggUtil.d(TAG, " onBuffering")
    }

    override fun onPlayingCall() {
        binding.btnBuffering.visibility = View.GONE
        binding.btnPlayPause.showView()
        binding.btnPlayPause.setImageResource(R.drawable.ic_yt_pause)
        mYTAdapter?.notifyDataSetChanged()
        LogggUtil.d(TAG, " onPlayingCall")
    }

    /**
     * Reloads the track info, then scrolls the queue to the new current item, found by indexOf in
     * the copied list.
     */
    override fun onMediaChangeCall(data: MusicBean?) {
        loadAlbumInfo()
        binding.rvContent?.layoutManager?.scrollToPosition(mMusicDataList.indexOf(mCurrentMusicBean))
    }

    override fun onReadyCall() {

    }

    override fun onPauseCall() {
        binding.btnBuffering.visibility = View.GONE
        binding.btnPlayPause.showView()
        binding.btnPlayPause.setImageResource(R.drawable.ic_yt_play)
        mYTAdapter?.notifyDataSetChanged()
        LogggUtil.d(TAG, " onPauseCall")
    }

    /**
     * Track info is loaded before the adapter is built, so the list given to it already holds the
     * current queue.
     */
    override fun onResume() {
        super.onResume()
        RateHelper.showRateDialog(this, false)
        loadAlbumInfo()
        mYTAdapter = YtPlayQueueAdapter {
            // The more-button callback maps the holder's adapter position into mMusicDataList.
            val bean = mMusicDataList[it.bindingAdapterPosition]
            val bottomVideoMoreDialog = BottomVideoMoreDialog.newInstance(bean)
            bottomVideoMoreDialog.show(supportFragmentManager, "more")
        }
        binding.rvContent.adapter = mYTAdapter
        binding.rvContent.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mYTAdapter!!.setList(mMusicDataList)
        // Tapping a row starts that track in the player directly, but only while bound.
        mYTAdapter!!.setOnItemClickListener { _, _, position ->
            if (mBound) {
                mService?.let {
                    val bean = mMusicDataList[position]
                    it.ytMusicPlayer.start(bean)
                }
            }
        }
        binding.rvContent?.layoutManager?.scrollToPosition(mMusicDataList.indexOf(mCurrentMusicBean))
    }

    /**
     * Follows the same task-root rule as the back button in initView.
     */
    override fun onBackPressed() {
        if (isTaskRoot) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this)
    }

}
