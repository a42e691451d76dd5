/*
 * Shows FolderBean rows with a checkbox each and tracks which positions are checked. Checked state
 * lives in booleanArray, keyed by adapter position, and the owner must assign it before any bind.
 * Tapping either the row or its checkbox flips that position's entry. The holder's notifyLayout
 * then reports to two callbacks: selectAll gets whether everything stored is checked, and select
 * gets the array itself. ListAdapter diffs new lists through REPO_COMPARATOR.
 */
package com.obralio.floatingtunes.musicplayer.home.me.adapter

import android.text.TextUtils
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.bean.folder.FolderBean
import com.obralio.floatingtunes.musicplayer.utils.CommonUtils
import com.obralio.floatingtunes.musicplayer.utils.ImageUtil

class PlaylistManageAdapter(
    val selectAll: (Boolean) -> Unit,
    val select: (SparseBooleanArray) -> Unit
) : ListAdapter<FolderBean, PlaylistManageAdapter.ViewHolder>(REPO_COMPARATOR) {

    companion object {
        /**
         * Rows are matched by id, so a folder with changed fields is rebound in place; equals
         * decides whether that rebind is needed.
         */
        val REPO_COMPARATOR = object :
            DiffUtil.ItemCallback<FolderBean>() {
            override fun areItemsTheSame(
                oldItem: FolderBean,
                newItem: FolderBean
            ) = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: FolderBean,
                newItem: FolderBean
            ) = oldItem == newItem
        }
    }

    /**
     * Must be set before the first bind, since binding and notifyLayout assert it non-null. The
     * same object is handed to select, so the receiver sees later toggles too.
     */
    var booleanArray: SparseBooleanArray? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iv_logo: ImageView = view.findViewById(R.id.iv_logo)
        val tv_title: TextView = view.findViewById(R.id.tv_title)
        val tv_songs: TextView = view.findViewById(R.id.tv_songs)
        val cb_select: AppCompatCheckBox = view.findViewById(R.id.cb_select)

        // Counts the checked entries and reports the selection state to the callbacks
        fun notifyLayout() {
            var size = 0
            booleanArray!!.run {
                for (index in 0..this.size()) {
                    if (this[index]) {
                        ++size
                    }
                }
            }

            // With keys 0, 1 and 2 stored and all true, size is 3 and selectAll gets true;
            // unchecking one gives 2 and false.
            selectAll(size == booleanArray!!.size())
            select(booleanArray!!)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val booleanArray = booleanArray!!
        // A position never stored counts as unchecked.
        val select = booleanArray[position, false]

        holder.cb_select.isChecked = select

        // A non-empty thumbnail wins; otherwise thumbnail_path is used.
        val url = if(TextUtils.isEmpty(item.thumbnail)){
            item.thumbnail_path
        }else{
            item.thumbnail
        }?: item.thumbnail_path

        // When neither field holds a value, the bundled album cover is shown.
        if (TextUtils.isEmpty(url)) {
            holder.iv_logo.setImageResource(R.drawable.ic_album_cover)
        } else {
            // The "http" prefix also covers "https". Any other value is taken as a file name in
            // the app's assets, e.g. "rock.png" loads "genres_img/rock.png".
            if (url!!.startsWith("http")) {
                ImageUtil.loadImage(
                    CommonUtils.getActivity(holder.itemView),
                    url,
                    holder.iv_logo
                )
            } else {
                ImageUtil.loadImageFromAsset(
                    CommonUtils.getActivity(holder.itemView),
                    "genres_img/" + url,
                    holder.iv_logo
                )
            }
        }
        holder.tv_title.text = item.folder_name

        // An empty count clears the text, so a recycled row shows no earlier folder's count.
        if (item.folder_type == "net") {
            if (!item.count_net.isNullOrEmpty()){
                holder.tv_songs.text = item.count_net + " songs"
            } else {
                holder.tv_songs.text = ""
            }
        } else {
            // Any folder_type other than "net" shows the local count.
            if (!item.count_local.isNullOrEmpty()){
                holder.tv_songs.text = item.count_local + " songs"
            } else {
                holder.tv_songs.text = ""
            }
        }
        // The listener captures the position this row was bound at and toggles that entry.
        holder.cb_select.setOnClickListener {
            booleanArray.put(position, !booleanArray[position])
            holder.notifyLayout()
        }

        holder.itemView.setOnClickListener {
            // A row tap changes only the array, not the checkbox shown.
            booleanArray.put(position, !booleanArray[position])
            holder.notifyLayout()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false leaves adding the view to the parent to RecyclerView.
        val v =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_u_i_manage_playlist, parent, false)
        return ViewHolder(v)
    }

}
