/*
 * Lists the videos in one user folder named by the intent, and lets the user play an item or open
 * a menu to remove it from the folder, with a native banner ad below. initView reads the folder,
 * builds the adapter and then subscribes to the folder's music list. mDataList holds a copy of the
 * latest list so adapter positions can be turned back into MusicBean objects.
 */
package com.obralio.floatingtunes.musicplayer.home.me.ui

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.app.adscore.admob_ad.AdmobListener
import com.app.adscore.admob_ad.AdmobNativeBanner
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.act.adapter.VideoListAdapter
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.bean.folder.FolderBean
import com.obralio.floatingtunes.musicplayer.databinding.LayoutUIFolderPlaylistBinding
import com.obralio.floatingtunes.musicplayer.dialog.BottomVideoMoreDialog
import com.obralio.floatingtunes.musicplayer.home.me.ViewModel.FolderItemViewModel
import com.obralio.floatingtunes.musicplayer.ytplayer.YTPlayerUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FolderPlaylistActivity : Hilt_FolderPlaylistActivity<LayoutUIFolderPlaylistBinding>() {
    private val mFolderItemViewModel: FolderItemViewModel by viewModels()
    lateinit var folderBean: FolderBean
    /**
     * Replaced wholesale on each emission; both click handlers index into it by adapter position.
     */
    val mDataList = ArrayList<MusicBean>()

    override fun getViewBinding(): LayoutUIFolderPlaylistBinding {
        return LayoutUIFolderPlaylistBinding.inflate(layoutInflater)
    }
    lateinit var adapter:VideoListAdapter
    override fun initView() {
        binding!!.commonTitleBar.llBack.setOnClickListener { finish() }
        // The !! makes a missing folder_bean extra throw at once, so the rest of initView always
        // has a folder.
        folderBean = intent.getParcelableExtra<FolderBean>("folder_bean")!!
        // The list query uses this separate extra, falling back to 0 when it is absent, while
        // deletion uses folderBean.id.
        val folderId = intent.getIntExtra("folder_id", 0)
        binding!!.commonTitleBar.tvCenterTitle.text = folderBean.folder_name
        adapter = VideoListAdapter({
            val dataBean:MusicBean = mDataList[it]
            val moreDialog = BottomVideoMoreDialog.newInstance(dataBean)
            moreDialog.show(supportFragmentManager, "more")
            // The callback captures the dataBean chosen when the menu opened, so later list
            // changes don't redirect it; video_id must be non-null or the call throws.
            moreDialog.delete = {
                mFolderItemViewModel.deleteFromFoldList(
                    folderBean.id,
                    dataBean.video_id!!
                )
            }
        }, false)
        binding!!.folderPlaylistRv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            YTPlayerUtils.startAndPlayNew(this, mDataList[position])
        }
        // Observing with this activity as owner stops updates once it is destroyed. The copy into
        // mDataList comes before setList, so clicks see the same list the adapter shows.
        mFolderItemViewModel.repository.getMusicList(folderId)
            .observe(this, object : Observer<List<MusicBean>> {
                override fun onChanged(t: List<MusicBean>) {
                    mDataList.clear()
                    mDataList.addAll(t)
                    adapter.setList(t)
                }
            })
        val adAdmobMethods = AdmobNativeBanner()
        adAdmobMethods.load(this, binding!!.adContainer, object : AdmobListener {
            override fun success() {
            }

            override fun failed() {
            }

            override fun onAdClosed() {
            }

            override fun onAdClicked() {
            }

        })
    }
}
