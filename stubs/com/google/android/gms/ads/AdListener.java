// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves: only
// the members this app calls. No ad ever fills: every load fails with a no-fill error.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
