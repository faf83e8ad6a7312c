package com.torteren.smartswitchclone.utils.applovin

import android.content.Context
import android.util.Log
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView

fun loadBannerMax(
    adContainer: FrameLayout,
    context: Context?,
    successListener: (() -> Unit)?
) {

    val adView = MaxAdView("YOUR_BANNER_AD_UNIT_ID", context)
    adView.setListener(object : MaxAdViewAdListener {
        override fun onAdLoaded(maxAd: MaxAd) {
            Log.i("ConstantAdsLoadAds ", "Max onAdLoaded Banner")
            try {
                adContainer.removeAllViews()
                adContainer.addView(adView)
                successListener?.invoke()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onAdDisplayed(maxAd: MaxAd) {
            Log.i("ConstantAdsLoadAds ", "Max onAdDisplayed Banner")
        }

        override fun onAdHidden(maxAd: MaxAd) {}
        override fun onAdClicked(maxAd: MaxAd) {}
        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            Log.i("ConstantAdsLoadAds ", "Max onAdLoadFailed Banner $error")
            adView.destroy()

        }

        override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {
            adView.destroy()
            Log.i("ConstantAdsLoadAds ", "Max onAdLoadFailed Banner $error")
        }

        override fun onAdExpanded(ad: MaxAd) {
        }

        override fun onAdCollapsed(ad: MaxAd) {
        }
    })

// Load the ad
    adView.loadAd()


}
