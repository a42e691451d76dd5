/*
 * Row holder for a native ad slot. The constructor finds the ad container and keeps the item
 * view's context, and bindData loads an AdMob native banner into that container.
 */
package com.obralio.floatingtunes.musicplayer.home.discover.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.adscore.admob_ad.AdmobNativeBanner;
import com.obralio.floatingtunes.musicplayer.R;

public final class DisAdHolder extends RecyclerView.ViewHolder {

    public final LinearLayout ad_container;
    public final Context context;

    public DisAdHolder(View itemView) {
        super(itemView);
        ad_container = itemView.findViewById(R.id.ad_container);
        context = itemView.getContext();
    }

    /**
     * Loads a native ad into ad_container; the row's context is the activity that inflated it.
     */
    public void bindData() {
        // Each bind creates a new loader and starts a fresh load, using a listener whose callbacks
        // do nothing.
        new AdmobNativeBanner().load((Activity) context, ad_container, new DisAdHolderAdListener());
    }
}
