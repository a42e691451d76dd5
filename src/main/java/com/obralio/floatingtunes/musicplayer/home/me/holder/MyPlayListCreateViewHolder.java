/*
 * Row holder that only passes its item view to RecyclerView, looking up no child views and keeping
 * no state.
 */
package com.obralio.floatingtunes.musicplayer.home.me.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class MyPlayListCreateViewHolder extends RecyclerView.ViewHolder {

    public MyPlayListCreateViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
