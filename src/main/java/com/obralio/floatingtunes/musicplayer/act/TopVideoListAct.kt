/*
 * Shows a vertical list of videos for one playlist, either passed in whole through the launching
 * Intent or fetched page by page through TopPlaylistViewModel. The companion launchers put a
 * PlaylistBean and a rank flag into the Intent. initView reads them, picks a path by folder_type
 * and drives the MultiStateView through switchLayout. For online playlists, the view model's
 * LiveData fills the adapter, and the adapter's load-more callback sets view model flags to ask
 * for the next page. Tapping a row replaces the YT queue with mDataList and starts playback, and
 * the more button adds or removes the playlist's favorite folder through FolderViewModel.
 */
package com.obralio.floatingtunes.musicplayer.act

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.adscore.admob_ad.AdmobInterstitialAdSingle
import com.app.adscore.admob_ad.AdmobListener
import com.app.adscore.admob_ad.AdmobNativeBanner
import com.app.adscore.analytics.FirebaseEventUtils
import com.common.widget.views.MultiStateView
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.act.adapter.VideoListAdapter
import com.obralio.floatingtunes.musicplayer.act.viewmodel.TopPlaylistViewModel
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.bean.PlaylistBean
import com.obralio.floatingtunes.musicplayer.bean.PlaylistFolderType
import com.obralio.floatingtunes.musicplayer.data.Resource
import com.obralio.floatingtunes.musicplayer.databinding.ActivityTopListBinding
import com.obralio.floatingtunes.musicplayer.extensions.showView
import com.obralio.floatingtunes.musicplayer.home.me.ViewModel.FolderViewModel
import com.obralio.floatingtunes.musicplayer.dialog.BottomVideoMoreDialog
import com.obralio.floatingtunes.musicplayer.utils.CommonUtils
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil
import com.obralio.floatingtunes.musicplayer.ytplayer.YTPlayerUtils
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueSingleton
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueType

class TopVideoListAct :
    Hilt_TopVideoListAct<ActivityTopListBinding>() {
    private val TAG = "TopPlaylistAct"

    /**
     * Public view model. A fetch starts by setting mTopPageInfo.playlistID and then posting the
     * same id to mPlaylistLiveData, and mTopPlaylistModuleData carries the results back.
     */
    val mPlaylistViewModel by viewModels<TopPlaylistViewModel>()
    private val mFoldViewModel by viewModels<FolderViewModel>()
    /**
     * Must arrive as the "PlaylistFolderBean" extra, because initView dereferences it with !!
     * before any branch.
     */
    private var mPlaylistBean: PlaylistBean? = null

    /**
     * Passed to the VideoListAdapter constructor. startActivityForHome sets it true only for
     * typeId 18 or 19, and startActivityForPlaylistID always passes false.
     */
    private var mShowRank = false
    /**
     * Starts false, so a menu opened before the favorite query first delivers shows remove_fav
     * rather than add_fav.
     */
    private var isNotFavorite = false
    /**
     * Set true only for PLAYLIST_ONLINE beans. It decides whether the more button is shown and
     * wired.
     */
    var mFromOnLinePlaylist: Boolean = false

    override fun getViewBinding() = ActivityTopListBinding.inflate(layoutInflater)

    /**
     * Backing list shared by every click callback. Callbacks index it by adapter position, so it
     * must match the list last given to setList.
     */
    val mDataList: ArrayList<MusicBean> = ArrayList()

    override fun initView() {

        intent?.run {
            mPlaylistBean =
                this.getParcelableExtra("PlaylistFolderBean")
            mShowRank = this.getBooleanExtra("mShowRank", false)
            LogggUtil.d(TAG, " type  = " + mPlaylistBean!!.folder_type.name)
            mPlaylistBean!!.run {
                if (this.folder_type == PlaylistFolderType.PLAYLIST_ONLINE) {
                    mFromOnLinePlaylist = true
                }
            }
        }

        if (mFromOnLinePlaylist) {
            showView(binding.commonTitleBar.rlMore)
            binding.commonTitleBar.rlMore.setOnClickListener {
                showPopMenu(it)
            }
        }

        binding.commonTitleBar.tvCenterTitle.text = mPlaylistBean?.title;
        binding.commonTitleBar.llBack.setOnClickListener {
            finish()
        }
        // The retry view's button repeats the online fetch sequence. Any exception, such as from a
        // null playlistId, is caught and ignored, so the tap then does nothing.
        binding.stateLayout.getView(MultiStateView.ViewState.ERROR)?.findViewById<TextView>(R.id.retry)
            ?.setOnClickListener {
                try {
                    val playlistID = mPlaylistBean!!.playlistId!!
                    LogggUtil.d("TopPlaylistViewModel", " startFetchData")
                    mPlaylistViewModel.mTopPageInfo.playlistID = playlistID
                    mPlaylistViewModel.mPlaylistLiveData.postValue(playlistID)
                } catch (e: Exception) {
                }
            }
        // Starts in LOADING. The home branch moves to CONTENT at once, while the online branch
        // waits for the first LiveData value.
        switchLayout(Resource.Status.LOADING)

        when (mPlaylistBean?.folder_type) {
            PlaylistFolderType.PLAYLIST_ONLINE -> {
                val playlistID = mPlaylistBean!!.playlistId!!
                LogggUtil.d("TopPlaylistViewModel", " startFetchData")
                mPlaylistViewModel.mTopPageInfo.playlistID = playlistID
                mPlaylistViewModel.mPlaylistLiveData.postValue(playlistID)

                // Registered once, this observer handles the first page and every later page.
                // switchLayout runs first, so a SUCCESS shows content before the empty check below
                // can override it.
                mPlaylistViewModel.mTopPlaylistModuleData.observe(this@TopVideoListAct) { resource ->
                    switchLayout(resource.status)
                    when (resource.status) {
                        Resource.Status.LOADING -> {
                            LogggUtil.d(TAG, " LOADING")
                        }

                        Resource.Status.SUCCESS -> {
                            LogggUtil.d(TAG, " SUCCESS")
                            FirebaseEventUtils.addPlaylistData(true)
                            //SetData or Notify
                            mDataList.clear()
                            // Replaces mDataList with the whole current data instead of appending
                            // to it, and the adapter then receives this same list through setList.
                            mDataList.addAll(mPlaylistViewModel.mTopPlaylistModuleData.value!!.data!!)
                            // An empty SUCCESS overrides the CONTENT state set by switchLayout
                            // just above.
                            if (mDataList.size == 0) {
                                binding.stateLayout.setViewState(MultiStateView.ViewState.EMPTY)
                            } else {
                                // Built only on the first non-empty SUCCESS. Later pages reuse
                                // this adapter and only call setList, so its listeners are
                                // installed exactly once.
                                if (mVideoListAdapter == null) {
                                    LogggUtil.d(TAG, "init adapter ")
                                    mVideoListAdapter = VideoListAdapter(
                                        {
                                            val musicBean = mDataList[it];
                                            BottomVideoMoreDialog.newInstance(musicBean)
                                                .show(supportFragmentManager, "more")
                                        }, mShowRank
                                    )
                                    binding.rvContent.adapter = mVideoListAdapter

                                    binding.rvContent.layoutManager =
                                        LinearLayoutManager(this, RecyclerView.VERTICAL, false)

                                    // Loads more automatically near the end of the list, but not
                                    // when the first page does not fill the screen.
                                    mVideoListAdapter!!.loadMoreModule.isAutoLoadMore = true
                                    mVideoListAdapter!!.loadMoreModule.isEnableLoadMoreIfNotFullPage =
                                        false

                                    // Asks for a page only when no load is running and
                                    // nextPageToken is non-empty. For example, with a token
                                    // present and no load running, it calls setLoadMore(true) and
                                    // setIsLoadingMore(true), and the second flag blocks a repeat
                                    // request until the view model clears it.
                                    mVideoListAdapter!!.loadMoreModule.setOnLoadMoreListener {
                                        if (!mPlaylistViewModel.getIsLoadingMore() && !TextUtils.isEmpty(
                                                mPlaylistViewModel.mTopPageInfo.nextPageToken
                                            )
                                        ) {
                                            mPlaylistViewModel.setLoadMore(true)
                                            mPlaylistViewModel.setIsLoadingMore(true)
                                        } else {
                                            LogggUtil.d(
                                                TAG,
                                                "  all  is loaded ===== mIsLoadingMore = ==" + mPlaylistViewModel.getIsLoadingMore()
                                            )
                                        }
                                    }
                                    mVideoListAdapter!!.loadMoreModule.isEnableLoadMore = true
                                    // The queue is replaced with all rows loaded so far, and then
                                    // the tapped row starts playing.
                                    mVideoListAdapter!!.setOnItemClickListener { adapter, view, position ->
                                        val clickedItem = mDataList[position];
                                        QueueSingleton.getInstance(QueueType.YT)
                                            .setQueueList(mDataList)
                                        YTPlayerUtils.startAndPlayNew(this@TopVideoListAct, clickedItem)
                                    }
                                }
                                mVideoListAdapter!!.setList(mDataList)

                                // The token "PAGE_END" marks the last page, so the end view stays
                                // visible and no more loads are offered. Any other token calls
                                // loadMoreComplete so the next scroll can load again, though an
                                // empty token is still refused by the listener.
                                if ("PAGE_END" == mPlaylistViewModel.mTopPageInfo.nextPageToken) {
                                    val loadMoreModule = mVideoListAdapter!!.loadMoreModule
                                    if (loadMoreModule.hasLoadMoreView()) {
                                        loadMoreModule.isLoadEndMoreGone = false;
                                        //加载结束，显示结束给用户看
                                        loadMoreModule.loadMoreEnd();
                                    }
                                    LogggUtil.d(
                                        TAG,
                                        "loadMoreEnd dataList =" + mDataList.size
                                    )
                                } else {
                                    val loadMoreModule = mVideoListAdapter!!.loadMoreModule
                                    if (loadMoreModule.hasLoadMoreView()) {
                                        loadMoreModule.loadMoreComplete()
                                    }
                                    LogggUtil.d(
                                        TAG,
                                        "loadMoreComplete dataList =" + mDataList.size
                                    )
                                }
                            }
                        }

                        // switchLayout has already shown the ERROR view, which exposes the retry
                        // button wired above.
                        Resource.Status.ERROR -> {
                            FirebaseEventUtils.addPlaylistData(false)
                            LogggUtil.d(TAG, " ERROR")
                        }

                        else -> {}
                    }
                }
            }

            // The home path's rows come inside the PlaylistBean. This path sets up no load-more
            // module and no LiveData observer.
            PlaylistFolderType.PLAYLIST_HOME -> {
                if (mPlaylistBean!!.dataList.size > 0) {
                    switchLayout(Resource.Status.SUCCESS)
                    mDataList.clear()
                    mDataList.addAll(mPlaylistBean!!.dataList)

                    mVideoListAdapter = VideoListAdapter(
                        {
                            val musicBean = mDataList[it];
                            BottomVideoMoreDialog.newInstance(musicBean)
                                .show(supportFragmentManager, "more")
                        }, mShowRank
                    )
                    binding.rvContent.adapter = mVideoListAdapter

                    binding.rvContent.layoutManager =
                        LinearLayoutManager(this, RecyclerView.VERTICAL, false)

                    mVideoListAdapter!!.setList(mDataList)
                    mVideoListAdapter!!.setOnItemClickListener { adapter, view, position ->
                        val clickedItem = mDataList[position];
                        QueueSingleton.getInstance(QueueType.YT)
                            .setQueueList(mDataList)
                        YTPlayerUtils.startAndPlayNew(this@TopVideoListAct, clickedItem)
                    }

                } else {
                    // With no rows, the list goes straight from LOADING to EMPTY.
                    binding.stateLayout.setViewState(MultiStateView.ViewState.EMPTY)
                }
            }


            else -> {

            }
        }

        // Runs for every folder type and looks up the favorite folder by title, so title must be
        // non-null. isNotFavorite changes only when this observer fires.
        mFoldViewModel.queryfavFold(mPlaylistBean!!.title!!)
            .observe(this@TopVideoListAct) { mutableList ->
                mutableList?.run {
                    // isNotFavorite is true exactly when the query returns no rows. That value
                    // decides which menu item shows at the bottom of showPopMenu.
                    isNotFavorite = mutableList.isEmpty()
                }
            }


        // Native banner loaded into adContainer. Its listener callbacks are empty, so the ad's
        // result never affects the list.
        var mTopMusicListAdmob = AdmobNativeBanner()
        mTopMusicListAdmob.load(
            this, binding.adContainer, object : AdmobListener {
                override fun failed() {}

                override fun onAdClicked() {}

                override fun onAdClosed() {}

                override fun success() {}
            }
        )
    }

    /**
     * Runs only when mPlaylistBean is non-null. add_fav creates an online folder from the bean,
     * and remove_fav deletes the folder by playlistId, which must be non-null. The listener
     * returns false for every item.
     */
    fun showPopMenu(view: View) {
        mPlaylistBean?.run {
            var popMenu = PopupMenu(this@TopVideoListAct, view);
            popMenu.menuInflater.inflate(R.menu.favorite_menu, popMenu.menu)
            popMenu.show()
            popMenu.setOnMenuItemClickListener { item: MenuItem ->
                if (item.itemId == R.id.add_fav) {
                    mFoldViewModel.createOnlineFolder(this)
                    if (com.app.adscore.BuildConfig.DEBUG) {
                        LogggUtil.d(TAG, "  popupMenu add_fav  title = " + this.title)
                    }
                } else if (item.itemId == R.id.remove_fav) {
                    mFoldViewModel.deleteFolderByPlaylistId(this.playlistId!!)
                    if (com.app.adscore.BuildConfig.DEBUG) {
                        LogggUtil.d(TAG, "  popupMenu remove_fav")
                    }
                }
                false
            };


            // Item visibility is set after show(), based on isNotFavorite at the moment the menu
            // opens.
            if (isNotFavorite) {
                popMenu.menu.findItem(R.id.add_fav).isVisible = true
                popMenu.menu.findItem(R.id.remove_fav).isVisible = false
            } else {
                popMenu.menu.findItem(R.id.add_fav).isVisible = false
                popMenu.menu.findItem(R.id.remove_fav).isVisible = true
            }
        }
    }


    /**
     * Null until either branch builds the adapter. Online pages after the first reuse the same
     * instance.
     */
    private var mVideoListAdapter: VideoListAdapter? = null

    /**
     * Maps Resource.Status to a MultiStateView state: LOADING to LOADING, ERROR to ERROR and
     * SUCCESS to CONTENT. Any other status leaves the view unchanged.
     */
    fun switchLayout(status: Resource.Status) {
        when (status) {
            Resource.Status.LOADING -> {
                binding.stateLayout.setViewState(MultiStateView.ViewState.LOADING)
            }

            Resource.Status.ERROR -> {
                binding.stateLayout.setViewState(MultiStateView.ViewState.ERROR)
            }

            Resource.Status.SUCCESS -> {
                binding.stateLayout.setViewState(MultiStateView.ViewState.CONTENT)
            }

            else -> {}
        }
    }

    companion object {
        /**
         * Builds a PLAYLIST_HOME bean holding a copy of data. For example, typeId 19 sets the rank
         * flag and the top_music_videos title, 20 sets only the top_trending title, and any other
         * id sets neither. After starting the activity, it shows an interstitial on the caller's
         * activity, so the context must resolve to a FragmentActivity.
         */
        fun startActivityForHome(context: Context, typeId: Int, data: List<MusicBean>) {
            val intent = Intent(context, TopVideoListAct::class.java);
            var playlistBean = PlaylistBean(PlaylistFolderType.PLAYLIST_HOME);
            var showRank = false
            if (typeId == 18) {
                showRank = true;
                playlistBean.title = context.getString(R.string.top_songs);
            } else if (typeId == 19) {
                showRank = true;
                playlistBean.title = context.getString(R.string.top_music_videos);
            } else if (typeId == 20) {
                playlistBean.title = context.getString(R.string.top_trending);
            }
            playlistBean.dataList.addAll(data)
            intent.putExtra("PlaylistFolderBean", playlistBean);
            intent.putExtra("mShowRank", showRank);
            context.startActivity(intent);
            val act = CommonUtils.findAct(context) as FragmentActivity
            AdmobInterstitialAdSingle.show(false,act);
        }

        /**
         * Passes the caller's bean unchanged with ranking off, so its folder_type alone decides
         * the online or home path. It shows the interstitial the same way as startActivityForHome.
         */
        fun startActivityForPlaylistID(context: Context, playlist: PlaylistBean) {
            val intent = Intent(context, TopVideoListAct::class.java);
            intent.putExtra("PlaylistFolderBean", playlist);
            intent.putExtra("mShowRank", false);
            context.startActivity(intent);
            val act = CommonUtils.findAct(context) as FragmentActivity
            AdmobInterstitialAdSingle.show(false,act);
        }
    }
}
