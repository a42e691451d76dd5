/*
 * Banner row holder that only wraps its item view; the constructor never looks up image, tv_des or
 * tv_update_time, so they stay null until assigned.
 */
package com.obralio.floatingtunes.musicplayer.home.discover.adapter.banner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class DisBannerHolder extends RecyclerView.ViewHolder {

    public ImageView image;
    public TextView tv_des;
    public TextView tv_update_time;

    public DisBannerHolder(@NonNull View itemView) {
        super(itemView);
    }

}
