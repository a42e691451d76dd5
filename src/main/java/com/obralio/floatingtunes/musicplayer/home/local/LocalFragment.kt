/*
 * Shows the "local" home tab as a fixed two-row list, local music and downloaded files, and turns
 * a tapped row into the matching screen launch. initView builds the beans and hands them to
 * LocalFragmentAdapter along with a position callback. It then attaches that adapter and a
 * vertical LinearLayoutManager to the binding's RecyclerView. The same list object backs both the
 * adapter and the click lookup, so row positions and bean types stay aligned.
 */
package com.obralio.floatingtunes.musicplayer.home.local

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.freemusic.downlib.core.ui.DownloadMissionAct
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.base.BaseVMFragment
import com.obralio.floatingtunes.musicplayer.databinding.FragmentLocalBinding
import com.obralio.floatingtunes.musicplayer.home.local.bean.LocalItemBeanType
import com.obralio.floatingtunes.musicplayer.home.local.bean.LocalItemDataBean
import com.obralio.floatingtunes.musicplayer.home.local.ui.LocalFragmentAdapter
import com.obralio.floatingtunes.musicplayer.utils.ActLauncherUtils

class LocalFragment : BaseVMFragment<FragmentLocalBinding>(FragmentLocalBinding::inflate) {
    /**
     * Assigned only inside initView, so reading it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mLocalAdapter: LocalFragmentAdapter;


    override fun initView() {
        var list = ArrayList<LocalItemDataBean>();
        var bean = LocalItemDataBean();
        bean.name = resources.getString(R.string.local_local_music);
        bean.setLayout_type();
        bean.item_type=LocalItemBeanType.LOCAL_MUSIC;
        list.add(bean);

        var bean2 = LocalItemDataBean();
        bean2.name = resources.getString(R.string.local_download_file);
        bean2.setLayout_type();
        bean2.item_type=LocalItemBeanType.DOWNLOAD_FILE;
        list.add(bean2);

        // The callback receives the tapped position and uses it to index list directly. For
        // example, position 1 resolves to bean2, whose DOWNLOAD_FILE type opens
        // DownloadMissionAct.
        mLocalAdapter = LocalFragmentAdapter(requireActivity(), list) {
            when (list[it].item_type) {
                LocalItemBeanType.LOCAL_MUSIC->{
                    ActLauncherUtils.openLocalMusicAct(requireActivity());
                }
                LocalItemBeanType.DOWNLOAD_FILE->{
                    requireActivity().startActivity(Intent(requireActivity(), DownloadMissionAct::class.java))
                }
                else->{

                }
            }

        };
        binding.recyclerview.adapter = mLocalAdapter
        binding.recyclerview.layoutManager = LinearLayoutManager(requireActivity())
    }
}
