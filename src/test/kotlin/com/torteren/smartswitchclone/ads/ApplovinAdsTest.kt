/*
 * Checks the app's AppLovin MAX ad helpers by driving a real HomeActivity under Robolectric. Every
 * test first records that the app is past its first run and builds the home screen, which starts
 * the SDK and preloads an interstitial into the shared ApplovinInterstitialAd object. That object
 * keeps its fields across tests, so they are cleared before each one. AppLovinSdk.setTestFill
 * decides whether requests are filled, and it is switched off after each test, so a test that
 * never turns it on sees every load fail.
 */
package com.torteren.smartswitchclone.ads

import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdk
import com.torteren.smartswitch.R
import com.torteren.smartswitchclone.HomeActivity
import com.torteren.smartswitchclone.utils.applovin.ApplovinAppOpen
import com.torteren.smartswitchclone.utils.applovin.ApplovinInterstitialAd
import com.torteren.smartswitchclone.utils.applovin.loadBannerMax
import com.torteren.smartswitchclone.utils.datastore.DataStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import com.torteren.smartswitchclone.idle
import com.torteren.smartswitchclone.later

/** The app's AppLovin MAX helpers (utils/applovin), through the MAX stand-ins. */
@RunWith(RobolectricTestRunner::class)
class ApplovinAdsTest {


    /** The home screen starts the SDK and preloads the MAX interstitial. */
    private fun startHome(): HomeActivity {
        // The flag is written before the activity is built, so its startup reads a not-first-time
        // value; runBlocking holds the test until the DataStore write completes.
        runBlocking { DataStore.setupIsFirstTime(RuntimeEnvironment.getApplication(), false) }
        // idle() lets the SDK start and the interstitial preload get its answer before callers
        // read interstitialAdMax.
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { idle() }
    }

    /** The showing local ad loading dialog (dialog_ad_loading_local), if any. */
    private fun loadingDialog(): Dialog? =
        ShadowDialog.getLatestDialog()?.takeIf { it.findViewById<View>(R.id.tv_showingAd) != null }

    @Before
    fun clearAdState() { // the helper object outlives a test in this JVM
        // Resetting all three fields means a leftover ad, reload flag or showing flag from an
        // earlier test cannot change which branch checkAndShowInterstitialAd takes.
        ApplovinInterstitialAd.interstitialAdMax = null
        ApplovinInterstitialAd.canReLoadedMax = false
        ApplovinInterstitialAd.isInterstitalAdShowing = false
    }

    @After
    fun fillOff() = AppLovinSdk.setTestFill(false)

    @Test
    fun readyInterstitialShowsAfterTheLoadingDialogThenGoesForwardOnce() {
        // Fill is turned on before startHome so that the preload made at startup is the one that
        // fills.
        AppLovinSdk.setTestFill(true)
        val activity = startHome()
        val preloaded = ApplovinInterstitialAd.interstitialAdMax!!
        assertTrue(preloaded.isReady)
        var forward = 0

        ApplovinInterstitialAd.checkAndShowInterstitialAd(activity, activity.lifecycleScope) { forward++ }
        idle()
        val dialog = loadingDialog()!!
        assertEquals(activity.getString(R.string.ad_loading), dialog.findViewById<TextView>(R.id.tv_showingAd).text)
        // 1450 ms is just under the 1500 ms the dialog is shown, so the ad has not run yet and the
        // callback count is still 0.
        later(1450) // the dialog shows for 1.5 s (give or take a frame) before the ad
        assertTrue(dialog.isShowing)
        assertEquals(0, forward)

        // The clock now stands at 1550 ms, past the 1500 ms delay, so the ad has shown and hidden
        // and the callback has run exactly once.
        later(100) // the ad is displayed and hidden
        assertFalse(dialog.isShowing)
        assertEquals(1, forward)
        assertFalse(ApplovinInterstitialAd.isInterstitalAdShowing)
        // on hiding, the next ad was asked for and came
        assertNotSame(preloaded, ApplovinInterstitialAd.interstitialAdMax)
        assertTrue(ApplovinInterstitialAd.interstitialAdMax!!.isReady)
    }

    @Test
    fun withoutAReadyInterstitialGoesForwardAtOnceAndReloadsOnlyOnceTheLastLoadFinished() {
        val activity = startHome()
        // Fill is never turned on in this test, so the preloaded ad exists but is not ready.
        val failed = ApplovinInterstitialAd.interstitialAdMax!! // the preload answered no fill
        var forward = 0

        ApplovinInterstitialAd.checkAndShowInterstitialAd(activity, activity.lifecycleScope) { forward++ }
        assertEquals(1, forward)
        assertNull(loadingDialog())
        val reloading = ApplovinInterstitialAd.interstitialAdMax
        // A different instance shows that a call with no ready ad starts a new load while still
        // calling the callback at once.
        assertNotSame(failed, reloading)

        // that request has not been answered yet: no second one
        ApplovinInterstitialAd.checkAndShowInterstitialAd(activity, activity.lifecycleScope) { forward++ }
        assertEquals(2, forward)
        // Seeing the same instance shows the second call made no new request while the first one
        // was still unanswered.
        assertSame(reloading, ApplovinInterstitialAd.interstitialAdMax)
    }

    @Test
    fun appOpenAdThatFailsToLoadStillGoesForward() {
        val activity = startHome()
        var forward = 0
        // With fill off the app-open load fails, and the callback must still run, exactly once.
        ApplovinAppOpen.loadAndShowAppOpenMax(activity) { forward++ }
        idle()
        assertEquals(1, forward)
    }

    @Test
    fun bannerGoesIntoItsContainerOnlyOnceLoaded() {
        val activity = startHome()
        val container = FrameLayout(activity)
        var loaded = 0
        loadBannerMax(container, activity) { loaded++ }
        idle()
        // The failed first load adds nothing to the container.
        assertEquals(0, container.childCount)

        AppLovinSdk.setTestFill(true)
        loadBannerMax(container, activity) { loaded++ }
        idle()
        // A count of 1 rather than 2 shows the callback ran only for the filled load, never for
        // the failed one.
        assertEquals(1, loaded)
        assertEquals(1, container.childCount)
        assertTrue(container.getChildAt(0) is MaxAdView)
    }
}
