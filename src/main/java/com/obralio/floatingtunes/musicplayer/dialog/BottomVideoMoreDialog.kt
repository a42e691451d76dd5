/*
 * Bottom-sheet style dialog that shows one MusicBean's title, subtitle and rounded thumbnail, and
 * offers actions on it. The bean travels in the fragment arguments: newInstance puts it there and
 * onCreate reads it back before any view work. Each action needs that bean, and dismisses the
 * dialog only when the bean is present. The delete action also calls a callback that the caller
 * supplies through the delete property.
 */
package com.obralio.floatingtunes.musicplayer.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.databinding.BottomVideoMoreDialogLayoutBinding
import com.obralio.floatingtunes.musicplayer.download.VideoDownloadUtils
import com.obralio.floatingtunes.musicplayer.extensions.getPx
import com.obralio.floatingtunes.musicplayer.ytplayer.YTPlayerUtils
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueSingleton
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueType
import dagger.hilt.android.AndroidEntryPoint
import jp.wasabeef.glide.transformations.CropTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

@AndroidEntryPoint
class BottomVideoMoreDialog : Hilt_BottomVideoMoreDialog() {

    /**
     * Null when the arguments lack a "MusicBean" entry; every action below then does nothing
     * except the delete callback.
     */
    private var mCurrentMusicBean: MusicBean? = null
    /**
     * Assigned in onCreateView, so it can only be touched from onViewCreated onward.
     */
    lateinit var binding: BottomVideoMoreDialogLayoutBinding

    companion object {
        fun newInstance(musicBean: MusicBean): BottomVideoMoreDialog {
            val args = Bundle()
            // The key must match the one read in onCreate.
            args.putParcelable("MusicBean", musicBean)
            val fragment = BottomVideoMoreDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mCurrentMusicBean = it.getParcelable("MusicBean")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
// Inflate the layout for this fragment
        binding =
            BottomVideoMoreDialogLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no bean, both text views are set to null and show empty.
        binding.tvMusicTitle.text = mCurrentMusicBean?.title
        binding.tvSubtitle.text = mCurrentMusicBean?.sub_title
        // Crops to 160 by 90 dp (converted to pixels by getPx), then rounds all four corners by 8
        // dp with no margin.
        val multi = MultiTransformation(
            CropTransformation(
                160.getPx(),
                90.getPx()
            ),
            RoundedCornersTransformation(8.getPx(), 0, RoundedCornersTransformation.CornerType.ALL)
        )
        requireActivity().let { activity ->
            Glide.with(activity)
                .load(mCurrentMusicBean?.thumbnail)
                .apply(RequestOptions.bitmapTransform(multi))
                .placeholder(R.drawable.ic_album_cover)
                .error(R.drawable.ic_album_cover)
                .into(binding.ivMusicCover)
        }
        binding.llAddPlaylist.setOnClickListener {
            mCurrentMusicBean?.let {
                val playlistDialog = AddToPlaylistDialog(it)
                playlistDialog.show(requireActivity().supportFragmentManager, "add")
                // The playlist dialog is shown on the activity's fragment manager before this
                // dialog dismisses, so it outlives this one.
                dismiss()
            }
        }
        binding.rlDownload.setOnClickListener {
            mCurrentMusicBean?.let {
                VideoDownloadUtils.startDownload(requireActivity(), it)
                dismiss()
            }
        }
        binding.llPlayNow.setOnClickListener {
            mCurrentMusicBean?.let {
                YTPlayerUtils.startAndPlayNew(requireActivity(), it)
                dismiss()
            }

        }
        binding.llAddQueue.setOnClickListener {
            mCurrentMusicBean?.let {
                // Goes to the YT queue instance; play-now instead goes through YTPlayerUtils and
                // does not touch this queue here.
                QueueSingleton.getInstance(QueueType.YT).add(it)
                dismiss()
            }

        }
        binding.llDelete.setOnClickListener {
            mCurrentMusicBean?.let {
                QueueSingleton.getInstance(QueueType.YT).delete(it)
                dismiss()
            }
            // Runs after the queue removal, and runs even when there is no bean, in which case the
            // dialog also stays open.
            delete?.invoke()
        }
    }

    /**
     * Held only in memory, not in the arguments, so a dialog rebuilt from its arguments has this
     * set to null until the caller assigns it again.
     */
    var delete: (() -> Unit)? = null

}
