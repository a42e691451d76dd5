/*
 * Shows one artist's songs, taking the artist from the launching intent and loading through
 * ArtistViewModel. initView posts the artist to beanLiveData and observes artistData, and each
 * Resource status sets the multi-state layout and the swipe spinner. A successful result fills
 * mSongList, which backs the list and becomes the play queue when a row is tapped. A separate
 * favorite-singer query keeps isFavorite current, and the overflow menu reads it to offer either
 * add or remove. startActivity opens the screen and also shows an interstitial ad.
 */
package com.obralio.floatingtunes.musicplayer.act

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.adscore.admob_ad.AdmobInterstitialAdSingle
import com.app.adscore.admob_ad.AdmobListener
import com.app.adscore.admob_ad.AdmobNativeBanner
import com.common.widget.views.MultiStateView
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.act.adapter.VideoListAdapter
import com.obralio.floatingtunes.musicplayer.act.viewmodel.ArtistViewModel
import com.obralio.floatingtunes.musicplayer.bean.ArtistBean
import com.obralio.floatingtunes.musicplayer.bean.ArtistDataWrapper
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.data.Resource
import com.obralio.floatingtunes.musicplayer.databinding.ActivityArtistDetailBinding
import com.obralio.floatingtunes.musicplayer.dialog.BottomVideoMoreDialog
import com.obralio.floatingtunes.musicplayer.extensions.showView
import com.obralio.floatingtunes.musicplayer.home.me.ViewModel.FavoriteSingerViewModel
import com.obralio.floatingtunes.musicplayer.utils.CommonUtils
import com.obralio.floatingtunes.musicplayer.ytplayer.YTPlayerUtils
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueSingleton
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArtistDetailAct : Hilt_ArtistDetailAct<ActivityArtistDetailBinding>() {
    var mArtistBean: ArtistBean? = null
    private val TAG = ArtistDetailAct::class.java.simpleName

    private val mArtistViewModel: ArtistViewModel by viewModels()
    private val mFavSingerModel: FavoriteSingerViewModel by viewModels()

    val mSongList: ArrayList<MusicBean> = arrayListOf()
    var isFavorite = false

    override fun getViewBinding(): ActivityArtistDetailBinding =
        ActivityArtistDetailBinding.inflate(layoutInflater)


    override fun initView() {
        // The key must match the one written in startActivity; without the extra, mArtistBean
        // stays null and the !! further down throws.
        if (intent != null) mArtistBean = intent!!.getParcelableExtra("artistBean")
        binding.commonTitleBar.tvCenterTitle.text = mArtistBean?.name
        showView(binding.commonTitleBar.rlMore)
        binding.commonTitleBar.rlMore.setOnClickListener { v -> showPopMenu(v!!) }
        binding.commonTitleBar.llBack.setOnClickListener { finish() }

        // Retry posts the same artist again; a null artist throws inside the try, the exception is
        // swallowed and nothing happens.
        binding.stateLayout.getView(MultiStateView.ViewState.ERROR)?.findViewById<TextView>(R.id.retry)
            ?.setOnClickListener {
                try {
                    mArtistViewModel.beanLiveData.postValue(mArtistBean!!)
                } catch (ignored: Exception) {
                }
            }

        val colors = intArrayOf(ContextCompat.getColor(this, R.color.accent_color))
        //设置进度动画的颜色
        binding.swipeRefresh.setColorSchemeColors(*colors)
        // The listener does nothing, so the spinner is only cleared by a SUCCESS or ERROR result
        // below.
        binding.swipeRefresh.setOnRefreshListener { }

        mArtistViewModel.artistData.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.stateLayout.viewState = MultiStateView.ViewState.CONTENT
                }
                Resource.Status.LOADING -> {
                    // The full-screen loading state appears only while no songs are held, so a
                    // reload keeps an existing list visible.
                    if (mSongList.size == 0) {
                        binding.stateLayout.viewState = MultiStateView.ViewState.LOADING
                    } else {
                        binding.stateLayout.viewState = MultiStateView.ViewState.CONTENT
                    }
                }
                Resource.Status.ERROR -> {
                    binding.stateLayout.viewState = MultiStateView.ViewState.ERROR
                }
                else -> {

                }
            }

            // This second pass consumes the data; the first only chose the layout state.
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.swipeRefresh.isRefreshing = false
                    val wrapper: ArtistDataWrapper = it.data as ArtistDataWrapper
                    // This changes the same bean that the add-favorite menu inserts, so a favorite
                    // saved after loading carries the big thumbnail.
                    mArtistBean?.thumbnail = wrapper.bigThumbnail
                    // An empty song list replaces the CONTENT state set above with EMPTY, and the
                    // previous songs are kept in mSongList.
                    if (wrapper.songList.size > 0) {
                        mSongList.clear()
                        mSongList.addAll(wrapper.songList)
                        // A new adapter is built on every success; the first lambda gets a row
                        // position and opens the more-options dialog for that song.
                        val adapter = VideoListAdapter({
                            val bean = mSongList[it]
                            val dialog: BottomVideoMoreDialog =
                                BottomVideoMoreDialog.newInstance(bean)
                            dialog.show(supportFragmentManager, "more")
                        }, false)

                        binding.rootRecyclerview.adapter = adapter
                        //创建默认的线性LayoutManager
                        val mLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                        binding.rootRecyclerview.layoutManager = mLayoutManager
                        adapter.setNewInstance(mSongList)
                        adapter.setOnItemClickListener { adapter, view, position ->
                            val instance = QueueSingleton.getInstance(QueueType.YT)
                            // Tapping replaces the YT queue with this artist's whole list before
                            // playing the tapped song, so the queue follows this list.
                            instance.setQueueList(mSongList)
                            YTPlayerUtils.startAndPlayNew(this, mSongList[position])
                        }
                    } else {
                        binding.stateLayout.viewState = MultiStateView.ViewState.EMPTY
                    }
                }
                Resource.Status.ERROR -> {
                    binding.swipeRefresh.isRefreshing = false
                }
                else -> {
                }
            }
        }
        // Posting starts the load; both this and the next line need a non-null artist, and the
        // query also needs a non-null name.
        mArtistViewModel.beanLiveData.postValue(mArtistBean!!)

        val favoriteLiveData = mFavSingerModel.repository.queryFavoriteSingerByName(mArtistBean!!.name!!)

        favoriteLiveData.observe(this) {
            // A null emission leaves isFavorite unchanged; any matching row marks the artist as a
            // favorite.
            if (it != null) isFavorite = it.isNotEmpty()
        }

        val banner = AdmobNativeBanner()
        banner.load(this, binding.adContainer, object : AdmobListener {
            override fun failed() {
            }

            override fun onAdClicked() {
            }

            override fun onAdClosed() {
            }

            override fun success() {

            }
        })
    }

    fun showPopMenu(view: View) {
        // Without an artist there is nothing to add or remove, so no menu is shown.
        if (mArtistBean == null) return
        Log.d(TAG, isFavorite.toString())
        val popMenu = PopupMenu(this, view)

        popMenu.menuInflater.inflate(R.menu.favorite_menu, popMenu.menu)
        val menu = popMenu.menu
        popMenu.show()


        popMenu.setOnMenuItemClickListener {
            if (it.itemId == R.id.add_fav) {
                // The callbacks ignore the result; the menu state changes only when the favorite
                // query emits a new value and updates isFavorite.
                mFavSingerModel.insert(mArtistBean!!, AddFavoriteDbCallBack())
            }

            if (it.itemId == R.id.remove_fav) {
                mFavSingerModel.deleteByName(mArtistBean!!.name!!, RemoveFavoriteDbCallBack())
            }

            false
        }
        // Exactly one of add or remove is visible, chosen from isFavorite as it stands when the
        // menu opens.
        if (isFavorite) {
            menu.findItem(R.id.add_fav).isVisible = false
            menu.findItem(R.id.remove_fav).isVisible = true
        } else {
            menu.findItem(R.id.add_fav).isVisible = true
            menu.findItem(R.id.remove_fav).isVisible = false
        }
    }

    companion object {
        fun startActivity(context: Context?, artistBean: ArtistBean) {
            val intent = Intent(context, ArtistDetailAct::class.java)
            intent.putExtra("artistBean", artistBean)
            // A null context throws here.
            context!!.startActivity(intent)

            // The ad is shown on the activity resolved from context, which must be a
            // FragmentActivity or the cast throws.
            AdmobInterstitialAdSingle.show(false, CommonUtils.findAct(context) as FragmentActivity)
        }

    }
}
