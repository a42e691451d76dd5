// Stand-in for the in-house ads library (com.app.adscore), which no registry serves: only the
// members this app calls. Its ads come from the Mobile Ads stand-in, which never fills.
// One interstitial kept ready for the whole app: init loads it, show displays it when loaded.
package com.app.adscore.admob_ad;

import android.app.Activity;

import com.app.adscore.bus.AdEvent;
import com.app.adscore.utils.SuperAdSp;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import org.greenrobot.eventbus.EventBus;

public class AdmobInterstitialAdSingle {
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    /** Without force, an interstitial is shown at most once in this many milliseconds. */
    private static final long MIN_INTERVAL_MS = 60 * 1000;

    private static InterstitialAd interstitialAd;
    private static boolean loading;
    private static long lastShownAt;

    public static void init(Activity activity) {
        if (interstitialAd != null || loading) {
            return;
        }
        loading = true;
        InterstitialAd.load(activity, AD_UNIT_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                loading = false;
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loading = false;
                interstitialAd = null;
            }
        });
    }

    /** Shows the loaded interstitial; with no ad loaded it starts a new load instead. */
    public static void show(boolean force, Activity activity) {
        InterstitialAd ad = interstitialAd;
        if (ad == null) {
            init(activity);
            return;
        }
        if (!force && System.currentTimeMillis() - lastShownAt < MIN_INTERVAL_MS) {
            return;
        }
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                lastShownAt = System.currentTimeMillis();
                int shown = SuperAdSp.sharedPreferences.getInt("BASE_KEY7", 0);
                SuperAdSp.sharedPreferences.edit().putInt("BASE_KEY7", shown + 1).apply();
                EventBus.getDefault().post(new AdEvent(AdEvent.AdStatus.DISPLAY));
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                EventBus.getDefault().post(new AdEvent(AdEvent.AdStatus.DISMISS));
                init(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                init(activity);
            }
        });
        ad.show(activity);
    }
}
