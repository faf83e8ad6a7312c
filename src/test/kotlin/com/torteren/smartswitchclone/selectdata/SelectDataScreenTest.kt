/*
 * Drives the select-data screen of HomeActivity under Robolectric, answering its media and contact
 * queries from RowsProvider and checking how each tab lists rows and how ticks reach the shared
 * selection. Each test first stores provider rows and grants permissions, because openSelectData
 * registers the provider, builds the activity and navigates by deep link in one go, and the screen
 * queries as it opens. The selection lives in the screen's
 * selectDataScreeViewModel.selectedDataList, and assertShare holds that list against the Share
 * button's visibility and label. Loading and selecting run asynchronously, so settle and waitFor
 * pump the main looper and sleep in real time until a condition holds.
 */
package com.torteren.smartswitchclone.selectdata

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.torteren.smartswitch.R
import com.torteren.smartswitchclone.HomeActivity
import com.torteren.smartswitchclone.ui.selectdatatotransferscreen.SelectDataScreenFragment
import com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectapp.SelectAppsDataFragments
import com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectaudio.SelectAudioDataFragment
import com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectcontact.SelectContactDataFragment
import com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectfile.SelectFileDataFragment
import com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectphoto.SelectPhotoDataFragment
import com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectvideo.SelectVideoDataFragment
import com.torteren.smartswitchclone.utils.datastore.DataStore
import com.torteren.smartswitchclone.utils.enums.FileType
import com.torteren.smartswitchclone.utils.enums.TransferType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import com.torteren.smartswitchclone.tap

/** Answers a query with the rows a test stored for the uri's path, in the columns asked for. */
class RowsProvider : ContentProvider() {
    /**
     * Both setupContentProvider calls register this same class, so the rows and the refused path
     * are shared by the media and contacts authorities and by every test; entries are told apart
     * only by the uri path, such as "/external/images/media" or "/data/phones".
     */
    companion object {
        /**
         * Each path maps to its rows in order, and each row maps a column name to its value.
         */
        val rows = mutableMapOf<String, List<Map<String, Any?>>>()
        var refused: String? = null // a path whose query fails, as when access is withdrawn
    }
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        // Only the path is compared, so the refusal hits that path under either authority;
        // throwing here, rather than returning an empty cursor, lets a test follow the screen's
        // handling of a failed query.
        if (uri.path == refused) throw SecurityException("no access to $refused")
        // A path with no stored rows gives an empty cursor, not a failure.
        val list = rows[uri.path] ?: emptyList()
        // Without a projection the columns come from the first row's keys; with neither a
        // projection nor rows the cursor has no columns. A column asked for but absent from a row
        // is filled with null by r[it], so a projection of _id and _display_name over the rows
        // from media yields two columns and drops the rest.
        val cols = projection ?: list.firstOrNull()?.keys?.toTypedArray() ?: arrayOf()
        return MatrixCursor(cols).apply { list.forEach { r -> addRow(cols.map { r[it] }) } }
    }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
}

/**
 * Runs on Robolectric, so the activity, package manager, permissions and dialogs are all shadowed
 * and inspected through shadowOf.
 */
@RunWith(RobolectricTestRunner::class)
class SelectDataScreenTest {
    /**
     * A getter, not a stored value, so it always reads the application of the test that is
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Each round runs the main-looper tasks due within the next 20 ms of looper time, then sleeps
     * 10 ms of real time so background work can post its results; the default 20 rounds give 400
     * ms of looper time and at least 200 ms of real time.
     */
    private fun settle(rounds: Int = 20) = repeat(rounds) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); Thread.sleep(10)
    }

    /**
     * Checks the condition before each round and returns as soon as it holds; after 300 rounds,
     * about 6 s of looper time and at least 3 s of real time, it fails with the given description.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(300) { if (cond()) return; settle(1) }
        throw AssertionError("timed out: $what")
    }

    /**
     * Set by openSelectData; grantInSettings uses it to pause, stop and resume that same activity,
     * so it may be read only after a screen has been opened.
     */
    private lateinit var home: ActivityController<HomeActivity>

    @Before
    fun noRows() { // the provider's rows outlive a test in this JVM
        RowsProvider.rows.clear()
        // The refused path is cleared too, so one test's failing query cannot make another test's
        // query throw.
        RowsProvider.refused = null
    }

    private fun openSelectData(): SelectDataScreenFragment {
        // Stores the first-time flag as false and waits for the write, so the activity reads it as
        // already set when it starts.
        runBlocking { DataStore.setupIsFirstTime(app, false) }
        Robolectric.setupContentProvider(RowsProvider::class.java, "media")
        Robolectric.setupContentProvider(RowsProvider::class.java, "com.android.contacts")
        home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val activity = home.get()
        // Lets the start destination settle before navigating away from it.
        settle()
        // The deep link's type parameter carries TransferType.Wifi_Direct.value into the screen's
        // arguments.
        activity.findNavController(R.id.nav_host_fragment_content_main)
            .navigate(Uri.parse("https://selectdata.com?type=${TransferType.Wifi_Direct.value}"))
        settle()
        // The nav host's primary navigation fragment is its current destination; the cast fails if
        // the deep link did not land on the select-data screen.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        return host.childFragmentManager.primaryNavigationFragment as SelectDataScreenFragment
    }

    /**
     * Grants image, video and audio reading plus contact reading and writing; tests call it before
     * openSelectData, so the screen finds every tab allowed when it starts.
     */
    private fun grantAll() = shadowOf(app).grantPermissions(
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS
    )

    /** The tab's header ticks every row (Share(rows)), then a second tap clears them all (Share(0)). */
    private fun SelectDataScreenFragment.headerSelectsAllThenClears(header: View, rows: Int, allSelected: () -> Boolean) {
        tap(header)
        // Waits instead of asserting at once, since the tab's all-selected flag changes only after
        // the looper has run the selection.
        waitFor("all selected") { allSelected() }
        assertShare(rows)
        tap(header)
        waitFor("all cleared") { !allSelected() }
        assertShare(0)
    }

    /**
     * Picks the first child fragment of type T on the screen; it throws NoSuchElementException
     * when no fragment of that type is attached.
     */
    private inline fun <reified T> SelectDataScreenFragment.tab(): T =
        childFragmentManager.fragments.filterIsInstance<T>().first()

    private fun RecyclerView.row(i: Int): View {
        scrollToPosition(i) // as the user scrolls to it: the screen shows only a few rows
        // The view holder exists only after the looper has laid out the scrolled list, so it is
        // polled.
        waitFor("row $i") { findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Robolectric records the resource id a drawable was created from, which lets the tests
     * compare a tick icon with R.drawable ids.
     */
    private fun ImageView.showsRes() = shadowOf(drawable).createdFromResId

    /** Checks the Share button against the shared selection: shown with its count, hidden at zero. */
    private fun SelectDataScreenFragment.assertShare(n: Int) {
        assertEquals(n, selectDataScreeViewModel.selectedDataList.size)
        // At zero only the visibility is checked, since the label is not shown.
        if (n == 0) assertEquals(View.GONE, mBinding.btnTransferFiles.visibility)
        else {
            assertEquals(View.VISIBLE, mBinding.btnTransferFiles.visibility)
            assertEquals("Share($n)", mBinding.btnTransferFiles.text.toString())
        }
    }

    /**
     * Stores n rows under "/external/$kind" with ids 0 to n-1, names f0, f1 and so on, data paths
     * under /sdcard/$kind and the same size on each; every row also carries a 1000 duration,
     * whatever the kind. For example media("audio/media", 2) gives f0 and f1 at
     * /sdcard/audio/media/f0 and /sdcard/audio/media/f1.
     */
    private fun media(kind: String, n: Int, size: Long = 100) {
        RowsProvider.rows["/external/$kind"] = (0 until n).map { i ->
            mapOf(MediaStore.MediaColumns._ID to i, MediaStore.MediaColumns.DISPLAY_NAME to "f$i",
                MediaStore.MediaColumns.DATA to "/sdcard/$kind/f$i", MediaStore.MediaColumns.SIZE to size,
                MediaStore.Video.VideoColumns.DURATION to 1000)
        }
    }

    @Test
    fun appsTabListsUserAppsAndTickAddsApkPath() {
        grantAll()
        // 2000 bytes, which the row is expected to show as "2.00 KB", that is 1000 bytes to a
        // kilobyte.
        val apk = File.createTempFile("calc", ".apk").apply { deleteOnExit(); writeBytes(ByteArray(2000)) }
        // Every package points at the same apk file, so the three differ only in their label and
        // flags.
        fun install(pkg: String, label: String, flags: Int) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg; nonLocalizedLabel = label; this.flags = flags
                publicSourceDir = apk.path; sourceDir = apk.path
            }
        })
        // Only this package has neither the system nor the debuggable flag, which leaves it as the
        // one listed row.
        install("com.example.calc", "Calculator", 0)
        install("com.example.sys", "System thing", ApplicationInfo.FLAG_SYSTEM)
        install("com.example.dbg", "Debug thing", ApplicationInfo.FLAG_DEBUGGABLE)

        val screen = openSelectData()
        val rec = screen.tab<SelectAppsDataFragments>().mBinding.dataseelctionAllAppsRec
        waitFor("apps listed") { rec.adapter?.itemCount ?: 0 > 0 }
        assertEquals(1, rec.adapter!!.itemCount) // not system, not debuggable, not this app
        val row = rec.row(0)
        assertEquals("Calculator", row.findViewById<TextView>(R.id.allAudioFileName).text)
        assertEquals("2.00 KB", row.findViewById<TextView>(R.id.allAudioFileSize).text.toString())

        // A tap on the row toggles it: this one adds the app to the selection, the next one
        // removes it again.
        tap(row)
        screen.assertShare(1)
        val picked = screen.selectDataScreeViewModel.selectedDataList[0]
        assertEquals(FileType.FILE_APP, picked.mMimeType)
        // publicSourceDir and sourceDir both hold the temporary file's path, so the picked app's
        // apkPath is expected to equal it.
        assertEquals(apk.path, picked.mAppData?.apkPath)
        tap(row)
        screen.assertShare(0)
    }

    @Test
    fun imagesSelectAllShowsProgressDialogAndVideosSelectAndClear() {
        grantAll()
        // 2001 images, one more than the 2000 at which the progress dialog appears.
        media("images/media", 2001)
        media("video/media", 3, size = 3_000_000_000) // over 2 GiB each
        val screen = openSelectData()
        val photos = screen.tab<SelectPhotoDataFragment>()
        val rec = photos.mBinding.allphotorec
        val header = photos.mBinding.include
        // Waits for all 2001 rows, so the header tap below works on the full list.
        waitFor("images listed") { rec.adapter?.itemCount == 2001 }

        tap(header.mainCOns) // select all: more than 2000 images bring the progress dialog
        // Taken straight after the tap, with no settle, so the dialog is caught while selecting is
        // still running.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Selecting", dialog.findViewById<TextView>(R.id.selectionTItle).text)
        waitFor("select all done") { !dialog.isShowing }
        screen.assertShare(2001)
        // Both the header and a row's own switch show the filled check once all rows are ticked.
        assertEquals(R.drawable.ic_check_filled, header.selectionIV.showsRes())
        assertEquals(R.drawable.ic_check_filled, rec.row(1).findViewById<ImageView>(R.id.recImageSelectionSwitch).showsRes())
        tap(rec.row(0)) // unticking one clears the header, ticking it again fills it
        waitFor("header cleared") { !photos.isAllDataSelected }
        screen.assertShare(2000)
        assertEquals(R.drawable.ic_blank_circle_2, header.selectionIV.showsRes())
        tap(rec.row(0))
        waitFor("header ticked") { photos.isAllDataSelected }
        screen.assertShare(2001)

        tap(header.mainCOns) // deselect all
        // The same dialog serves deselecting, with its title changed.
        assertEquals("Deselecting", ShadowAlertDialog.getLatestAlertDialog().findViewById<TextView>(R.id.selectionTItle).text)
        waitFor("deselect all done") { !ShadowAlertDialog.getLatestAlertDialog().isShowing }
        screen.assertShare(0)
        assertEquals(R.drawable.ic_blank_circle_2, header.selectionIV.showsRes())

        val videos = screen.tab<SelectVideoDataFragment>()
        // A size of 3_000_000_000 does not fit in an Int, so the listing keeps all three rows only
        // if sizes are carried as Long.
        waitFor("videos listed") { videos.mBinding.allvideorec.adapter?.itemCount == 3 }
        tap(videos.mBinding.allvideorec.row(0))
        screen.assertShare(1)
        assertEquals(FileType.FILE_VIDEO, screen.selectDataScreeViewModel.selectedDataList[0].mMimeType)
        screen.headerSelectsAllThenClears(videos.mBinding.include.mainCOns, 3) { videos.isAllDataSelected }

        tap(header.mainCOns) // select all images again, then Cancel in the dialog
        val again = ShadowAlertDialog.getLatestAlertDialog()
        // Cancel is tapped before any settle, while the selection is still running.
        tap(again.findViewById(R.id.selectionCancelBtn))
        settle()
        assertFalse(again.isShowing) // the Share button keeps what was ticked until then
        assertEquals(View.VISIBLE, screen.mBinding.btnTransferFiles.visibility)
    }

    @Test
    fun imagesTabShowsNoDataWhenTheMediaQueryFails() {
        grantAll()
        // The image query now throws a SecurityException from RowsProvider.
        RowsProvider.refused = "/external/images/media"
        val photos = openSelectData().tab<SelectPhotoDataFragment>()
        // The adapter being set marks the end of the load, even though the query failed.
        waitFor("load ended") { photos.mBinding.allphotorec.adapter != null }
        assertEquals(View.VISIBLE, photos.mBinding.noDataFound.visibility)
    }

    @Test
    fun audioTabListsNameAndSizeAndSelectsAll() {
        grantAll()
        // 1,500,000 bytes, expected as "1.50 MB" at 1000 bytes to a kilobyte.
        media("audio/media", 2, size = 1_500_000)
        val screen = openSelectData()
        val audio = screen.tab<SelectAudioDataFragment>()
        val rec = audio.mBinding.allAdudioRec
        waitFor("audio listed") { rec.adapter?.itemCount == 2 }
        // Rows keep the provider's order, so row 1 is f1.
        assertEquals("f1", rec.row(1).findViewById<TextView>(R.id.allAudioFileName).text)
        assertEquals("1.50 MB", rec.row(1).findViewById<TextView>(R.id.allAudioFileSize).text)
        tap(rec.row(0))
        screen.assertShare(1)
        // The selected audio's uri is the DATA path from the provider row, not a content uri.
        assertEquals("/sdcard/audio/media/f0", screen.selectDataScreeViewModel.selectedDataList[0].mAudioData?.uri)
        screen.headerSelectsAllThenClears(audio.mBinding.include.mainCOns, 2) { audio.isAllDataSelected }
    }

    /**
     * Four phone rows under "/data/phones" with contact ids "0" to "3" and lookup keys key0 to
     * key3; "Bob" and "Bob home" differ only by a space in the number, and the tab is expected to
     * list three rows, row 1 showing "Bob" with "5552000".
     */
    private fun contacts() {
        RowsProvider.rows["/data/phones"] = listOf("Ann" to "555 1000", "Bob" to "555 2000", "Bob home" to "5552000", "Cy" to "555 3000")
            .mapIndexed { i, (name, number) ->
                mapOf(ContactsContract.CommonDataKinds.Phone.CONTACT_ID to "$i", ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME to name,
                    ContactsContract.CommonDataKinds.Phone.NUMBER to number, ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY to "key$i")
            }
    }

    /**
     * Index 4 is the contacts tab in these tests; selecting it and settling lets that tab's
     * fragment attach and start loading.
     */
    private fun SelectDataScreenFragment.openTab(i: Int) {
        mBinding.selectDataTabLayout.getTabAt(i)!!.select()
        settle()
    }

    @Test
    fun contactsTabListsContactsWithVcardAndKeepsHeaderInStep() {
        grantAll()
        contacts()
        val screen = openSelectData()
        screen.openTab(4)
        val c = screen.tab<SelectContactDataFragment>()
        val rec = c.mBinding.allContactsRec
        waitFor("contacts listed") { rec.adapter?.itemCount ?: 0 > 0 }
        assertEquals(3, rec.adapter!!.itemCount) // the same number twice is listed once
        assertEquals("Bob", rec.row(1).findViewById<TextView>(R.id.allCOntactName).text)
        assertEquals("5552000", rec.row(1).findViewById<TextView>(R.id.allCOntactNumber).text)

        tap(rec.row(0))
        screen.assertShare(1)
        // The contact's uri is the vCard uri with the first row's lookup key, key0, appended.
        assertEquals(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, "key0"),
            screen.selectDataScreeViewModel.selectedDataList[0].mContactData?.uri)
        tap(rec.row(1)); tap(rec.row(2)) // ticking each one fills the header
        waitFor("all ticked") { c.isAllDataSelected }
        screen.assertShare(3)
        assertEquals(R.drawable.ic_check_filled, c.mBinding.include.selectionIV.showsRes())

        tap(c.mBinding.include.mainCOns) // deselect all, before any select-all ran
        waitFor("all cleared") { !c.isAllDataSelected }
        screen.assertShare(0)
        tap(c.mBinding.include.mainCOns) // the header still works: select all
        waitFor("all selected") { c.isAllDataSelected }
        screen.assertShare(3)
        // The contact row's tick uses the id allAudioSelection.
        assertEquals(R.drawable.ic_check_filled, rec.row(1).findViewById<ImageView>(R.id.allAudioSelection).showsRes())
        tap(rec.row(2)) // unticking one contact of a full selection clears the header
        waitFor("header cleared") { !c.isAllDataSelected }
        assertEquals(R.drawable.ic_blank_circle_2, c.mBinding.include.selectionIV.showsRes())
        screen.assertShare(2)
        tap(c.mBinding.include.mainCOns) // so the next tap selects all rather than clearing
        waitFor("all selected again") { c.isAllDataSelected }
        screen.assertShare(3)
    }

    @Test
    fun filesTabHostedInTheScreenListsAndSelectsFiles() {
        grantAll()
        // All three rows share _ID 1, and empty.pdf has size 0; the list is expected to hold two
        // rows, so the zero-byte file is left out.
        RowsProvider.rows["/external/file"] = listOf("a.pdf" to 10, "b.doc" to 20, "empty.pdf" to 0).map { (name, size) ->
            mapOf(MediaStore.Files.FileColumns._ID to 1, MediaStore.Files.FileColumns.DISPLAY_NAME to name,
                MediaStore.Files.FileColumns.DATA to "/sdcard/$name", MediaStore.Files.FileColumns.SIZE to size)
        }
        val screen = openSelectData()
        val files = SelectFileDataFragment()
        // This fragment is not one of the tabs: it is added into frameLayout, and commitNow
        // creates its view at once, so mBinding can be read on the next line.
        screen.childFragmentManager.beginTransaction().add(R.id.frameLayout, files).commitNow()
        val rec = files.mBinding.allfilerec
        waitFor("files listed") { rec.adapter?.itemCount == 2 }
        assertEquals("b.doc", rec.row(1).findViewById<TextView>(R.id.allFileFileName).text)
        tap(rec.row(1))
        screen.assertShare(1)
        // As with audio, the selected file's uri is its DATA path.
        assertEquals("/sdcard/b.doc", screen.selectDataScreeViewModel.selectedDataList[0].mFileData?.uri)
        screen.headerSelectsAllThenClears(files.mBinding.include.mainCOns, 2) { files.isAllDataSelected }
    }

    /** In the open-settings dialog the user opens the app settings, grants access there and comes back. */
    private fun grantInSettings(screen: SelectDataScreenFragment, vararg permissions: String) {
        // The cast fails unless a dialog tagged "open_Settings" is showing in the activity's
        // fragment manager.
        val ask = screen.requireActivity().supportFragmentManager.findFragmentByTag("open_Settings") as DialogFragment
        tap(ask.requireView().findViewById(R.id.bt_openSettings))
        // The settings screen is started for a result, so Robolectric records it as the next
        // activity started for result.
        val settings = shadowOf(home.get()).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        // Pausing and stopping first, as when the settings app covers this one, means the
        // permissions are granted while the screen is in the background.
        home.pause().stop()
        shadowOf(app).grantPermissions(*permissions)
        // The result is delivered before the restart, in the order an activity receives them when
        // the user comes back.
        shadowOf(home.get()).receiveResult(settings.intent, Activity.RESULT_OK, null)
        // Restarting and resuming lets any reload run on resume, and settle gives it time to
        // finish.
        home.restart().resume()
        settle()
    }

    @Test
    fun withoutStorageAccessTabsShowNoPermissionViewUntilGranted() {
        // No permissions are granted here, so the screen asks for them as it opens.
        media("images/media", 2)
        val screen = openSelectData()
        val ask = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(ask.isShowing)
        assertEquals("Need Permission", shadowOf(ask).title)
        tap(ask.getButton(DialogInterface.BUTTON_NEGATIVE)) // Cancel still builds the tabs
        settle()
        val photos = screen.tab<SelectPhotoDataFragment>()
        assertEquals(View.VISIBLE, photos.mBinding.nopermissionView.mainCOns.visibility)
        // Without access the tab never sets an adapter on its list.
        assertNull(photos.mBinding.allphotorec.adapter)

        tap(photos.mBinding.nopermissionView.permissionBtn) // asks again; Proceed leads to the app settings
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE))
        grantInSettings(screen, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO)
        // Looked up again after the grant rather than reusing photos, so the check holds for
        // whichever instance the screen shows then.
        val fresh = screen.tab<SelectPhotoDataFragment>()
        waitFor("images listed") { fresh.mBinding.allphotorec.adapter?.itemCount == 2 }
        assertEquals(View.GONE, fresh.mBinding.nopermissionView.mainCOns.visibility)
    }

    @Test
    fun withoutContactsAccessContactsTabAsksThenLoadsOnGrant() {
        // Media access is granted but contacts access is not, so only the contacts tab shows its
        // no-permission view.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO)
        contacts()
        val screen = openSelectData()
        screen.openTab(4)
        val c = screen.tab<SelectContactDataFragment>()
        assertEquals(View.VISIBLE, c.mBinding.nopermissionView.mainCOns.visibility)
        grantInSettings(screen, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS) // the result and the resume both load
        waitFor("contacts listed") { c.mBinding.allContactsRec.adapter?.itemCount ?: 0 > 0 }
        // Settling once more after the list appears lets the second load finish too, and the count
        // must still be 3, so loading twice does not duplicate rows.
        settle()
        assertEquals(3, c.mBinding.allContactsRec.adapter!!.itemCount)
        assertEquals(View.GONE, c.mBinding.nopermissionView.mainCOns.visibility)
    }
}
