/*
 * Robolectric tests that run the real HomeActivity screens against the real SendOrReceService,
 * with P2pDevice faking the Wi-Fi Direct link and every socket on loopback port 5050. The
 * receiving side is either the service listening after Start receiving, fed by Peer, or a
 * ServerSocket owned by the test. The sending side is either Peer or a second HomeActivity sharing
 * the same service. Each test starts with phone() and serviceHost(), and freePort destroys the
 * service afterwards so the next test can bind 5050 again. The checks read the service's state
 * flows and what the screens show.
 */
package com.torteren.smartswitchclone.wifidirect

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.ContactsContract
import com.torteren.smartswitch.R
import com.torteren.smartswitchclone.HomeActivity
import com.torteren.smartswitchclone.models.FileDataModel
import com.torteren.smartswitchclone.models.SharingDataModel
import com.torteren.smartswitchclone.ui.selectdatatotransferscreen.SelectDataScreenFragment
import com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectaudio.SelectAudioDataViewModel.AllAudioListModel
import com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectcontact.SelectContactDataViewModel.AllContactDataModel
import com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectphoto.SelectPhotoDataViewModel.AllImageDataModel
import com.torteren.smartswitchclone.ui.wifidirectscreen.service.SendOrReceService
import com.torteren.smartswitchclone.utils.enums.FileType
import com.torteren.smartswitchclone.utils.enums.TransferType
import com.torteren.smartswitchclone.utils.enums.TransmissionCurrentState.InitialState
import com.torteren.smartswitchclone.utils.enums.TransmissionCurrentState.TransferCompleted
import com.torteren.smartswitchclone.utils.enums.TransmissionCurrentState.TransferFailed
import com.torteren.smartswitchclone.utils.enums.TransmissionCurrentState.Transferring
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.ObjectOutputStream
import java.io.RandomAccessFile
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.torteren.smartswitchclone.tap
import com.torteren.smartswitchclone.later
import com.torteren.smartswitchclone.idle

/**
 * The P2pDevice shadow stands in for WifiP2pManager in every test of this class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [P2pDevice::class])
class TransferTest {

    /** The phone's contacts provider, serving one vCard through a pipe, as a phone's does: no length is known up front. */
    class PhoneContacts : ContentProvider() {
        /**
         * The file is a named pipe, so whoever reads it gets the bytes as they are written, with
         * no size known beforehand.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
            // Deleted first because mkfifo fails on a path that already exists; the exit code is
            // not checked.
            val pipe = File(context!!.cacheDir, "ada.vcf").apply { delete() }
            // Runs the host's mkfifo program, so these tests need a host that has it.
            ProcessBuilder("mkfifo", pipe.path).start().waitFor()
            // Opening a pipe for writing blocks until a reader opens it, so the writer must run on
            // its own thread; as a daemon it cannot keep the JVM alive if no reader ever comes.
            thread(isDaemon = true) {
                pipe.outputStream().use {
                    Thread.sleep(100) // the vCard is still being built when the reader starts
                    it.write(VCARD.toByteArray())
                }
            }
            // The reader sees end of file only when the writer thread closes its end after writing
            // VCARD.
            return ParcelFileDescriptor.open(pipe, ParcelFileDescriptor.MODE_READ_ONLY)
        }
        override fun onCreate() = true
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(uri: Uri) = "text/x-vcard"
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /** The other phone's end of the socket, writing what SendSelectedData writes. */
    private class Peer : AutoCloseable {
        /**
         * Connects on construction, so the receiver must already be listening; otherwise the
         * constructor throws.
         */
        val socket = Socket("127.0.0.1", 5050)
        /**
         * One object stream carries every message, so the receiver can read all of them through a
         * single object input stream.
         */
        val out = ObjectOutputStream(socket.getOutputStream())
        /**
         * The object goes first, then its raw bytes with no length in front; the receiver learns
         * how many bytes to expect from the model's size field.
         */
        fun send(model: FileDataModel, bytes: ByteArray = ByteArray(0)) {
            out.writeObject(model); out.write(bytes); out.flush()
        }
        override fun close() = socket.close()
    }

    companion object {
        /**
         * Served by PhoneContacts and expected unchanged in the received .vcf file.
         */
        const val VCARD = "BEGIN:VCARD\nVERSION:3.0\nFN:Ada Lovelace\nTEL:5551234\nEND:VCARD\n"
    }

    /**
     * Destroying the service closes its sockets; otherwise the next test could not bind port 5050.
     */
    @After
    fun freePort() = stopService()

    /**
     * Random content, so the byte comparisons show the data itself came through, not just its
     * length.
     */
    private fun source(name: String, size: Int) = File(app.filesDir, name).apply { writeBytes(Random.nextBytes(size)) }

    /**
     * single() fails unless exactly one file of that type arrived, and the !! fails if the folder
     * was never made.
     */
    private fun received(type: FileType) = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "SmartSwitchTransferredFiles/${type.type}"
    ).listFiles()!!.single()

    /**
     * False while there is no server socket, and also once it has been closed.
     */
    private fun listening(service: SendOrReceService) = service.serverSocket?.let { it.isBound && !it.isClosed } == true

    /** A receive screen with its peer connected. */
    private fun connectedReceiver(service: SendOrReceService): HomeActivity = open(R.id.btnReceive).also {
        // As group owner this phone is the receiving end; idle delivers the connection broadcast
        // to the screen.
        P2pDevice.link(P2pDevice.peer("Pixel 7"), owner = true); idle()
        // startIfAsked runs the start command only if the screen has asked Android for the service
        // by this point.
        later(1000); service.startIfAsked()
    }

    /** ... listening after Start receiving. */
    private fun listeningReceiver(service: SendOrReceService) = connectedReceiver(service).also {
        tap(it.findViewById(R.id.receiverStartRecBtn))
        // Listening begins on a background thread, hence the wait rather than a direct check.
        waitFor { listening(service) }
    }

    /** A sending phone's select-data screen (as the Transfer button opens it) with [items] selected, after Share. */
    private fun share(vararg items: SharingDataModel): HomeActivity {
        // A second activity on the same application, so it binds to the same service that the
        // receiving screen uses.
        val tx = Robolectric.buildActivity(HomeActivity::class.java).setup().get(); idle()
        // The deep link's type parameter makes the select-data screen share over Wi-Fi Direct.
        tx.nav().navigate(Uri.parse("https://selectdata.com?type=${TransferType.Wifi_Direct.value}")); idle()
        (tx.screen() as SelectDataScreenFragment).selectDataScreeViewModel.selectedDataList.addAll(items)
        // Share starts the send with whatever was added to the selected list.
        tap(tx.findViewById(R.id.btnTransferFiles))
        return tx
    }

    @Test
    fun receiveScreenShowsProgressThenCompletionAndViewOpensReceivedFiles() {
        phone()
        val service = serviceHost()
        val rx = connectedReceiver(service)
        // phone() granted every permission; denying one again makes the start button ask for it.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_CONTACTS)
        tap(rx.findViewById(R.id.receiverStartRecBtn)) // asks for storage and contacts first
        val asked = shadowOf(rx).lastRequestedPermission
        assertTrue(Manifest.permission.WRITE_CONTACTS in asked.requestedPermissions)
        // An all-zero result array means PERMISSION_GRANTED for each permission, as if the user
        // allowed them all.
        rx.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        waitFor { listening(service) }
        assertTrue(rx.shown(R.id.wifiDirectRec_ReadyToReceive))

        val photo = Random.nextBytes(2000)
        Peer().use { peer ->
            waitFor { service.receiverDataReceivingState.value.status == Transferring }
            assertTrue(rx.shown(R.id.wifiDirectRec_DataReceiving))
            // The total comes first, so the percentages below are taken against 2000 bytes.
            peer.send(FileDataModel("totalFileSize", 0, null, null, InitialState, 2000L))
            // Half the 2000 announced bytes: 1000 of 2000 is the 50% awaited next.
            peer.send(FileDataModel("photo.jpg", 2000, null, FileType.FILE_IMAGE, InitialState), photo.copyOf(1000))
            waitFor { rx.text(R.id.receivinPercentage) == "50%" } // the screen collects the service's state on the main thread
            // The second 1000 bytes, written raw through the same stream, complete the file.
            peer.out.write(photo, 1000, 1000)
            // The "completed" message ends the transfer once every announced byte has arrived.
            peer.send(FileDataModel("completed", 0, null, null))
            waitFor { rx.shown(R.id.receivedcompleted_finishbtn) }
        }
        assertEquals(TransferCompleted, service.receiverDataReceivingState.value.status)
        assertEquals("100%", rx.text(R.id.receivinPercentage))
        assertEquals(app.getString(R.string.fileReceived), rx.text(R.id.fragmentTitle))
        // The received file must match the sent bytes exactly.
        assertArrayEquals(photo, received(FileType.FILE_IMAGE).readBytes())

        // View both opens the received-files screen and returns the service's receiving state to
        // InitialState.
        tap(rx.findViewById(R.id.receivedcompleted_viewBtn))
        assertEquals(R.id.seeReceivedFiles, rx.nav().currentDestination?.id)
        assertEquals(InitialState, service.receiverDataReceivingState.value.status)
    }

    @Test
    fun imageAudioAndContactGoAcrossWholeAndBothSidesFinish() {
        phone()
        // Registered under the contacts authority, so the vCard URI of the contact below is opened
        // through PhoneContacts.
        Robolectric.setupContentProvider(PhoneContacts::class.java, ContactsContract.AUTHORITY)
        val service = serviceHost() // this phone both receives and sends, over loopback
        val rx = listeningReceiver(service)
        val photo = source("photo.jpg", 3000)
        val song = source("song.mp3", 5000)
        // Three items of 3000 bytes, 5000 bytes and a vCard of unknown length, sent over loopback
        // to the listening receiver.
        val tx = share(
            SharingDataModel(FileType.FILE_IMAGE, mImageData = AllImageDataModel(photo.path, photo.name, 3000)),
            SharingDataModel(FileType.FILE_AUDIO, mAudioData = AllAudioListModel(song.path, song.name, 5000L)),
            SharingDataModel(FileType.FILE_CONTACTS, mContactData = AllContactDataModel(
                "1", "Ada Lovelace", "5551234", Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, "ada")))
        )
        // Both ends must show their finish screens; checking only one could pass while the other
        // is still working.
        waitFor { tx.shown(R.id.sendFinalScreen_FinishBtn) && rx.shown(R.id.receivedcompleted_finishbtn) }
        assertEquals(TransferCompleted, service.senderDataTransferState.value.status)
        assertEquals(TransferCompleted, service.receiverDataReceivingState.value.status)
        // Both sides must reach 100 even though the vCard's length was not known when the send
        // began.
        assertEquals(100, service.senderDataTransferState.value.percentage)
        assertEquals(100, service.receiverDataReceivingState.value.percentage)
        assertArrayEquals(photo.readBytes(), received(FileType.FILE_IMAGE).readBytes())
        assertArrayEquals(song.readBytes(), received(FileType.FILE_AUDIO).readBytes())
        // takeIf gives null when the contact did not arrive as a .vcf file, so the assertion fails
        // on a wrong name as well as on wrong content.
        assertEquals(VCARD, received(FileType.FILE_CONTACTS).takeIf { it.name.endsWith(".vcf") }?.readText())

        assertEquals(app.getString(R.string.transCompleted), tx.text(R.id.fragmentTitle))
        assertEquals("100%", tx.text(R.id.sendfinalpercentage))
        assertEquals("100%", rx.text(R.id.receivinPercentage))

        // Finish returns to the receive screen, resets the state and still shows the connected
        // peer.
        tap(rx.findViewById(R.id.receivedcompleted_finishbtn))
        assertEquals(R.id.wifiReceiceScreen, rx.nav().currentDestination?.id)
        assertEquals(InitialState, service.receiverDataReceivingState.value.status)
        assertTrue(rx.shown(R.id.wifiDirectRec_ConnectedDevice))
    }

    @Test
    fun withNoReceiverListeningShareShowsTheNoServiceDialog() {
        phone()
        val service = serviceHost()
        // As a client this phone is the sending end, and nothing is listening on 5050.
        P2pDevice.link(P2pDevice.peer("Pixel 7"), owner = false)
        // Started directly with a null intent, as Android does when it restarts a service.
        service.onStartCommand(null, 0, 1)
        val photo = source("photo.jpg", 100)
        val tx = share(SharingDataModel(FileType.FILE_IMAGE, mImageData = AllImageDataModel(photo.path, photo.name, 100)))
        // The send must fail to reach a receiver and show the dialog holding the
        // receiver-not-ready button.
        waitFor { ShadowDialog.getLatestDialog()?.run { isShowing && findViewById<android.view.View>(R.id.receivernotreadyBtn) != null } == true }
        // The failed send leaves the user on the select-data screen.
        assertEquals(R.id.selectDataFragment, tx.nav().currentDestination?.id)
    }

    @Test
    fun senderCancellingMidwayEndsOnTheSendersFailureScreen() {
        phone()
        val service = serviceHost()
        P2pDevice.link(P2pDevice.peer("Pixel 7"), owner = false)
        service.onStartCommand(null, 0, 1)
        ServerSocket(5050).use { stalled -> // a receiver that takes the probe, reads 300 KB, then stops reading
            Thread { stalled.accept().use { it.getInputStream().readBytes() }; stalled.accept().getInputStream().readNBytes(300_000) }.start()
            // 16 shl 20 is 16,777,216 bytes, made by setLength with no bytes written; 300,000
            // bytes of that is about 1.8%.
            val big = File(app.filesDir, "big.jpg").apply { RandomAccessFile(this, "rw").use { it.setLength(16L shl 20) } }
            val tx = share(SharingDataModel(FileType.FILE_IMAGE, mImageData = AllImageDataModel(big.path, big.name, 16 shl 20)))
            // The pattern needs at least 1%, so "0%" keeps waiting; this makes sure the cancel
            // comes mid-transfer.
            waitFor { tx.shown(R.id.sendfinalpercentage) && Regex("[1-9][0-9]*%").matches(tx.text(R.id.sendfinalpercentage)) }
            // Cancel is tapped while the sender's write is blocked on the stalled socket.
            tap(tx.findViewById(R.id.wifiSendCancelBtn))
            waitFor { tx.nav().currentDestination?.id == R.id.sendOrReceiveFailReceive } // on TransferFailed
            assertEquals(app.getString(R.string.sendingfail), tx.text(R.id.sendorreceivefailmessage))
            // On the sender, Continue leads home.
            tap(tx.findViewById(R.id.sendorreceivefailcontinuebtn))
            assertEquals(R.id.nav_home, tx.nav().currentDestination?.id)
        }
    }

    @Test
    fun receiverCutOffMidwayShowsItsFailureScreenWhoseContinueGoesBack() {
        phone()
        val service = serviceHost()
        val rx = listeningReceiver(service)
        // Announces 2000 bytes, sends 1000 of them, then waits until the service has counted
        // exactly 1000.
        fun halfAPhoto(peer: Peer) {
            peer.send(FileDataModel("totalFileSize", 0, null, null, InitialState, 2000L))
            peer.send(FileDataModel("photo.jpg", 2000, null, FileType.FILE_IMAGE, InitialState), ByteArray(1000))
            waitFor { service.receiverDataReceivingState.value.currentProgress == 1000L }
        }
        // Closing the socket halfway through the file is what must fail the receive.
        Peer().use { halfAPhoto(it) } // the sender's end drops
        waitFor { rx.nav().currentDestination?.id == R.id.sendOrReceiveFailReceive } // on TransferFailed
        assertEquals(app.getString(R.string.receivingfail), rx.text(R.id.sendorreceivefailmessage))
        tap(rx.findViewById(R.id.sendorreceivefailcontinuebtn))
        // On the receiver, Continue goes back to the receive screen.
        assertEquals(R.id.wifiReceiceScreen, rx.nav().currentDestination?.id)

        // Listening again after the failure shows the service can restart its server.
        tap(rx.findViewById(R.id.receiverStartRecBtn))
        waitFor { listening(service) }
        Peer().use { peer ->
            halfAPhoto(peer)
            tap(rx.findViewById(R.id.wifiDirectCancelReceBtn))
            // Reading -1, end of stream, shows the receiver closed its side of the connection.
            assertEquals(-1, peer.socket.getInputStream().read()) // Cancel dropped the connection
        }
        waitFor { rx.nav().currentDestination?.id == R.id.sendOrReceiveFailReceive }
        // With a permission taken away, the same Continue leads to the permission screen instead.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        tap(rx.findViewById(R.id.sendorreceivefailcontinuebtn))
        assertEquals(R.id.fragmentPermission, rx.nav().currentDestination?.id)
    }

    @Test
    fun livenessProbeLeavesTheReceiverListeningAndStopClosesIt() {
        phone()
        val service = serviceHost()
        val rx = listeningReceiver(service)
        // Kept, so the wait below can tell that the server was replaced by a new socket.
        val first = service.serverSocket
        val seen = java.util.concurrent.ConcurrentLinkedQueue<SendOrReceService.DataTransferringModel>()
        // Unconfined runs the collector on whichever thread emits, so it records the states in
        // between that a single read of value afterwards would miss.
        val watch = CoroutineScope(Dispatchers.Unconfined).launch { service.receiverDataReceivingState.collect { seen += it } }
        // The probe is a single message, after which Peer closes the connection.
        Peer().use { it.send(FileDataModel("isServerAlived", 0, null, null)) }
        // The probe ends with a new server socket that is listening again, not the old one still
        // open.
        waitFor { service.serverSocket !== first && listening(service) }
        watch.cancel()
        assertEquals(InitialState, service.receiverDataReceivingState.value.status)
        assertTrue(seen.none { it.status == TransferFailed }) // what a screen read in between
        assertEquals(R.id.wifiReceiceScreen, rx.nav().currentDestination?.id)

        // Stop closes the server socket at once, with no wait, and the screen goes back to showing
        // the connected device.
        tap(rx.findViewById(R.id.wifiDirectRec_StopRec))
        assertTrue(service.serverSocket!!.isClosed)
        assertTrue(rx.shown(R.id.wifiDirectRec_ConnectedDevice))
    }
}
