/*
 * Shows the folder list fetched under "favorite" and lets the user select folders and delete them.
 * initView wires the click handlers and builds the adapter with two callbacks. One reports the
 * select-all flag. The other hands back the current selection array, which is kept and counted
 * into the title. Delete maps the selected positions to folder ids through list, asks the view
 * model to remove them and closes the screen. The select button sets every entry of the shared
 * array to one value and pushes the array back to the adapter.
 */
package com.obralio.floatingtunes.musicplayer.home.me.ui

import android.util.SparseBooleanArray
import android.view.View
import androidx.activity.viewModels
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.bean.folder.FolderBean
import com.obralio.floatingtunes.musicplayer.databinding.ActivityUIManagePlaylistBinding
import com.obralio.floatingtunes.musicplayer.home.me.ViewModel.FolderViewModel
import com.obralio.floatingtunes.musicplayer.home.me.adapter.PlaylistManageAdapter
import com.obralio.floatingtunes.musicplayer.ytplayer.ui.DispatchObserver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ManagePlaylistActivity : Hilt_ManagePlaylistActivity<ActivityUIManagePlaylistBinding>(),
    View.OnClickListener {
    /**
     * Tracks whether every row is selected and drives both the select button label and the title
     * in refreshSelectAll.
     */
    var mSelectAll: Boolean = false
    var adapter: PlaylistManageAdapter? = null
    val viewmodel: FolderViewModel by viewModels()

    var list: List<FolderBean>? = null

    /**
     * Selection shared with the adapter and keyed by row position. It stays null until the adapter
     * first reports a selection, so until then the select button does nothing and delete sends an
     * empty id list.
     */
    var booleanArray: SparseBooleanArray? = null

    override fun getViewBinding(): ActivityUIManagePlaylistBinding {
        return ActivityUIManagePlaylistBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.progressbarBase.visibility = View.VISIBLE
        binding.llDelete.setOnClickListener(this)
        binding.ivFinish.setOnClickListener(this)
        binding.tvSelect.setOnClickListener(this)
        adapter = PlaylistManageAdapter({
            mSelectAll = it
            refreshSelectAll()
        }, {
            booleanArray = it
            // Counts the true entries to build the title, so three checked rows give "3 " followed
            // by the selected_item text.
            var size = 0
            for (i in 0..it.size()) {
                if (it[i]) {
                    size = size.plus(1)
                }
            }
            val text = "$size ${getString(R.string.selected_item)}"
            binding.tvTitle.text = text
        })
        binding.rvManage.adapter = adapter

        // Observes the folder list for as long as this activity's lifecycle allows.
        viewmodel.getFolderList("favorite").observe(this, DispatchObserver(this, 1))

    }
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_delete -> {
                val remove: MutableList<Int> = ArrayList<Int>()
                booleanArray?.let {
                    for (i in 0 until it.size()) {
                        if (it[i]) {
                            // Position i in the selection stands for list[i], so list must hold
                            // the same rows in the same order as the adapter.
                            remove.add(list!![i].id)
                        }
                    }
                }

                viewmodel.deleteFolder(remove)


                finish()
            }

            R.id.tv_select -> {
                booleanArray?.let {
                    mSelectAll = !mSelectAll
                    refreshSelectAll()
                    // Clearing first and then writing every index of list leaves one entry per
                    // row, all equal to the new flag. With 4 rows, select all gives keys 0 to 3
                    // set to true.
                    it.clear()
                    for (i in list!!.indices) {
                        it.put(i, mSelectAll)
                    }
                    adapter?.booleanArray = booleanArray!!
                    adapter?.notifyDataSetChanged()

                }

            }

            R.id.iv_finish -> {
                finish()
            }
        }
    }

    fun refreshSelectAll() {
        var title: String
        if (mSelectAll) {
            binding.tvSelect.text = getString(R.string.select_unselect_all)
            // The select-all title uses the total row count, so 5 folders give "5 " followed by
            // the selected_item text.
            title = list!!.size.toString() + " " + getString(R.string.selected_item)
        } else {
            title = "0 " + getString(R.string.selected_item)
            binding.tvSelect.text = getString(R.string.select_select_all)
        }
        binding.tvTitle.text = title
    }


}
