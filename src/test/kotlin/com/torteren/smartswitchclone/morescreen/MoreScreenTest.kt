/*
 * Checks the More screen, the privacy and terms web pages, the home screen's links to them and the
 * in-app review request. startHome fills the shared activity and nav fields that the tap helper
 * and the assertions use, and openChoice and openMore each build on the step before. The rated
 * flag is read through DataStore's callback and polled with waitUntil. Review requests are counted
 * from PlayCore log lines rather than from any result the app reports.
 */
package com.torteren.smartswitchclone.morescreen

import android.Manifest
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.torteren.smartswitch.R
import com.torteren.smartswitchclone.HomeActivity
import com.torteren.smartswitchclone.utils.datastore.DataStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import com.torteren.smartswitchclone.idle
import com.torteren.smartswitchclone.waitUntil

/** The More screen, the privacy and terms pages, the home screen's links and the in-app review prompt. */
@RunWith(RobolectricTestRunner::class)
class MoreScreenTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: HomeActivity
    /**
     * activity and nav are set only in startHome, so every test calls startHome, directly or
     * through openChoice, before it taps anything.
     */
    private lateinit var nav: NavController

    @Before
    fun homeNotFirstRun() {
        runBlocking { DataStore.setupIsFirstTime(app, false) }
    }

    /**
     * The full name reaches the shared tap helper, which this one-argument overload would
     * otherwise hide.
     */
    private fun tap(id: Int) = com.torteren.smartswitchclone.tap(activity.findViewById(id))

    private fun startHome() {
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        nav = activity.findNavController(R.id.nav_host_fragment_content_main)
    }

    /** Home → Let's go → the send-or-receive choice, which asks for a review once resumed. */
    private fun openChoice() {
        startHome()
        tap(R.id.btnLetsGo)
        assertEquals(R.id.nav_wifidirectsendOrReceiveOptions, nav.currentDestination?.id)
    }

    private fun openMore() {
        openChoice()
        tap(R.id.menuBtn)
        assertEquals(R.id.fragmentMore, nav.currentDestination?.id)
    }

    /**
     * The linkType argument of the current back-stack entry decides which page the web fragment
     * shows.
     */
    private fun linkType() = nav.currentBackStackEntry?.arguments?.getString("linkType")

    private fun storedRated(): Boolean {
        var rated: Boolean? = null
        // getIsRated answers through a callback, possibly later, so rated stays null until it
        // fires.
        DataStore.getIsRated(app) { rated = it }
        waitUntil { rated != null }
        return rated!!
    }

    /**
     * Each review request writes one PlayCore log line containing requestInAppReview, so the count
     * of those lines is the number of requests.
     */
    private fun reviewRequests() = ShadowLog.getLogsForTag("PlayCore").count { "requestInAppReview" in it.msg }

    @Test
    fun menuOpensMoreWhoseLinesLeadToHistoryAndTheWebPages() {
        // Granting media access lets the history line open the received-files screen without a
        // permission prompt.
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO
        )
        openMore()
        tap(R.id.viewHistory)
        assertEquals(R.id.seeReceivedFiles, nav.currentDestination?.id)
        tap(R.id.imgBack)
        assertEquals(R.id.fragmentMore, nav.currentDestination?.id)
        tap(R.id.viewPrivacyPolicy)
        // Comparing pairs checks the destination and its linkType argument in one assertion.
        assertEquals(R.id.fragmentWebView to "privacy", nav.currentDestination?.id to linkType())
        tap(R.id.imgBack)
        tap(R.id.viewTerms)
        assertEquals(R.id.fragmentWebView to "services", nav.currentDestination?.id to linkType())
        tap(R.id.imgBack)
        assertEquals(R.id.fragmentMore, nav.currentDestination?.id)
        tap(R.id.imgBack)
        assertEquals(R.id.nav_wifidirectsendOrReceiveOptions, nav.currentDestination?.id)
    }

    @Test
    fun privacyAndTermsPagesLoadTheirLinksBehindTheWaitDialog() {
        openMore()
        tap(R.id.viewPrivacyPolicy)
        val web = activity.findViewById<WebView>(R.id.webView)
        assertEquals(app.getString(R.string.privacy_policy_link), shadowOf(web).lastLoadedUrl)
        assertEquals(app.getString(R.string.privacy_policy), activity.findViewById<TextView>(R.id.txtWebView).text.toString())
        val icon = activity.findViewById<ImageView>(R.id.imgWebView).drawable
        assertEquals(R.drawable.policy_fragment_icon, shadowOf(icon).createdFromResId)
        // The latest dialog is the wait dialog the web page shows while its link loads.
        val wait = ShadowDialog.getLatestDialog()
        assertTrue(wait.isShowing)
        // Calling the client's onPageFinished by hand stands for the page finishing its load,
        // which has to dismiss the wait dialog.
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        assertFalse(wait.isShowing)

        tap(R.id.imgBack)
        tap(R.id.viewTerms)
        assertEquals(app.getString(R.string.terms_of_services), activity.findViewById<TextView>(R.id.txtWebView).text.toString())
        val termsIcon = activity.findViewById<ImageView>(R.id.imgWebView).drawable
        assertEquals(R.drawable.services_fragment_icon, shadowOf(termsIcon).createdFromResId)
        val termsWeb = activity.findViewById<WebView>(R.id.webView)
        val termsUrl = shadowOf(termsWeb).lastLoadedUrl
        assertEquals(app.getString(R.string.terms_of_services_link), termsUrl)
        // Checking that the two links differ shows the terms page did not reuse the privacy URL.
        assertNotEquals(app.getString(R.string.privacy_policy_link), termsUrl)
        val termsWait = ShadowDialog.getLatestDialog()
        assertTrue(termsWait.isShowing)
        shadowOf(termsWeb).webViewClient.onPageFinished(termsWeb, termsUrl)
        assertFalse(termsWait.isShowing)
        tap(R.id.imgBack)
        assertEquals(R.id.fragmentMore, nav.currentDestination?.id)
    }

    @Test
    fun homeLinksOpenTheTermsAndPrivacyPages() {
        startHome()
        tap(R.id.txtTermsOfService)
        assertEquals(R.id.fragmentWebView to "services", nav.currentDestination?.id to linkType())
        tap(R.id.imgBack)
        assertEquals(R.id.nav_home, nav.currentDestination?.id)
        tap(R.id.txtPrivacyPolicy)
        assertEquals(R.id.fragmentWebView to "privacy", nav.currentDestination?.id to linkType())
    }

    @Test
    fun reviewIsRequestedOnlyWhileNotRatedAndAFailedRequestLeavesTheFlag() {
        DataStore.setIsRated(app, false)
        // setIsRated writes asynchronously, so the test polls until the stored value reads back as
        // false.
        waitUntil { !storedRated() }
        openChoice()
        // without a Play Store the library answers the request with a failure
        waitUntil { reviewRequests() == 1 }
        // The failed request leaves the rated flag false.
        assertFalse(storedRated())
        assertEquals(R.id.nav_wifidirectsendOrReceiveOptions, nav.currentDestination?.id)

        DataStore.setIsRated(app, true)
        waitUntil { storedRated() }
        openChoice()
        // Twenty reads give the screen time to read the flag and act on it, so a wrongly sent
        // request would be logged before the count is checked.
        repeat(20) { storedRated() } // the rated flag is read, no request follows
        assertEquals(1, reviewRequests())
        // The flag is put back to false so later tests do not start from a rated state.
        DataStore.setIsRated(app, false)
        waitUntil { !storedRated() }
    }
}
