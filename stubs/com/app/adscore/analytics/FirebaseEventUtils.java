// Stand-in for the in-house ads library (com.app.adscore), which no registry serves: only the
// members this app calls. Its ads come from the Mobile Ads stand-in, which never fills.
package com.app.adscore.analytics;

import android.os.Bundle;

import com.app.adscore.admob_ad.AdsManager;
import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseEventUtils {
    /** Logs whether the home (discover) data loaded. */
    public static void addHomeData(boolean success) {
        log("home_data", success);
    }

    /** Logs whether a playlist's data loaded. */
    public static void addPlaylistData(boolean success) {
        log("playlist_data", success);
    }

    private static void log(String name, boolean success) {
        Bundle bundle = new Bundle();
        bundle.putString(name, success ? "success" : "failed");
        FirebaseAnalytics.getInstance(AdsManager.sContext).logEvent(name + (success ? "_success" : "_failed"), bundle);
    }
}
