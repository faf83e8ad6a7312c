/*
 * Checks the received-files screen, reached by deep link from HomeActivity, together with its six
 * tabs. Test files are written under Download/SmartSwitchTransferredFiles, one folder per
 * FileType, with fixed modification times. Before each test the external storage root is moved
 * above Download and FileProvider's root cache is cleared, so the content URIs the screen builds
 * resolve inside this test's folders. page() selects a tab and polls the ViewPager2 child fragment
 * for that tab until it shows rows or its no-data view; openRow() taps a row and returns the
 * Intent that was started. The tests cover sorting, size text, the MIME types of the viewer
 * intents, a missing vCard viewer and the storage-permission prompt.
 */
package com.torteren.smartswitchclone.allreceivedfiles

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.torteren.smartswitch.R
import com.torteren.smartswitchclone.HomeActivity
import com.torteren.smartswitchclone.utils.datastore.DataStore
import com.torteren.smartswitchclone.utils.enums.FileType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import com.torteren.smartswitchclone.tap
import com.torteren.smartswitchclone.idle
import com.torteren.smartswitchclone.waitUntil

/** The received-files screen (deep link https://smartSwitch/receivedfiles) and its six tabs. */
@RunWith(RobolectricTestRunner::class)
class ReceivedFilesTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every received file sits in a subfolder of this folder named after its FileType.
     */
    private val received =
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "SmartSwitchTransferredFiles")
    /**
     * The three media-read permissions the screen asks for; tests either grant all of them up
     * front or answer the prompt.
     */
    private val media = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO
    )

    @Before
    fun homeNotFirstRun() {
        // Marks the app as past its first run before any HomeActivity is built in these tests.
        runBlocking { DataStore.setupIsFirstTime(app, false) }
        // Robolectric keeps the public folders apart from the external storage root that
        // FileProvider's external-path uses; on a device Download sits under that root
        ShadowEnvironment.setExternalStorageDirectory(received.parentFile!!.parentFile!!.toPath())
        // FileProvider caches its roots in a static map, which outlives a test's storage folders
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Writes a received file; a larger [age] makes it older. */
    private fun receive(type: FileType, name: String, size: Int = 10, age: Long = 0): File =
        File(received, "${type.type}/$name").apply {
            // Creates the type subfolder on first use, so a test only creates folders for the
            // types it writes.
            parentFile!!.mkdirs()
            // The content is size zero bytes; only its length matters to the size text the list
            // shows.
            writeBytes(ByteArray(size))
            // Times count back from one fixed instant, so age 5_000 makes a file exactly 5 seconds
            // older than one with age 0, and sort order does not depend on the wall clock.
            setLastModified(1_700_000_000_000 - age)
        }

    private fun openReceivedFiles(): HomeActivity {
        // setup() runs the activity through create, start and resume.
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        // The screen is opened by its deep link, the same way the More screen's history line
        // reaches it.
        activity.findNavController(R.id.nav_host_fragment_content_main).navigate(Uri.parse("https://smartSwitch/receivedfiles"))
        idle()
        return activity
    }

    /**
     * The nav host's primary navigation fragment is the fragment for the current destination, here
     * the received-files screen.
     */
    private fun screen(activity: HomeActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * Holds one tab's list and its no-data view.
     */
    private class Page(val list: RecyclerView, val noData: View)

    /** Selects tab [index] as the user does and waits until its list or its no-data view shows. */
    private fun page(activity: HomeActivity, index: Int, list: Int, noData: Int): Page {
        activity.findViewById<TabLayout>(R.id.receivedFileTabLayout).getTabAt(index)!!.select()
        lateinit var page: Page
        waitUntil {
            // ViewPager2's FragmentStateAdapter tags each page fragment "f" followed by its item
            // id, which here equals the tab index; until that page exists the check answers false
            // and waitUntil keeps polling.
            val view = screen(activity).childFragmentManager.findFragmentByTag("f$index")?.view ?: return@waitUntil false
            page = Page(view.findViewById(list), view.findViewById(noData))
            // Waiting for either rows or a visible no-data view covers both a full folder and an
            // empty one.
            page.list.childCount > 0 || page.noData.visibility == View.VISIBLE
        }
        return page
    }

    /**
     * Reads the texts of the given view ids in one row, in the order the ids are passed.
     */
    private fun Page.texts(row: Int, vararg ids: Int) = ids.map { list.getChildAt(row).findViewById<TextView>(it).text.toString() }

    private fun Page.openRow(row: Int): Intent {
        tap(list.getChildAt(row))
        // Robolectric records started intents, so this is the intent the tap launched, or null if
        // none was started.
        return shadowOf(app).nextStartedActivity
    }

    /**
     * The content URI FileProvider is expected to produce for a file in the given type folder.
     */
    private fun contentUri(folder: FileType, name: String) =
        Uri.parse("content://com.torteren.smartswitch.provider/transferred_files/${folder.type}/$name")

    @Test
    fun eachTabListsItsOwnFolderNewestFirstOrShowsNoData() {
        // Granting up front means the screen asks for nothing and goes straight to listing.
        shadowOf(app).grantPermissions(*media)
        // 2_500 bytes shows as "2.50 KB", so sizes are divided by 1000 and given two decimals.
        receive(FileType.FILE_APP, "game.apk", size = 2_500)
        receive(FileType.FILE_IMAGE, "old.jpg", age = 5_000)
        receive(FileType.FILE_IMAGE, "new.jpg")
        // 999 bytes stays below 1000 and so is shown in plain bytes.
        receive(FileType.FILE_AUDIO, "song.mp3", size = 999)
        // Both an empty folder and a missing folder have to end in the no-data view.
        File(received, FileType.FILE_FILE.type).mkdirs() // empty folder; no Videos folder at all
        // 1_500_000 bytes shows as "1.50 MB", the next step up from KB.
        receive(FileType.FILE_CONTACTS, "contacts_1.vcf", size = 1_500_000)
        val activity = openReceivedFiles()

        val name = R.id.allAudioFileName
        val size = R.id.allAudioFileSize
        // Tab 0 and tab 5 use the same layout, so the apps and contacts pages share their view
        // ids.
        val apps = page(activity, 0, R.id.dataseelction_allAppsRec, R.id.receivedAllApp_NoDataFound)
        assertEquals(listOf("game.apk", "2.50 KB"), apps.texts(0, name, size))
        val images = page(activity, 1, R.id.allphotorec, R.id.allimageRec_NoDataFound)
        assertEquals(2, images.list.childCount)
        assertEquals(View.GONE, images.noData.visibility)
        assertEquals(View.VISIBLE, page(activity, 2, R.id.allvideorec, R.id.allVIdeoRece_NoDataFound).noData.visibility)
        val audio = page(activity, 3, R.id.allAdudioRec, R.id.receivedAllAudio_NoDataFOund)
        assertEquals(listOf("song.mp3", "999 Bytes"), audio.texts(0, name, size))
        assertEquals(View.VISIBLE, page(activity, 4, R.id.allfilerec, R.id.allFIleRec_NoDataFound).noData.visibility)
        val contacts = page(activity, 5, R.id.dataseelction_allAppsRec, R.id.receivedAllApp_NoDataFound)
        assertEquals(listOf("contacts_1.vcf", "1.50 MB"), contacts.texts(0, name, size))
        // the newest image comes first
        assertEquals(contentUri(FileType.FILE_IMAGE, "new.jpg"), images.openRow(0).data)
    }

    @Test
    fun tappingARowOpensItThroughTheFileProvider() {
        shadowOf(app).grantPermissions(*media)
        receive(FileType.FILE_APP, "game.apk")
        receive(FileType.FILE_IMAGE, "photo.jpg")
        receive(FileType.FILE_VIDEO, "clip.mp4")
        receive(FileType.FILE_AUDIO, "song.mp3")
        receive(FileType.FILE_FILE, "report.pdf")
        receive(FileType.FILE_FILE, "pdf-notes.txt", age = 1_000)
        receive(FileType.FILE_CONTACTS, "contacts_1.vcf")
        val activity = openReceivedFiles()

        // The APK row is opened through a chooser that wraps an install intent.
        val install = page(activity, 0, R.id.dataseelction_allAppsRec, R.id.receivedAllApp_NoDataFound).openRow(0)
        assertEquals(Intent.ACTION_CHOOSER, install.action)
        val installer = install.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, installer.action)
        assertEquals(contentUri(FileType.FILE_APP, "game.apk"), installer.data)
        assertEquals("application/vnd.android.package-archive", installer.type)
        // The read grant lets the installer open the content URI without storage access of its
        // own.
        assertTrue(installer.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)

        // These four tabs open their row directly with ACTION_VIEW and a fixed MIME type per tab.
        for ((index, ids, file) in listOf(
            Triple(1, R.id.allphotorec to R.id.allimageRec_NoDataFound, Triple(FileType.FILE_IMAGE, "photo.jpg", "image/*")),
            Triple(2, R.id.allvideorec to R.id.allVIdeoRece_NoDataFound, Triple(FileType.FILE_VIDEO, "clip.mp4", "video/*")),
            Triple(3, R.id.allAdudioRec to R.id.receivedAllAudio_NoDataFOund, Triple(FileType.FILE_AUDIO, "song.mp3", "audio/*")),
            Triple(5, R.id.dataseelction_allAppsRec to R.id.receivedAllApp_NoDataFound, Triple(FileType.FILE_CONTACTS, "contacts_1.vcf", "text/x-vcard")),
        )) {
            val view = page(activity, index, ids.first, ids.second).openRow(0)
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertEquals(contentUri(file.first, file.second), view.data)
            assertEquals(file.third, view.type)
            assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        }

        // The files tab, unlike the media tabs, wraps its viewer in a chooser.
        val files = page(activity, 4, R.id.allfilerec, R.id.allFIleRec_NoDataFound)
        val chooser = files.openRow(0)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val viewer = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals(contentUri(FileType.FILE_FILE, "report.pdf"), viewer.data)
        assertEquals("application/pdf", viewer.type)
        // a text file is offered as text, whatever its name says
        val text = files.openRow(1).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // It is row 1 because its age of 1_000 makes it older than report.pdf.
        assertEquals(contentUri(FileType.FILE_FILE, "pdf-notes.txt"), text.data)
        assertEquals("text/plain", text.type)
    }

    @Test
    fun withoutAVcardViewerTappingAContactDoesNotCrash() {
        shadowOf(app).grantPermissions(*media)
        receive(FileType.FILE_CONTACTS, "contacts_1.vcf")
        val activity = openReceivedFiles()
        // With activity checking on, starting an intent that no app resolves throws, so the screen
        // has to handle that error itself.
        shadowOf(app).checkActivities(true) // no installed app views vCards
        tap(page(activity, 5, R.id.dataseelction_allAppsRec, R.id.receivedAllApp_NoDataFound).list.getChildAt(0))
        // Nothing was started, and the test reaching here shows the tap did not crash.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** Answers the permission prompt through the framework's result path, as the system dialog does. */
    private fun answerPrompt(activity: HomeActivity, grant: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission
        // With grant false only the first permission comes back granted and the rest are denied,
        // which is enough to count as refused.
        val results = IntArray(request.requestedPermissions.size) {
            if (grant || it == 0) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        }
        // Feeding the result to the activity under the framework's permission-request key and the
        // original request code delivers it to the screen's permission callback.
        shadowOf(activity).internalCallDispatchActivityResult(
            "@android:requestPermissions:", request.requestCode, Activity.RESULT_OK,
            Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results)
        )
        idle()
    }

    @Test
    fun withoutStorageAccessItAsksAndLeavesWithAToastWhenRefused() {
        // No permissions are granted here, so opening the screen triggers the request.
        val activity = openReceivedFiles()
        val nav = activity.findNavController(R.id.nav_host_fragment_content_main)
        // Compared as sets, so the order the permissions are requested in does not matter.
        assertEquals(media.toSet(), shadowOf(activity).lastRequestedPermission.requestedPermissions.toSet())
        answerPrompt(activity, grant = false) // one of the three refused
        // A refusal takes the user back to home and shows the need-permission toast.
        assertEquals(R.id.nav_home, nav.currentDestination?.id)
        assertEquals(app.getString(R.string.need_permission_for_this_feature), ShadowToast.getTextOfLatestToast())

        nav.navigate(Uri.parse("https://smartSwitch/receivedfiles"))
        idle()
        // The second request is answered with every permission granted, so the screen stays open
        // with all six tabs.
        answerPrompt(activity, grant = true)
        assertEquals(R.id.seeReceivedFiles, nav.currentDestination?.id)
        assertEquals(6, activity.findViewById<TabLayout>(R.id.receivedFileTabLayout).tabCount)
        tap(activity.findViewById(R.id.imgBack))
        assertEquals(R.id.nav_home, nav.currentDestination?.id)
    }
}
