/*
 * Shows one of three favourite lists (singers, videos or radio) in a single RecyclerView, chosen
 * by a type string passed in the argument bundle from newInstance. initView reads that string
 * once, builds the matching adapter and subscribes to the matching repository LiveData, tied to
 * the view lifecycle. Each emission replaces the contents of a fragment-owned list that the
 * adapter shows and that click handlers index by position. Only the adapter and list for the
 * chosen type are set up.
 */
package com.obralio.floatingtunes.musicplayer.home.me.ui

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.viewModels
import com.obralio.floatingtunes.musicplayer.act.ArtistDetailAct
import com.obralio.floatingtunes.musicplayer.act.adapter.ArtistListAdapter
import com.obralio.floatingtunes.musicplayer.act.adapter.VideoListAdapter
import com.obralio.floatingtunes.musicplayer.bean.ArtistBean
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.databinding.FragmentFavCommonBinding
import com.obralio.floatingtunes.musicplayer.dialog.BottomVideoMoreDialog
import com.obralio.floatingtunes.musicplayer.home.fm.list.RadioListAdapter
import com.obralio.floatingtunes.musicplayer.home.me.ViewModel.FavoriteRadioViewModel
import com.obralio.floatingtunes.musicplayer.home.me.ViewModel.FavoriteSingerViewModel
import com.obralio.floatingtunes.musicplayer.home.me.ViewModel.FolderItemViewModel
import com.obralio.floatingtunes.musicplayer.ytplayer.YTPlayerUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FavCommonFragment : Hilt_FavCommonFragment<FragmentFavCommonBinding>(
    FragmentFavCommonBinding::inflate
) {

    /**
     * Only the adapter for the type picked in initView is assigned, and reading an unassigned
     * lateinit property throws.
     */
    lateinit var mRadioListAdapter: RadioListAdapter
    lateinit var mVideoListAdapter: VideoListAdapter
    lateinit var mArtistListAdapter: ArtistListAdapter
    lateinit var type: String
    /**
     * Bundle key shared by newInstance and initView. Because it is an instance property,
     * newInstance reads it from the new fragment inside apply.
     */
    val TAG_TYPE: String = "param1"

    /**
     * These lists hold the current rows. Each observer clears and refills its list, so a click
     * position indexes rows in the same order the adapter shows them.
     */
    val mVideoData = ArrayList<MusicBean>()
    val mRadioData = ArrayList<MusicBean>()
    val mArtistData = ArrayList<ArtistBean>()

    val favSingerViewModel: FavoriteSingerViewModel by viewModels()
    val favVideoViewModel: FolderItemViewModel by viewModels()
    val favRadioViewModel: FavoriteRadioViewModel by viewModels()

    override fun initView() {
        arguments?.let {
            // The string template turns a missing value into the text "null". That matches no
            // branch, so the list gets no adapter.
            type = "${it.getString(TAG_TYPE)}"
        }
        when (type) {
            "fav_singer" -> {
                mArtistListAdapter = ArtistListAdapter(true)
                binding.favCommonRec.adapter = mArtistListAdapter

                mArtistListAdapter.setOnItemClickListener { adapter, view, position ->

                    ArtistDetailAct.startActivity(
                        requireActivity(),
                        mArtistData[position]
                    )
                }
                // Observing with viewLifecycleOwner ends delivery when the view is destroyed, so
                // rebuilding the view subscribes again without stacking observers.
                favSingerViewModel.repository.getFavoriteSinger().observe(viewLifecycleOwner) {
                    Log.d("FavSingerViewModel", it.size.toString())
                    mArtistData.clear()
                    mArtistData.addAll(it)
                    mArtistListAdapter.setNewInstance(mArtistData)
                    mArtistListAdapter.notifyDataSetChanged()
                }
            }


            "fav_video" -> {
                // The lambda receives a row position. The dialog's delete callback removes that
                // video from folder 1, the same folder id that getMusicList(1) observes below.
                mVideoListAdapter = VideoListAdapter({
                    val data = mVideoData[it]

                    val moreDialog = BottomVideoMoreDialog.newInstance(data)
                    moreDialog.show(childFragmentManager, "more")
                    moreDialog.delete = {
                        favVideoViewModel.deleteFromFoldList(1, data.video_id!!)
                    }
                }, false)
                mVideoListAdapter.setOnItemClickListener { adapter, view, position ->

                    YTPlayerUtils.startAndPlayNew(requireActivity(), mVideoData[position])
                }
                binding.favCommonRec.adapter = mVideoListAdapter

                favVideoViewModel.repository.getMusicList(1).observe(viewLifecycleOwner) {
                    mVideoData.clear()
                    mVideoData.addAll(it)
                    mVideoListAdapter.setList(mVideoData)
                    mVideoListAdapter.notifyDataSetChanged()
                    Log.d("FavCommonFragment", it.size.toString())
                }

            }


            "fav_radio" -> {
                // Starts empty. Rows arrive only from the favourite-radio observer, which sets the
                // adapter's data to mRadioData on each emission.
                mRadioListAdapter = RadioListAdapter(ArrayList())
                binding.favCommonRec.adapter = mRadioListAdapter
                favRadioViewModel.repository.getFavoriteRadio().observe(viewLifecycleOwner) {
                    mRadioData.clear()
                    mRadioData.addAll(it)
                    mRadioListAdapter.data = mRadioData
                    mRadioListAdapter.notifyDataSetChanged()
                    Log.d("FavCommonFragment", it.size.toString())
                }
            }
        }
    }

    companion object {
        /**
         * favoriteType is stored unchanged, so a null or unrecognised value yields a fragment
         * whose initView selects no branch.
         */
        fun newInstance(favoriteType: String?) =
            FavCommonFragment().apply {
                arguments = Bundle().apply {
                    putString(TAG_TYPE, favoriteType)
                }
            }
    }
}
