// Stand-in for the in-house ads library (com.app.adscore), which no registry serves: only the
// members this app calls. Its ads come from the Mobile Ads stand-in, which never fills.
// Posted on EventBus when a full-screen ad is shown (DISPLAY) and when it closes (DISMISS).
package com.app.adscore.bus;

public class AdEvent {
    public final AdStatus mAdStatus;

    public AdEvent(AdStatus mAdStatus) {
        this.mAdStatus = mAdStatus;
    }

    public enum AdStatus {
        DISPLAY,
        DISMISS
    }
}
