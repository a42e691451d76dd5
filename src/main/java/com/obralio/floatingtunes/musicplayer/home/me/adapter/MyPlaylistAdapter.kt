/*
 * Shows a list of FolderBean playlists in a RecyclerView, followed by one extra row that creates a
 * new playlist. The list is set through ListAdapter, and the DiffUtil comparator decides which
 * rows change. Taps on a playlist row and on its play button are passed to the itemClick and
 * playClick callbacks set by the owner. Tapping the create row opens a dialog, and the new folder
 * is saved through FolderViewModel. The big_size flag picks between large and small layouts for
 * both row kinds.
 */
package com.obralio.floatingtunes.musicplayer.home.me.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.bean.folder.FolderBean
import com.obralio.floatingtunes.musicplayer.dialog.CreateFolderDialog
import com.obralio.floatingtunes.musicplayer.home.me.ViewModel.FolderViewModel
import com.obralio.floatingtunes.musicplayer.home.me.holder.MyPlayListCreateViewHolder
import com.obralio.floatingtunes.musicplayer.home.me.holder.MyPlayListViewHolder
import com.obralio.floatingtunes.musicplayer.utils.CommonUtils
import com.obralio.floatingtunes.musicplayer.utils.ImageUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyPlaylistAdapter(
    val activity: FragmentActivity,
    private val activityType: Int,
    private val mFolderViewModel: FolderViewModel,
    val big_size: Boolean
) : ListAdapter<FolderBean, RecyclerView.ViewHolder>(REPO_COMPARATOR) {

    /**
     * Both callbacks get the holder's layoutPosition. While they are null, taps are ignored.
     */
    var itemClick: ((Int) -> Unit)? = null
    var playClick: ((Int) -> Unit)? = null
    /**
     * This view type marks the trailing create row. Every playlist row uses view type 0.
     */
    private val TYPE_CREATE = 1

    companion object {
        /**
         * Two rows count as the same item when their ids match. Their contents count as unchanged
         * when FolderBean equals reports them equal.
         */
        private val REPO_COMPARATOR = object : DiffUtil.ItemCallback<FolderBean>() {
            override fun areItemsTheSame(oldItem: FolderBean, newItem: FolderBean) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: FolderBean, newItem: FolderBean) = oldItem == newItem
        }
    }

    /**
     * The count is the playlists plus one create row. With 3 folders there are 4 items, where
     * positions 0–2 are playlists and position 3 is the create row. With an empty list there is
     * just the create row.
     */
    override fun getItemCount(): Int {
        return if (currentList.isNotEmpty()) {
            currentList.size + 1
        } else {
            1
        }
    }

    /**
     * The create row sits at position currentList.size, one past the last folder.
     */
    override fun getItemViewType(position: Int): Int {
        // 判断处理数据以外的最后一个以外的item，否则就是Footer
        if (currentList.isEmpty() || position == currentList.size) {
            return TYPE_CREATE
        }
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 数据赋值
        if (holder is MyPlayListViewHolder) {
            // Only positions below currentList.size get view type 0, so this index is always in
            // range.
            val bean = currentList[position]
            val iv_play = holder.iv_play
            // When activityType is 2 the play button is hidden. Both branches set visibility
            // because recycled holders keep whatever was set last time.
            if (activityType == 2) {
                iv_play.visibility = View.GONE
            } else {
                iv_play.visibility = View.VISIBLE
            }
            holder.tv_title.text = bean.folder_name

            val tv_songs = holder.tv_songs

            // The song count depends on folder_type. "net" uses count_net, "pro" hides the count,
            // and any other type uses count_local. For example, count_local "12" shows "12 songs",
            // and a null or empty count shows blank text.
            if (bean.folder_type == "net") {
                tv_songs.visibility = View.VISIBLE
                val count_net = bean.count_net
                if (count_net?.isNotEmpty() == true) {
                    tv_songs.text = count_net + " songs"
                } else {
                    tv_songs.text = ""
                }
            } else if (bean.folder_type == "pro") {
                tv_songs.visibility = View.GONE
            } else {
                tv_songs.visibility = View.VISIBLE
                val count_local = bean.count_local
                if (count_local?.isNotEmpty() == true) {
                    tv_songs.text = count_local + " songs"
                } else {
                    tv_songs.text = ""
                }
            }

            // The cover source falls back from thumbnail to thumbnail_path. If both are empty, the
            // default playlist drawable is shown.
            var cover: String? = bean.thumbnail
            if (TextUtils.isEmpty(cover)) {
                cover = bean.thumbnail_path
            }

            if (TextUtils.isEmpty(cover)) {
                holder.iv_logo.setImageResource(R.drawable.ic_playlist_cover)
            } else {
                // Values starting with "http" (this includes https) load as remote images.
                // Anything else is treated as a file name under the genres_img asset folder.
                if (cover!!.startsWith("http")) {
                    ImageUtil.loadImage(CommonUtils.getActivity(holder.itemView), cover, holder.iv_logo)
                } else {
                    ImageUtil.loadImageFromAsset(CommonUtils.getActivity(holder.itemView), "genres_img/$cover", holder.iv_logo)
                }
            }

            holder.itemView.setOnClickListener {
                // layoutPosition is read when the tap happens, not when the row was bound.
                itemClick?.invoke(holder.layoutPosition)
            }
            holder.iv_play.setOnClickListener {
                playClick?.invoke(holder.layoutPosition)
            }
        } else if (holder is MyPlayListCreateViewHolder) {
            // 数据赋值
            holder.itemView.setOnClickListener {
                // When the name is confirmed, a "user" FolderBean is built with the current time
                // in milliseconds as mDate. createUserFolder then runs in a new Main-dispatcher
                // coroutine. The adapter does not add the row itself, so the list changes only
                // when a new list is submitted.
                val createFolderDialog = CreateFolderDialog(activity, onCreateClick = { content: String ->
                    CoroutineScope(Dispatchers.Main).launch {
                        val folderBean = FolderBean(
                            content,
                            "user",
                            null,
                            1,
                            mDate = System.currentTimeMillis().toString()
                        )

                        mFolderViewModel.createUserFolder(folderBean)
                    }

                }, onCancelClick = {

                })
                createFolderDialog.show(activity.supportFragmentManager, "create")
            }
        }
    }

    /**
     * View type 0 builds a playlist holder, and any other type builds a create holder. In both
     * cases big_size chooses the large or small layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            if (big_size) {
                val view = LayoutInflater.from(activity).inflate(R.layout.item_u_i_playlist, parent, false)
                return MyPlayListViewHolder(view)
            }

            val view = LayoutInflater.from(activity).inflate(R.layout.item_u_i_playlist_small, parent, false)
            return MyPlayListViewHolder(view)
        } else {
            if (big_size) {
                val view = LayoutInflater.from(activity).inflate(R.layout.item_u_i_create_playlist, parent, false)
                return MyPlayListCreateViewHolder(view)
            }

            val view = LayoutInflater.from(activity).inflate(R.layout.item_u_i_create_playlist_small, parent, false)
            return MyPlayListCreateViewHolder(view)
        }
    }
}
