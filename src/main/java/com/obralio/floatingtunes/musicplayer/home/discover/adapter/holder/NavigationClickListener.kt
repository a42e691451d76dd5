/*
 * Opens TopVideoListAct for one navigation tab, chosen by classId. A classId of 0 passes code 18
 * with the hot songs, 1 passes 19 with the music videos, and any other value passes 20 with the
 * trending list.
 */
package com.obralio.floatingtunes.musicplayer.home.discover.adapter.holder

import android.view.View
import com.obralio.floatingtunes.musicplayer.act.TopVideoListAct
import com.obralio.floatingtunes.musicplayer.bean.DiscoverBean

class NavigationClickListener(
    val holder: DisNavigationHolder,
    val bean: DiscoverBean,
    val classId: Int,
) : View.OnClickListener {
    /**
     * holder.context is lateinit, so it must be set before the click, or reading it throws.
     */
    override fun onClick(v: View) {
        when(classId){
            0->{
                TopVideoListAct.startActivityForHome(
                    holder.context,
                    18,
                    bean.hotSongsList
                )
            }
            1->{
                TopVideoListAct.startActivityForHome(
                    holder.context,
                    19,
                    bean.hotMvList
                )
            }
            else->{
                TopVideoListAct.startActivityForHome(
                    holder.context,
                    20,
                    bean.trendingList
                )
            }
        }

    }
}
