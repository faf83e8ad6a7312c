package com.torteren.smartswitchclone.utils.applovin

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.LifecycleCoroutineScope
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.torteren.smartswitchclone.utils.managers.DialogManager
import com.torteren.smartswitchclone.utils.utilities.BillingConstants

object ApplovinInterstitialAd {


    var interstitialAdMax: MaxInterstitialAd? = null




    // Set once a load attempt has finished, so a new ad may be requested
    var canReLoadedMax: Boolean = false
    var isInterstitalAdShowing = false


    fun preLoadInterstitialMax(context: Activity) {

        if(interstitialAdMax==null){
            canReLoadedMax = false
            interstitialAdMax = MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", context)
            interstitialAdMax?.let { mxAd ->
                mxAd.setListener(object : MaxAdListener {
                    override fun onAdLoaded(ad: MaxAd) {
                        Log.d(
                            "interstitial",
                            "Max loaded"
                        )
                        canReLoadedMax = true
                    }

                    override fun onAdDisplayed(ad: MaxAd) {
                        Log.d(
                            "interstitial",
                            "Max onAdDisplayed"
                        )
                    }

                    override fun onAdHidden(ad: MaxAd) {

                    }

                    override fun onAdClicked(ad: MaxAd) {

                    }

                    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                        Log.d(
                            "interstitial",
                            "Max error$error"
                        )
                        canReLoadedMax = true
                    }

                    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                        Log.d(
                            "interstitial",
                            "Max onAdDisplayFailed$error"
                        )
                    }

                })
                mxAd.loadAd()
            }
        }

    }

    fun preReloadInterstitialMax(context: Context) {
        if (interstitialAdMax?.isReady == true){
            Log.d(
                "interstitial",
                "max ReAlReady loaded"
            )
        }
        else if (canReLoadedMax){
            canReLoadedMax = false
            interstitialAdMax = MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", context as Activity)
            interstitialAdMax?.let { mxAd ->
                mxAd.setListener(object : MaxAdListener {
                    override fun onAdLoaded(ad: MaxAd) {
                        Log.d(
                            "interstitial",
                            "Max Reloaded"
                        )
                        canReLoadedMax = true
                    }

                    override fun onAdDisplayed(ad: MaxAd) {
                        Log.d(
                            "interstitial",
                            "Max ReonAdDisplayed"
                        )
                    }

                    override fun onAdHidden(ad: MaxAd) {

                    }

                    override fun onAdClicked(ad: MaxAd) {

                    }

                    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                        Log.d(
                            "interstitial",
                            "Max Reerror$error"
                        )
                        canReLoadedMax = true
                    }

                    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                        Log.d(
                            "interstitial",
                            "Max ReonAdDisplayFailed$error"
                        )
                    }

                })
                mxAd.loadAd()
            }
        }
    }

    private fun showInterstitialMax(context: Activity, lifecycleCoroutineScope: LifecycleCoroutineScope, goForward: () -> Unit) {
        if (interstitialAdMax?.isReady == true) {
            interstitialAdMax?.let {
                it.setListener(object : MaxAdListener {
                    override fun onAdLoaded(ad: MaxAd) {
                        Log.d("interstitial", "ShowMax loaded")
                    }

                    override fun onAdDisplayed(ad: MaxAd) {
                        Log.d("interstitial", "ShowMax onAdDisplayed")
                        isInterstitalAdShowing = true
                    }

                    override fun onAdHidden(ad: MaxAd) {
                        Log.d("interstitial", "ShowMax onAdHidden")
                        isInterstitalAdShowing = false
                        preReloadInterstitialMax(context)
                        goForward.invoke()
                    }

                    override fun onAdClicked(ad: MaxAd) {
                        Log.d("interstitial", "ShowMax onAdClicked")
                    }

                    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                        Log.d("interstitial", "ShowMax error$error")
                        interstitialAdMax = null
                        isInterstitalAdShowing = false
                    }

                    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                        Log.d("interstitial", "ShowMax onAdDisplayFailed$error")
                        interstitialAdMax = null
                        isInterstitalAdShowing = false
                        preReloadInterstitialMax(context)
                        goForward.invoke()
                    }
                })

                DialogManager.handleAdAlertDialog(context,lifecycleCoroutineScope) {
                    interstitialAdMax?.showAd()
                }

            }
        } else {
            preReloadInterstitialMax(context)
            goForward.invoke()
        }

    }



    fun checkAndShowInterstitialAd(
        context: Activity,
        lifecycleCoroutineScope: LifecycleCoroutineScope,
        goForward: () -> Unit
    ) {
        if (!BillingConstants.isPurchased) {
          showInterstitialMax(context,lifecycleCoroutineScope){
              goForward.invoke()
          }



        } else {
            goForward.invoke()
        }
    }

}
