// Stand-in for the in-house ads library (com.app.adscore), which no registry serves: only the
// members this app calls. Its ads come from the Mobile Ads stand-in, which never fills.
package com.app.adscore.admob_ad;

import android.content.Context;

public class AdsManager {
    /** The application context the ads and analytics code run with; set by the app at start. */
    public static Context sContext;
}
