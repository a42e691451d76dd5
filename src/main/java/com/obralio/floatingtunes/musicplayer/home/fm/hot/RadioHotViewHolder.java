/*
 * Hot radio row holder with title, more-button and list views, plus a temporary list refilled with
 * random picks.
 */
package com.obralio.floatingtunes.musicplayer.home.fm.hot;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obralio.floatingtunes.musicplayer.bean.MusicBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class RadioHotViewHolder extends RecyclerView.ViewHolder {

    public ArrayList<MusicBean> tempList;
    public TextView tv_title, tv_more;
    public ViewGroup fl_more;
    public RecyclerView recyclerview;

    public RadioHotViewHolder(View view) {
        super(view);
    }

    /**
     * Clears tempList, then adds exactly eight random entries, so repeats can occur; an empty
     * input leaves it empty. tempList must be assigned first, because the constructor leaves it
     * null.
     */
    public final void getTempRadio(List list) {
        tempList.clear();
        if (!list.isEmpty()) {
            for (int i = 0; i < 8; i++) {
                int index = new Random().nextInt(list.size());
                tempList.add((MusicBean) list.get(index));
            }
        }
    }

}
