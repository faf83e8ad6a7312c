/*
 * Runs the ads helper library inside a Robolectric HomeActivity, with MobileAds.setTestFill
 * deciding whether requests fill. Each test checks what a call leads to: callbacks recorded in
 * order in events, lines logged to Utils.adLogs, the loading dialog, the AdInstance slots and
 * navigation. Every test starts from cleared ad state and ends with fill off, so a test that
 * starts home before switching fill on gets a failed home preload.
 */
package com.torteren.smartswitchclone.ads

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.garbenia.adsimplementationhelper.R as AdsR
import com.garbenia.adsimplementationhelper.adsModule.appOpenAd.AdAppOpenManager
import com.garbenia.adsimplementationhelper.adsModule.appOpenAd.AdAppOpenSplashLoad
import com.garbenia.adsimplementationhelper.adsModule.appOpenAd.AdAppOpenSplashShow
import com.garbenia.adsimplementationhelper.adsModule.appOpenAd.callBacks.AdAppOpenLoadCallbacks
import com.garbenia.adsimplementationhelper.adsModule.appOpenAd.callBacks.AdAppOpenShowCallbacks
import com.garbenia.adsimplementationhelper.adsModule.bannerAd.AdBanner
import com.garbenia.adsimplementationhelper.adsModule.interstitialAd.AdInterstitialLoad
import com.garbenia.adsimplementationhelper.adsModule.interstitialAd.AdInterstitialShow
import com.garbenia.adsimplementationhelper.adsModule.rewardedAd.AdRewardedLoad
import com.garbenia.adsimplementationhelper.adsModule.rewardedAd.AdRewardedShow
import com.garbenia.adsimplementationhelper.callbacks.AdLoadCallback
import com.garbenia.adsimplementationhelper.callbacks.AdShowCallback
import com.garbenia.adsimplementationhelper.callbacks.RewardAdLoadCallback
import com.garbenia.adsimplementationhelper.callbacks.RewardAdShowCallback
import com.garbenia.adsimplementationhelper.common.ALL_ADS_PROD_IDS
import com.garbenia.adsimplementationhelper.common.AdInstance
import com.garbenia.adsimplementationhelper.common.AdParamsPrefs
import com.garbenia.adsimplementationhelper.common.DialogAlert
import com.garbenia.adsimplementationhelper.common.Utils
import com.garbenia.adsimplementationhelper.models.AdAlertDialogModel
import com.garbenia.adsimplementationhelper.models.AdRequestParamModel
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.torteren.smartswitch.R
import com.torteren.smartswitchclone.HomeActivity
import com.torteren.smartswitchclone.utils.datastore.DataStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.torteren.smartswitchclone.idle
import com.torteren.smartswitchclone.later

/** The ads helper library's calls (Google Mobile Ads stand-ins), as the app's screens make them. */
@RunWith(RobolectricTestRunner::class)
class AdMobHelperTest {

    /**
     * A getter, so each use reads the application Robolectric created for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so the list starts empty every time.
     */
    private val events = mutableListOf<String>()


    private fun startHome(): HomeActivity {
        // With the first-run flag false, HomeActivity opens on home, whose interstitial preload
        // runs during startHome.
        runBlocking { DataStore.setupIsFirstTime(app, false) }
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { idle() }
    }

    /** The showing ad loading dialog (dialog_ad_loading), if any. */
    private fun loadingDialog(): Dialog? =
        ShadowDialog.getLatestDialog()?.takeIf { it.findViewById<View>(AdsR.id.tv_showingAd) != null }

    /**
     * Matches by substring because the library prefixes log lines, for example with "Home " or
     * "PreReloaded ".
     */
    private fun logged(id: Int) = Utils.adLogs.any { it.contains(app.getString(id)) }

    /**
     * Records each goForward, so a test can count how often callers were released and in which
     * order.
     */
    private val goForward = object : AdShowCallback {
        override fun goForward() { events += "forward" }
    }
    private val loadCallback = object : AdLoadCallback {
        override fun onLoaded() { events += "loaded" }
        override fun onFailed() { events += "failed" }
    }

    private fun dialogModel() = AdAlertDialogModel(Color.BLUE, Color.WHITE, AdsR.drawable.dailog_loading)

    @Before
    fun clearAdState() { // the library's objects outlive a test in this JVM
        // Emptying every slot and resetting each flag keeps an ad or a pending show from an
        // earlier test out of this one.
        AdInstance.admobInterstitial = null
        AdInstance.rewardedAd = null
        AdInstance.rewardedInterstitialAd = null
        AdInstance.startOpenAd = null
        AdInstance.isDisplayingAd = false
        AdInstance.canShowAppOpen = true
        AdInstance.shouldGoForAds = true
        AdInstance.isDelaying = false
        AdInstance.canReLoadedAdMob = false
        // adLogs is cleared too, so checks on its first or last line see only this test's lines.
        Utils.adLogs.clear()
    }

    /**
     * Fill goes back off after every test, so it is on only where a test turns it on.
     */
    @After
    fun fillOff() = MobileAds.setTestFill(false)

    @Test
    fun letsGoShowsThePreloadedInterstitialBehindTheLoadingDialogThenGoesOn() {
        // Fill is on before startHome, so the home screen's own preload fills the interstitial
        // slot.
        MobileAds.setTestFill(true)
        val activity = startHome()
        assertNotNull(AdInstance.admobInterstitial) // the home screen's preload filled
        val nav = activity.findNavController(R.id.nav_host_fragment_content_main)

        later(600) // the safe-click listener drops taps within 500 ms of boot
        activity.findViewById<View>(R.id.btnLetsGo).performClick()
        idle()
        val dialog = loadingDialog()!!
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(AdsR.string.showing_ad), dialog.findViewById<TextView>(AdsR.id.tv_showingAd).text)
        later(1450) // the dialog shows for 1.5 s (give or take a frame)
        // At 1450 ms the dialog still shows and navigation has not moved, because goForward waits
        // for the ad.
        assertTrue(dialog.isShowing)
        assertEquals(R.id.nav_home, nav.currentDestination?.id)

        later(100) // the dialog goes, the ad shows and is dismissed
        assertFalse(dialog.isShowing)
        assertTrue(logged(AdsR.string.interstitial_ad_shown) && logged(AdsR.string.interstitial_ad_dismissed))
        // Showing the ad consumes the slot, and the goForward from the dismissal has navigated to
        // the choice screen.
        assertNull(AdInstance.admobInterstitial)
        assertEquals(R.id.nav_wifidirectsendOrReceiveOptions, nav.currentDestination?.id)
    }

    @Test
    fun shownInterstitialGoesForwardOnceOnDismissalThenReloads() {
        // startHome runs before fill is on, so its preload fails. That failure is not recorded in
        // events, which only loadCallback writes to.
        val activity = startHome()
        MobileAds.setTestFill(true)
        AdInterstitialLoad.preLoadInterstitialAds(activity, "interstitial", loadCallback)
        idle()
        val first = AdInstance.admobInterstitial
        assertNotNull(first)

        AdInterstitialShow.showInterstitialAd(activity, goForward, "interstitial", dialogModel())
        later(1450) // the dialog shows for 1.5 s (give or take a frame) before the ad
        assertTrue(loadingDialog()!!.isShowing)
        // While the dialog shows, only the load is recorded; forward arrives with the dismissal.
        assertEquals(listOf("loaded"), events)
        later(100)
        assertEquals(listOf("loaded", "forward"), events)
        // the dismissal asked for the next ad, the last load having finished
        assertNotNull(AdInstance.admobInterstitial)
        assertNotSame(first, AdInstance.admobInterstitial)
    }

    @Test
    fun aSecondShowBeforeTheAdClosesGoesForwardAtOnceAndEachCallerOnce() {
        val activity = startHome()
        MobileAds.setTestFill(true)
        AdInterstitialLoad.preLoadInterstitialAds(activity, "interstitial", loadCallback)
        idle()
        val second = object : AdShowCallback {
            override fun goForward() { events += "second" }
        }
        AdInterstitialShow.showInterstitialAd(activity, goForward, "interstitial", dialogModel())
        AdInterstitialShow.showInterstitialAd(activity, second, "interstitial", dialogModel()) // a double tap
        // The second call finds a show already under way and releases its caller at once, before
        // the first caller.
        assertEquals(listOf("loaded", "second"), events)
        later(1600)
        // 1600 ms covers the 1.5 s dialog and the dismissal, after which the first caller goes
        // forward exactly once.
        assertEquals(listOf("loaded", "second", "forward"), events)
    }

    @Test
    fun loadingDialogsShownBackToBackAreAllHidden() {
        val activity = startHome()
        // Two loading dialogs are opened back to back; a single hide must then leave neither of
        // them showing.
        DialogAlert.showAdAlertDialog(activity, Color.BLUE, Color.WHITE, AdsR.drawable.dailog_loading)
        val first = loadingDialog()!!
        DialogAlert.showAdAlertDialog(activity, Color.BLUE, Color.WHITE, AdsR.drawable.dailog_loading)
        DialogAlert.hideAdAlertDialog()
        assertFalse(first.isShowing)
        assertFalse(loadingDialog()!!.isShowing)
    }

    @Test
    fun withoutAnInterstitialShowGoesForwardAtOnce() {
        val activity = startHome()
        AdInterstitialLoad.preLoadInterstitialAds(activity, "interstitial", loadCallback)
        idle()
        // Fill is off, so the preload failed and the slot stays empty.
        assertNull(AdInstance.admobInterstitial)

        AdInterstitialShow.showInterstitialAd(activity, goForward, "interstitial", dialogModel())
        // Both show variants release the caller at once on an empty slot and open no loading
        // dialog.
        AdInterstitialShow.showSingleInterstitialAdWithoutPreReload(activity, goForward, dialogModel())
        assertEquals(listOf("failed", "forward", "forward"), events)
        assertNull(loadingDialog())
    }

    @Test
    fun aReloadAskedForWhileALoadIsInFlightIsSkipped() {
        val activity = startHome()
        // No idle has run yet, so this load is still in flight when the reload is asked for.
        AdInterstitialLoad.preLoadInterstitialAds(activity, "interstitial", loadCallback)
        // the persisted flag says a request is pending
        AdInterstitialLoad.preReLoadInterstitialAds(activity, "interstitial")
        assertTrue(Utils.adLogs.last().endsWith(app.getString(AdsR.string.interstitial_request_pending)))
        idle()
        // Only the preload's failure is recorded; the skipped reload added no callback.
        assertEquals(listOf("failed"), events)

        AdInterstitialLoad.preReLoadInterstitialAds(activity, "interstitial") // the answer came: reload
        idle()
        // This time the reload ran, and its failure line carries the PreReloaded prefix.
        assertTrue(Utils.adLogs.last().startsWith("PreReloaded " + app.getString(AdsR.string.interstitial_ad_Load_failed)))
    }

    /**
     * Both rewarded kinds use the same loaded and failed entries, so only their order tells them
     * apart.
     */
    private val rewardLoad = object : RewardAdLoadCallback {
        override fun onRewardedLoaded() { events += "loaded" }
        override fun onRewardedFailed() { events += "failed" }
    }
    /**
     * Each show callback writes its own entry, so events shows which path a show took, including
     * the reward amount and type.
     */
    private val rewardShow = object : RewardAdShowCallback {
        override fun onRewardAdShowFailed() { events += "showFailed" }
        override fun goForward() { events += "forward" }
        override fun onRewardEarned(amount: Int, type: String) { events += "reward $amount $type" }
        override fun onRewardedDismissed() { events += "dismissed" }
    }

    @Test
    fun rewardedAdsReportTheirRewardThenDismissalAndFreeTheirSlot() {
        val activity = startHome()
        MobileAds.setTestFill(true)
        AdRewardedLoad.preloadRewardedAd("rewarded", activity, rewardLoad)
        AdRewardedLoad.preloadRewardedInterstitialAd(activity, "rewardedInterstitial", rewardLoad)
        // One idle runs after both preloads, so both loaded entries come before any show.
        idle()
        AdRewardedShow.showRewardedAd(activity, rewardShow)
        idle()
        AdRewardedShow.rewardedInterstitialAdShow(activity, rewardShow)
        idle()
        // Each show reports its reward, 1 coins, before its dismissal, and the two shows run one
        // after the other.
        assertEquals(listOf("loaded", "loaded", "reward 1 coins", "dismissed", "reward 1 coins", "dismissed"), events)
        assertNull(AdInstance.rewardedAd)
        assertNull(AdInstance.rewardedInterstitialAd)
        // Showing and dismissing the rewarded ads leaves app open ads allowed.
        assertTrue(AdInstance.canShowAppOpen)
    }

    @Test
    fun withoutRewardedAdsShowGoesForward() {
        val activity = startHome()
        AdRewardedLoad.preloadRewardedAd("rewarded", activity, rewardLoad)
        AdRewardedLoad.preloadRewardedInterstitialAd(activity, "rewardedInterstitial", rewardLoad)
        idle()
        AdRewardedShow.showRewardedAd(activity, rewardShow)
        AdRewardedShow.rewardedInterstitialAdShow(activity, rewardShow)
        // With nothing loaded, each show goes forward and neither one reports a failed show.
        assertEquals(listOf("failed", "failed", "forward", "forward"), events)
    }

    private val appOpenLoad = object : AdAppOpenLoadCallbacks {
        override fun onAppOpenLoaded() { events += "loaded" }
        override fun onAppOpenLoadFailed() { events += "failed" }
    }
    private val appOpenShow = object : AdAppOpenShowCallbacks {
        override fun onAdShowFailed() { events += "showFailed" }
        override fun onAdDismiss() { events += "dismissed" }
        override fun goForward() { events += "forward" }
    }

    /**
     * Loads an ad, then moves AdInstance.appOpenAdLoadingTime back by ageMillis before showing it.
     * A test can thus present an ad of any age without waiting.
     */
    private fun loadAndShowAppOpen(activity: Activity, currentAd: String, ageMillis: Long) {
        AdAppOpenSplashLoad.loadAppOpenAdSplash("appOpen", activity, appOpenLoad, true, currentAd)
        idle()
        AdInstance.appOpenAdLoadingTime -= ageMillis // as if loaded that long ago
        AdAppOpenSplashShow.showAppOpenAdSplash(activity, appOpenShow, currentAd)
        idle()
    }

    @Test
    fun appOpenAdIsShownWhileUnderFourHoursOld() {
        val activity = startHome()
        MobileAds.setTestFill(true)
        // Four hours is 14,400,000 ms. The calls below use ages 0, then 14,340,000 (one minute
        // less), then exactly 14,400,000.
        val hours4 = 4 * 3_600_000L
        // After the show with the splash label, the splash line is logged; after the show with the
        // plain "appOpen" label, appOpen_ad_shown is logged.
        loadAndShowAppOpen(activity, activity.getString(AdsR.string.app_open_splash_ad), 0)
        assertTrue(logged(AdsR.string.appOpen_splash_ad_shown))
        loadAndShowAppOpen(activity, "appOpen", hours4 - 60_000)
        assertTrue(logged(AdsR.string.appOpen_ad_shown))
        loadAndShowAppOpen(activity, "appOpen", hours4)
        // At exactly four hours the ad counts as expired: it still loaded, but the show goes
        // forward instead of showing it.
        assertEquals(listOf("loaded", "dismissed", "loaded", "dismissed", "loaded", "forward"), events)
    }

    @Test
    fun appOpenManagerShowsItsAdWhenTheAppComesToTheForeground() {
        MobileAds.setTestFill(true)
        // The manager is built on the application, not an activity, and loads its own ad into
        // AdInstance.startOpenAd.
        val manager = AdAppOpenManager(app, "appOpen")
        manager.loadSmartSwitchStartAppOpenAd()
        idle()
        val first = AdInstance.startOpenAd
        assertNotNull(first)
        startHome() // the manager's activity callbacks see it start
        manager.onStart() // as ProcessLifecycleOwner calls it when the app comes to the foreground
        idle()
        // Taking the manager off ProcessLifecycleOwner, which lasts for the whole JVM, keeps it
        // from showing ads in later tests.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(manager)

        // Only the library's own action_ad_ broadcasts are kept; other broadcasts from the app are
        // ignored.
        val adActions = shadowOf(app).broadcastIntents.map { it.action }.filter { it?.startsWith("action_ad_") == true }
        assertEquals(listOf("action_ad_show", "action_ad_dismiss"), adActions)
        // After dismissal, no ad is marked as displaying.
        assertFalse(AdInstance.isDisplayingAd)
        assertNotSame(first, AdInstance.startOpenAd) // the next one was loaded after dismissal
        assertTrue(AdInstance.isStartAdAvailable())
    }

    @Test
    fun bannerAddsAnAdViewSizedToTheScreenAndReportsFailureOrLoad() {
        val activity = startHome()
        val noFill = FrameLayout(activity)
        // Fill is still off, so this banner fails, yet its AdView stays in the container.
        AdBanner.showAdmobBanner(noFill, activity, "banner", loadCallback, "Home")
        idle()
        val metrics = activity.resources.displayMetrics
        // The container was never laid out, so getAdSize falls back to the screen width in dp; for
        // example, 320 px at density 1.0 requests 320.
        assertEquals((metrics.widthPixels / metrics.density).toInt(), (noFill.getChildAt(0) as AdView).adSize.width)

        MobileAds.setTestFill(true)
        val filled = FrameLayout(activity)
        AdBanner.showAdmobBanner(filled, activity, "banner", loadCallback, "Home")
        idle()
        assertEquals("banner", (filled.getChildAt(0) as AdView).adUnitId)
        // The failed entry comes from the no-fill banner and the loaded entry from the filled one.
        assertEquals(listOf("failed", "loaded"), events)
        // The screen name passed as the last argument prefixes the banner's log line.
        assertTrue(Utils.adLogs.contains("Home " + app.getString(AdsR.string.banner_Loaded)))
    }

    @Test
    fun logsDialogListsEveryLoggedStepAndParamsReadBack() {
        val activity = startHome() // its interstitial preload logs the no-fill answer
        // showProdId appends one line that starts with ALL_ADS_PROD_IDS and names the given
        // interstitial id.
        DialogAlert.showProdId(interstitialId = "interstitial-1")
        DialogAlert.showLogsDialog(activity)
        idle()
        val recycler = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(AdsR.id.logs_recycler)
        // RecyclerView creates rows only for the space it has. An exact 1080 by 20000 px layout
        // makes room for every log line.
        recycler.measure(
            MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(20000, MeasureSpec.EXACTLY)
        )
        recycler.layout(0, 0, 1080, 20000)
        val rows = (0 until recycler.childCount).map {
            recycler.getChildAt(it).findViewById<TextView>(AdsR.id.class_name_txt).text.toString()
        }
        // Each row shows one adLogs line in order, so the rows equal the list.
        assertEquals(Utils.adLogs, rows)
        // The first line is the home preload's, and the last is the product-id line just appended.
        assertTrue(rows.first().startsWith("Preloaded "))
        assertTrue(rows.last().startsWith(ALL_ADS_PROD_IDS) && rows.last().contains("interstitial-1"))

        // Nothing has been saved yet, so getParams returns null. After saving, the value read back
        // equals the saved data class field by field.
        assertNull(AdParamsPrefs.getParams(activity))
        val params = AdRequestParamModel(appOpenId = "open-1", bannerId = "banner-1")
        AdParamsPrefs.saveParams(params, activity)
        assertEquals(params, AdParamsPrefs.getParams(activity))
    }
}
