// Stand-in for the in-house ads library (com.app.adscore), which no registry serves: only the
// members this app calls. Its ads come from the Mobile Ads stand-in, which never fills.
package com.app.adscore.admob_ad;

public interface AdmobListener {
    void success();

    void failed();

    void onAdClicked();

    void onAdClosed();
}
