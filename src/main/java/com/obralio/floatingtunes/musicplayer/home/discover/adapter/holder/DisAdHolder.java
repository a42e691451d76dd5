package com.obralio.floatingtunes.musicplayer.home.discover.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obralio.floatingtunes.musicplayer.R;

public final class DisAdHolder extends RecyclerView.ViewHolder {

    public final LinearLayout ad_container;
    public final Context context;

    public DisAdHolder(View itemView) {
        super(itemView);
        // This is null if the item layout has no view with the id R.id.ad_container.
        ad_container = itemView.findViewById(R.id.ad_container);
        context = itemView.getContext();
    }


}
