// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves: only
// the members this app calls. No ad ever fills: every load fails with a no-fill error.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    AdRequest() {
    }

    /** The error every load reports, since this stand-in has no ad to serve. */
    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", ERROR_DOMAIN);
    }

    /** Ad callbacks arrive on the main thread after the load call returns, as with the SDK. */
    static void postToMain(Runnable r) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(r);
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
