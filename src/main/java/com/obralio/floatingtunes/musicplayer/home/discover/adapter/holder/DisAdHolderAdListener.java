/*
 * AdMob listener whose four callbacks (failure, close, success and click) all do nothing, so ad
 * events are ignored.
 */
package com.obralio.floatingtunes.musicplayer.home.discover.adapter.holder;

import com.app.adscore.admob_ad.AdmobListener;

public final class DisAdHolderAdListener implements AdmobListener {
    @Override
    public void failed() {

    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void success() {

    }

    @Override
    public void onAdClicked() {

    }
}
