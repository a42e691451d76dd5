// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves: only
// the members this app calls. No ad ever fills: every load fails with a no-fill error.
// zzbxa is the SDK's internal NativeAd implementation; AdmobNativeSmall reads its icon as zzc and the
// icon's drawable as zzb.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

public final class zzbxa extends NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    public final Icon zzc;

    public zzbxa(String headline, String body, String callToAction, Drawable icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.zzc = icon == null ? null : new Icon(icon);
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    @Override
    public NativeAd.Image getIcon() {
        return zzc;
    }

    @Override
    public void destroy() {
    }

    public static final class Icon extends NativeAd.Image {
        public final Drawable zzb;

        Icon(Drawable zzb) {
            this.zzb = zzb;
        }

        @Override
        public Drawable getDrawable() {
            return zzb;
        }
    }
}
