// Stand-in for the in-house ads library (com.app.adscore), which no registry serves: only the
// members this app calls. Its ads come from the Mobile Ads stand-in, which never fills.
// Shows a full-screen ad when the app comes back to the foreground, if one has loaded.
package com.app.adscore.admob_ad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.app.adscore.bus.AdEvent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import org.greenrobot.eventbus.EventBus;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    private final Application application;
    private InterstitialAd appOpenAd;
    private boolean loading;
    private int startedActivities;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    private void fetchAd() {
        if (appOpenAd != null || loading) {
            return;
        }
        loading = true;
        InterstitialAd.load(application, AD_UNIT_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                loading = false;
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loading = false;
            }
        });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        // Only a return from the background shows the ad, not moves between screens.
        if (startedActivities != 1) {
            return;
        }
        InterstitialAd ad = appOpenAd;
        if (ad == null) {
            fetchAd();
            return;
        }
        appOpenAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                EventBus.getDefault().post(new AdEvent(AdEvent.AdStatus.DISPLAY));
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                EventBus.getDefault().post(new AdEvent(AdEvent.AdStatus.DISMISS));
                fetchAd();
            }
        });
        ad.show(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
