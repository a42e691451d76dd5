/*
 * Shows local-library entries in a RecyclerView, one row per LocalItemDataBean, and passes each
 * tap back to the host through holderItemClick as that row's position. Each item's layout_type
 * becomes its view type, onCreateViewHolder builds a LocalSimpleHolder, and onBindViewHolder fills
 * the title and attaches listeners holding the position captured at bind time.
 */
package com.obralio.floatingtunes.musicplayer.home.local.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.home.local.bean.LocalItemBeanType
import com.obralio.floatingtunes.musicplayer.home.local.bean.LocalItemDataBean

class LocalFragmentAdapter(context: FragmentActivity, dataList: ArrayList<LocalItemDataBean>, holderItemClick: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val dataList: List<LocalItemDataBean>
    val context: Context
    val holderItemClick: (Int) -> Unit

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The bean's layout_type is passed through unchanged, so its value arrives as viewType in
        // onCreateViewHolder.
        return dataList[position].layout_type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LocalSimpleHolder) {
            val bean: LocalItemDataBean = dataList.get(position)
            val name = bean.name
            holder.tv_recently_title.setText(name)
            // Only LOCAL_MUSIC entries get the open label on tv_more; other item types leave that
            // view's text untouched here.
            if (bean.item_type == LocalItemBeanType.LOCAL_MUSIC) {
                holder.tv_more.setText(context.resources.getString(R.string.open))
            }
            holder.tv_more.setOnClickListener(ItemClickListener(position, 1))
        }
        // This is set for every holder type, so a tap anywhere on the row reports its position
        // even outside the LocalSimpleHolder branch.
        holder.itemView.setOnClickListener(ItemClickListener(position, 2))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.getContext())
        var view: View
        // All three branches (13, 23 and any other value) inflate local_recent_item_layout and
        // return LocalSimpleHolder, so the type check in onBindViewHolder passes for every holder
        // this adapter creates.
        if (viewType == 13) {
            view = layoutInflater.inflate(R.layout.local_recent_item_layout, parent, false)
            return LocalSimpleHolder(view)
        } else if (viewType == 23) {
            view = layoutInflater.inflate(R.layout.local_recent_item_layout, parent, false)
            return LocalSimpleHolder(view)
        } else {
            view = layoutInflater.inflate(R.layout.local_recent_item_layout, parent, false)
            return LocalSimpleHolder(view)
        }
    }

    private inner class ItemClickListener(itemPosition: Int, clickAction: Int) : View.OnClickListener {
        var itemPosition: Int
        var clickAction: Int

        init {
            this.itemPosition = itemPosition
            this.clickAction = clickAction
        }

        public override fun onClick(view: View) {
            // Actions 1 (tv_more) and 2 (whole row) both forward the same position, so the
            // callback cannot tell which view was tapped.
            when (clickAction) {
                1 -> holderItemClick(itemPosition)
                2 -> holderItemClick(itemPosition)
            }
        }
    }

    init {
        this.context = context
        // This stores the caller's ArrayList itself as a read-only List, not a copy.
        this.dataList = dataList
        this.holderItemClick = holderItemClick
    }
}
