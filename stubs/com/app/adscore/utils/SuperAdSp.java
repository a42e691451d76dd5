// Stand-in for the in-house ads library (com.app.adscore), which no registry serves: only the
// members this app calls. Its ads come from the Mobile Ads stand-in, which never fills.
// The ads library's own preferences: BASE_KEY3 first start time, BASE_KEY4 start count (both
// written by the app), BASE_KEY7 count of interstitials shown.
package com.app.adscore.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.lib_ads.AdsAppContext;

public class SuperAdSp {
    public static final SharedPreferences sharedPreferences = AdsAppContext.instance.getSharedPreferences(
            AdsAppContext.instance.getPackageName() + "_ads_lib_prefs", Context.MODE_PRIVATE);
}
