/*
 * Row holder that caches a title view and a more-label view, found once at construction so binding
 * code can reuse them.
 */
package com.obralio.floatingtunes.musicplayer.home.local.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obralio.floatingtunes.musicplayer.R;

public final class LocalSimpleHolder extends RecyclerView.ViewHolder {
    public final TextView tv_more;
    public final TextView tv_recently_title;


    public LocalSimpleHolder(@NonNull View itemView) {
        super(itemView);
        // findViewById yields null when the inflated row lacks either id.
        tv_recently_title = itemView.findViewById(R.id.tv_recently_title);
        tv_more = itemView.findViewById(R.id.tv_more);

    }
}
