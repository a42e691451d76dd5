// Stand-in for the in-house ads library (com.app.adscore), which no registry serves: only the
// members this app calls. Its ads come from the Mobile Ads stand-in, which never fills.
// The guide screen's native ad: the skeleton shown while it loads, and the ad once it arrives.
package com.app.adscore.admob_ad;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdmobNativeGuide {
    public static View skeletonView;
    public static ShimmerFrameLayout shimmerFrameLayout;

    public NativeAd nativeAd;
}
