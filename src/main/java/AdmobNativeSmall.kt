/*
 * Loads one native ad and shows it inside a caller-supplied LinearLayout, reporting the outcome to
 * an optional AdmobListener. loadAd builds an AdLoader and registers the callbacks, then starts
 * the request. When an ad arrives, the callback inflates the ad layout and fills it through
 * initLayout, then swaps it into the container. Load errors go to failed() through the AdListener,
 * and errors while building the view go there through a catch block, so success() is called only
 * once the view has been attached.
 */
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.app.adscore.admob_ad.AdmobListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.zzbxa
import com.obralio.floatingtunes.musicplayer.R

class AdmobNativeSmall {
    companion object {
        @JvmStatic
        fun loadAd(mContext: Context, layout: LinearLayout, adListener: AdmobListener?) {
            // Each call makes its own holder, so nativeAd starts null here and an earlier ad is
            // destroyed only if this loader delivers a second ad.
            var holder = AdmobNativeSmall()
            var builder = AdLoader.Builder(mContext, "ca-app-pub-0000000000000000/0000000000")
            builder.forNativeAd {
                if (holder.nativeAd != null) {
                    holder.nativeAd!!.destroy()
                }
                holder.nativeAd = it
                try {
                    // Inflating with a null parent leaves the view unattached until addView below;
                    // a root that is not a NativeAdView makes the cast throw, which ends in
                    // failed().
                    var adView =
                        LayoutInflater.from(mContext).inflate(R.layout.admob_native_small, null)
                            .run {
                                return@run this as NativeAdView
                            }
                    // A cast failure here is also caught below and reported as failed().
                    initLayout(adView, it as zzbxa)
                    layout.visibility = View.VISIBLE
                    // Clearing first keeps the container at exactly one ad view when loadAd runs
                    // again on the same layout.
                    layout.removeAllViews()
                    layout.addView(adView)
                    if (adListener != null) {
                        adListener.success()
                    }
                } catch (ex: Exception) {
                    Log.e("AdmobTest", " Exception ； " + ex)
                    ex.printStackTrace()
                    if (adListener != null) {
                        adListener.failed()
                    }
                }
            }
            val videoOptions = VideoOptions.Builder().run {
                return@run setStartMuted(false)   //设置为true视频在刚开始静音播放
            }.build()
            builder.withNativeAdOptions(NativeAdOptions.Builder().run {
                return@run setVideoOptions(videoOptions)
            }.build())
            builder.withAdListener(object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    adListener?.onAdClicked()
                }

                override fun onAdClosed() {
                    adListener?.onAdClosed()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.e("AdmobTest", " loadAdError ； " + loadAdError)
                    adListener?.failed()
                }

                override fun onAdImpression() {
                }

                // Only logs; success() is reported from the native-ad callback after the view is
                // in place.
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Log.e("AdmobTest", " onAdLoaded ； ")
                }

                override fun onAdOpened() {
                }
            })
            val adLoader = builder.build()
            adLoader.loadAd(AdRequest.Builder().run {
                return@run build()
            })
        }


        @JvmStatic
        fun initLayout(adView: NativeAdView, nativeAd: zzbxa) {
            val headlineView = adView.findViewById<TextView>(R.id.native_title)
            headlineView.text = nativeAd.headline
            adView.setHeadlineView(headlineView)

            val tvMessage = adView.findViewById<TextView>(R.id.native_text)
            tvMessage.text = nativeAd.body
            adView.setBodyView(tvMessage)

            val ivIcon = adView.findViewById<ImageView>(R.id.native_icon_image)
            var icon = nativeAd.zzc
            // The icon is optional, so the icon view is registered only when one exists.
            if (icon != null) {
                ivIcon.setImageDrawable(icon.zzb)
                adView.setIconView(ivIcon)
            }

            val btnAction = adView.findViewById<TextView>(R.id.native_cta)
            btnAction.text = nativeAd.callToAction
            adView.setCallToActionView(btnAction)
            // Called after all asset views are registered, so that each one is already set on the
            // NativeAdView when the ad is bound.
            adView.setNativeAd(nativeAd)
        }
    }

    /**
     * Exposed as a plain field to Java callers.
     */
    @JvmField
    var nativeAd: NativeAd? = null
}
