/*
 * Genre row holder that carries a nested RecyclerView and its adapter; the constructor sets
 * neither field, so both start null.
 */
package com.obralio.floatingtunes.musicplayer.home.fm.genre;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RadioGenreViewHolder extends RecyclerView.ViewHolder {

    public RadioGenreItemAdapter adapter;
    public RecyclerView rec_radio_genre;

    public RadioGenreViewHolder(View view) {
        super(view);
    }

}
