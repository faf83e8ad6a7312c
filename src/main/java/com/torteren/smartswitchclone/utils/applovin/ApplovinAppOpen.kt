package com.torteren.smartswitchclone.utils.applovin

import android.content.Context
import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.torteren.smartswitchclone.utils.utilities.BillingConstants

object ApplovinAppOpen {

    private var appOpenAdMax: MaxAppOpenAd? = null

   fun loadAndShowAppOpenMax( context: Context ,goForward :() -> Unit) {
        if (!BillingConstants.isPurchased ) {
            appOpenAdMax = MaxAppOpenAd("YOUR_APP_OPEN_AD_UNIT_ID", context)
            appOpenAdMax?.let {
                it.setListener(object : MaxAdListener {
                    override fun onAdLoaded(ad: MaxAd) {
                        Log.d("TAG", "onAdLoadLoaded: $ad")
                        appOpenAdMax?.let {  max->
                            if (max.isReady) {max.showAd() }
                        }
                    }
                    override fun onAdDisplayed(ad: MaxAd) {
                    }

                    override fun onAdHidden(ad: MaxAd) {
                        appOpenAdMax = null
                        goForward.invoke()

                    }

                    override fun onAdClicked(ad: MaxAd) {

                    }

                    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                        Log.d("TAG", "onAdLoadFailed: $error")
                        appOpenAdMax = null
                        goForward.invoke()
                    }

                    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {

                        goForward.invoke()
                    }
                })

                appOpenAdMax?.loadAd()
            }

        } else {
            goForward.invoke()
        }
    }

}
