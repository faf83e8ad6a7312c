/*
 * Runs a Wi-Fi Direct file-transfer service that stays in the foreground while a P2P group exists
 * and moves files over a plain TCP socket. onStartCommand prepares the P2P manager, a notification
 * channel and a wake lock, then posts an ongoing notification and registers a broadcast receiver
 * once group info reports a group; that receiver stops the service when the device is no longer
 * connected. startReceivingData accepts one sender at a time, reads FileDataModel headers and raw
 * file bytes from a class-filtered ObjectInputStream, and saves them under Downloads.
 * startSendingData runs sendSelectedData in a cancellable job. Bound clients reach the instance
 * through LocalBinder and watch progress in the two state flows, which onDestroy resets along with
 * the sockets.
 */
package com.torteren.smartswitchclone.ui.wifidirectscreen.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaScannerConnection
import android.media.RingtoneManager
import android.net.Uri
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pGroup
import android.net.wifi.p2p.WifiP2pManager
import android.net.wifi.p2p.WifiP2pManager.Channel
import android.os.Binder
import android.os.Build
import android.os.Environment
import android.os.IBinder
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import com.torteren.smartswitch.R
import com.torteren.smartswitchclone.HomeActivity
import com.torteren.smartswitchclone.MyApplicationClass
import com.torteren.smartswitchclone.models.FileDataModel
import com.torteren.smartswitchclone.models.SharingDataModel
import com.torteren.smartswitchclone.utils.constants.ALLFILESIZE
import com.torteren.smartswitchclone.utils.constants.BUFFER_SIZE
import com.torteren.smartswitchclone.utils.constants.COMPLETED
import com.torteren.smartswitchclone.utils.constants.ISSERVER_AlIVED
import com.torteren.smartswitchclone.utils.constants.PORT_NUMBER
import com.torteren.smartswitchclone.utils.constants.WIFIDIRECTNOTICHANNEL
import com.torteren.smartswitchclone.utils.enums.FileType
import com.torteren.smartswitchclone.utils.enums.TransmissionCurrentState
import com.torteren.smartswitchclone.utils.managers.NotiManager
import com.torteren.smartswitchclone.utils.utilities.WifiDirectUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectStreamClass
import java.net.ServerSocket
import java.net.Socket
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Its sockets, wake lock and P2P handles are mutable fields shared by the lifecycle callbacks and
 * by the coroutines that startReceivingData and startSendingData launch on background dispatchers.
 */
class SendOrReceService : Service() {

    /**
     * Snapshot published through the state flows. totalProgress and currentProgress are byte
     * counts. The fields are var, so the receive loop can change totalProgress in place without
     * emitting a new flow value.
     */
    data class DataTransferringModel(
        var status: TransmissionCurrentState, var totalProgress: Long, var currentProgress: Long,var percentage: Int
    )

    companion object {
        const val EXTRA_LOCATION = "packageName.location"
        const val ACTION_BROADCAST = "packageName.broadcast"
        const val ACTION_BROADCAST_FOR_CONTACTList = "packageName.broadcastForContactList"
        const val ACTION_BROADCAST_For_FriendlistCLick = "packageName.broadcastfriendlistclick"

    }

    /**
     * Set by setupServiceReceiver and unregistered in onDestroy. It stays null if group info never
     * reports a group.
     */
    var servicReceiver:WifiStateReceiverForService? =null
    /**
     * Assigned only after startForeground has been called with a notification built from the same
     * group.
     */
    var currentConnectedGroup: WifiP2pGroup? =null

    /**
     * Closed in onDestroy when it is still open.
     */
    var mClientSocket: Socket? = null
    private var mNotiManager: NotificationManager? = null

    //Wifi manager and it's related resources
    var wifiManager: WifiP2pManager? = null
    /**
     * Created in onStartCommand and used by startSendingData to request connection info, so it is
     * null until the service has been started.
     */
    var wifiChannel: Channel? = null
    var serviceWackLock: PowerManager.WakeLock? = null // keeps the device awake while receiving

    var senderDataTransferState: MutableStateFlow<DataTransferringModel> = MutableStateFlow(DataTransferringModel(TransmissionCurrentState.InitialState, 0,0,0))
    /**
     * startReceivingData moves this flow from InitialState to Transferring, then to
     * TransferCompleted or TransferFailed. The failure handlers act only while the status is
     * Transferring.
     */
    var receiverDataReceivingState: MutableStateFlow<DataTransferringModel> = MutableStateFlow(DataTransferringModel(TransmissionCurrentState.InitialState, 0,0,0))

    /**
     * Runs on every start request, so each call creates a new manager channel and a new wake lock
     * object and replaces the earlier references.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

         wifiManager = getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager
         wifiChannel = wifiManager?.initialize(this, mainLooper, null)

        // Reset to false in onDestroy.
        MyApplicationClass.isServiceRunning = true
        mNotiManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotiManager.makeNotiChannel(context = this, notificationManager = mNotiManager!!)
        }

        // Foreground promotion and receiver registration happen only when the callback delivers a
        // non-null group; with no group the service keeps running in the background.
        wifiManager?.requestGroupInfo(wifiChannel) { group ->
            group?.let {
                // The channel id string is also used as the notification id, so it must parse as
                // an integer.
                startForeground(
                    WIFIDIRECTNOTICHANNEL.toInt(), getMeNoti(group)
                )
                setupServiceReceiver()
                currentConnectedGroup = it

            }
        }

        // The lock is only created here. The receive loop acquires it before writing each file.
        val pm = getSystemService(POWER_SERVICE) as PowerManager
        serviceWackLock = pm.newWakeLock(
            PowerManager.FULL_WAKE_LOCK,
            "MyApp::MyWakelockTag"
        )

        // START_STICKY lets the system restart the service with a null intent. The intent
        // parameter is never read, so that case takes the same path.
        return START_STICKY

    }

    override fun onCreate() {}


    /**
     * Names the peer in the notification text. A client shows the group owner's name, and the
     * group owner shows the first entry of its client list.
     */
    private fun getMeNoti(wifiP2pGroup: WifiP2pGroup): Notification {
        val soundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val pattern = longArrayOf(1000, 1000)
        val pi = PendingIntent.getActivity(
            this, 0,
            Intent(this, HomeActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE
        )
        // The client list is copied only for the group owner; a client gets null.
        val allPeers: ArrayList<WifiP2pDevice>? = if (wifiP2pGroup.isGroupOwner) {
            ArrayList(wifiP2pGroup.clientList)
        } else {
            null
        }
        val devName: String? = if (!wifiP2pGroup.isGroupOwner) {
            wifiP2pGroup.owner.deviceName
        } else {
            allPeers?.get(0)?.deviceName
        }
        // The builder is created without a channel, and the channel is added below only where
        // channels exist.
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(this)
            .setContentIntent(pi)
            .setContentText(getString(R.string.yourDeviceIsConnected,devName))
            .setContentTitle(getString(R.string.device_connected))
            .setOngoing(true)
            .setSmallIcon(R.mipmap.ic_app_launcher)
            .setVibrate(pattern)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setTicker("text")
            .setSound(soundUri)
            .setWhen(System.currentTimeMillis())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(WIFIDIRECTNOTICHANNEL)
        }
        return builder.build()
    }

    /**
     * stopForeground(true) removes the ongoing notification before stopSelf; the socket and
     * receiver cleanup happens in onDestroy.
     */
    fun stopMyService() {
        stopForeground(true)
        this.stopSelf()
    }

    /**
     * Shared between successive receive sessions and onDestroy, which closes them to end a blocked
     * accept or read.
     */
    var serverSocket: ServerSocket? = null
    var client: Socket? = null
    /**
     * Launches one receive session on Dispatchers.Default and returns at once. A session accepts a
     * single client and reads objects until a COMPLETED marker, an error, or an ISSERVER_AlIVED
     * marker. In the last case finally closes both sockets and calls startReceivingData again, so
     * closeConnection runs only when a session ends some other way.
     */
    fun startReceivingData(closeConnection: () -> Unit) {

        CoroutineScope(Dispatchers.Default).launch {
            // Closes any socket left from an earlier session so that binding PORT_NUMBER again can
            // succeed.
            serverSocket?.let { if (!it.isClosed) it.close() }
            val buffer = ByteArray(BUFFER_SIZE)
            var bytes: Int
            var restartReceiving = false
            try {
                // Observers see InitialState while the socket waits for a sender.
                receiverDataReceivingState.value = DataTransferringModel(TransmissionCurrentState.InitialState, 0, 0, 0)

                serverSocket = ServerSocket(PORT_NUMBER)
                // accept blocks this thread. If onDestroy closes the socket first, the resulting
                // IOException arrives while the status is still InitialState, so no failure is
                // published.
                client = serverSocket?.accept()

                receiverDataReceivingState.value = DataTransferringModel(TransmissionCurrentState.Transferring, 0, 0, 0)
                val dirToSave =
                    "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path}/SmartSwitchTransferredFiles"
                if (!File(dirToSave).exists()) File(dirToSave).mkdirs()
                var totalSize = 0L
                val inputStream: InputStream? = client?.getInputStream()
                // resolveClass runs for every class descriptor in the stream, so any class
                // rejected by isAcceptedStreamClass throws before it is loaded.
                val objectInputStream = object : ObjectInputStream(inputStream) {
                    override fun resolveClass(desc: ObjectStreamClass): Class<*> {
                        if (!isAcceptedStreamClass(desc.name)) {
                            throw InvalidClassException(desc.name, "Unexpected class in stream")
                        }
                        return super.resolveClass(desc)
                    }
                }
                var keepReading = true
                while (keepReading) {
                    // Any other object type throws ClassCastException, which the generic Exception
                    // handler catches.
                    val obj = objectInputStream.readObject() as FileDataModel
                    // Control markers travel in the mFileName field; any other name is treated as
                    // a real file header.
                    when (obj.mFileName) {
                        // drop this connection and start listening again
                        ISSERVER_AlIVED -> {
                            objectInputStream.close()
                            inputStream?.close()
                            restartReceiving = true
                            // The break leaves the while loop, and the finally block then starts a
                            // new listening session.
                            break
                        }

                        ALLFILESIZE -> {
                            // A null size becomes 0. Changing the current value in place emits
                            // nothing, but the next progress update carries totalSize.
                            totalSize = obj.mAllFileSize ?: 0
                            receiverDataReceivingState.value.totalProgress = totalSize
                        }

                        COMPLETED -> {
                            // After the state update, the stream is closed and the loop stops, so
                            // finally closes the sockets and calls closeConnection.
                            withContext(Dispatchers.Main) {
                                onReceivingCompleted()
                            }
                            objectInputStream.close()
                            keepReading = false
                        }

                        else -> {
                            serviceWackLock?.acquire()
                            // Each file type gets its own subfolder. mkdir creates only the last
                            // level because dirToSave was created above.
                            val dirFinalPath = "$dirToSave/${obj.mMimeType?.type}"
                            val fileC = File(dirFinalPath)
                            if (!fileC.exists()) fileC.mkdir()
                            // only the base name is used so the file stays inside the target directory
                            val safeName = File(obj.mFileName).name
                            // Contact files keep their plain name, so a later one with the same
                            // name overwrites it. Other files get a millisecond prefix, so
                            // notes.txt is saved as <millis>_notes.txt and repeated names do not
                            // collide.
                            val file = File(
                                if (obj.mMimeType?.type == FileType.FILE_CONTACTS.type) "$fileC/$safeName"
                                else "$fileC/${System.currentTimeMillis()}_$safeName"
                            )

                            // the file content follows the model as block data and ends at the next object
                            FileOutputStream(file.path).use { fileOutputStream ->
                                while (objectInputStream.read(buffer).also { readByte ->
                                            bytes = readByte
                                        } != -1) {
                                    // The connection is checked before each chunk is written. A
                                    // dropped client throws IOException and lands in the failure
                                    // handler.
                                    if (client != null && client?.isConnected == true) {
                                        fileOutputStream.write(buffer, 0, bytes)
                                        // currentProgress accumulates across every file in the
                                        // session and is not reset per file. With totalSize 200, a
                                        // 50-byte chunk after 50 earlier bytes gives 100 and 50
                                        // percent.
                                        val currentProgress = receiverDataReceivingState.value.currentProgress+bytes
                                        val percent = calculateTransferringProgress(total = totalSize, currentProgress)
                                        receiverDataReceivingState.value = DataTransferringModel(TransmissionCurrentState.Transferring, totalSize, currentProgress, percent)
                                    } else throw IOException()
                                }
                                // Asks the media scanner to index the saved file so it shows up in
                                // media apps.
                                MediaScannerConnection.scanFile(applicationContext, arrayOf(file.path), null, null)
                            }
                        }
                    }
                }
            } catch (e: IOException) {
                // Failures are reported only once bytes are flowing, and the state is set from the
                // IO dispatcher.
                if (receiverDataReceivingState.value.status == TransmissionCurrentState.Transferring) {
                    withContext(Dispatchers.IO) {
                        onReceivingFailed()
                    }
                }
            } catch (e: Exception) {
                if (receiverDataReceivingState.value.status == TransmissionCurrentState.Transferring) {
                    withContext(Dispatchers.IO) {
                        onReceivingFailed()
                    }
                }
            } finally {
                // Both sockets are closed on every exit path before the session either ends or
                // restarts.
                client?.takeIf { !it.isClosed }?.close()
                serverSocket?.takeIf { !it.isClosed }?.close()
                // The wake lock is released only when the session ends. A restart keeps it as it
                // is.
                if (!restartReceiving) {
                    closeConnection.invoke()
                    serviceWackLock?.takeIf { it.isHeld}?.release(PowerManager.ON_AFTER_RELEASE)
                } else startReceivingData(closeConnection)
            }
        }
    }

    /**
     * Classes the object stream may load: anything under com.torteren.smartswitchclone, top-level
     * java.lang classes such as java.lang.String (java.lang.reflect.Method fails because of the
     * extra dot), and two-character array names such as "[B", which are one-dimensional primitive
     * arrays.
     */
    private fun isAcceptedStreamClass(name: String): Boolean {
        // The dot search starts after the prefix, so java.lang.Integer passes and nested names
        // fail. "[I" passes on length, while "[Ljava.lang.String;" is too long and fails.
        val langPrefix = "java.lang."
        return name.startsWith("com.torteren.smartswitchclone.") ||
            (name.startsWith(langPrefix) && name.indexOf('.', langPrefix.length) < 0) ||
            (name.length == 2 && name.startsWith("["))
    }

    /**
     * Divides as doubles, multiplies by 100 and truncates: 50 of 200 gives 25, and 199 of 200
     * gives 99.5, returned as 99. With total 0, a current of 0 gives NaN, converted to 0, and a
     * positive current gives Infinity, converted to Int.MAX_VALUE.
     */
    fun calculateTransferringProgress(total: Long, current: Long): Int {
        val division = current.toDouble()/total*100
        return division.toInt()
    }

    /**
     * Holds the coroutine started by startSendingData; getJob and setJob let other code read or
     * replace it.
     */
    private var job: Job? = null

    fun getJob(): Job? {
        return job
    }

    fun setJob(job: Job?) {
        this.job = job
    }

    /**
     * The previous job is cancelled before connection info is requested, and the new job is
     * created inside the callback, so job refers to the latest send once the callback runs.
     */
    fun startSendingData(mySelectedData:List<SharingDataModel>) {
        job?.cancel()
        wifiManager?.requestConnectionInfo(wifiChannel) { info ->
            job = CoroutineScope(Dispatchers.Default).launch {
                this@SendOrReceService.sendSelectedData(info,mySelectedData)
            }
        }
    }

    /**
     * Both flows are reset so observers do not keep a finished or failed state. All cleanup
     * exceptions are swallowed, including one from unregistering a receiver that was never
     * registered, so the flag reset and super.onDestroy still run.
     */
    override fun onDestroy() {
        try {

            senderDataTransferState.value = DataTransferringModel(TransmissionCurrentState.InitialState, 0, 0, 0)
            receiverDataReceivingState.value = DataTransferringModel(TransmissionCurrentState.InitialState, 0, 0, 0)
            mClientSocket?.let { if (!it.isClosed) it.close() }
            serverSocket?.let { if (!it.isClosed) it.close() }
            servicReceiver?.let(applicationContext::unregisterReceiver)
        } catch (_: Exception) {}

        MyApplicationClass.isServiceRunning = false
        super.onDestroy()
    }

    /**
     * Every bind returns a new LocalBinder that hands out this instance directly, so binding works
     * only within the same process.
     */
    override fun onBind(p0: Intent?): IBinder {
        return LocalBinder()
    }

    inner class LocalBinder : Binder() {
        val service: SendOrReceService
            get() = this@SendOrReceService
    }

    /**
     * Uses its own manager and channel, separate from the fields. The receiver is registered on
     * applicationContext, which is why onDestroy unregisters it there.
     */
    fun setupServiceReceiver() {



        val wifiMan = getSystemService(WIFI_P2P_SERVICE) as WifiP2pManager
        val wifiChan = wifiMan.initialize(applicationContext,application.mainLooper, null)

        val mIntentFilter = IntentFilter()
        mIntentFilter.addAction (WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
        mIntentFilter.addAction (WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION)
        servicReceiver = WifiStateReceiverForService(wifiMan, wifiChan,)
        {handleP2pStateChange(wifiMan,wifiChan)}
        applicationContext.registerReceiver(servicReceiver, mIntentFilter)
    }

    private val wifiStateReceiverEmptyAction: () -> Unit = {}


    /**
     * Runs on every connection or device change broadcast. It asks WifiDirectUtil for the current
     * state and stops the service only when the reply is not connected.
     */
    private fun handleP2pStateChange(
        manager: WifiP2pManager, channel: WifiP2pManager.Channel
    ) {

        WifiDirectUtil.checkDeviceIsConnected(manager,
                                              channel) { isConnected ->
            if (!isConnected) {
                stopMyService()
            }
        }
    }

    /**
     * Completion resets both byte counts to 0 and sets the percentage to 100.
     */
    private fun onReceivingCompleted() {
        receiverDataReceivingState.value = (DataTransferringModel(TransmissionCurrentState.TransferCompleted,
                                                                  0,
                                                                  0,
                                                                  100))
    }

    /**
     * Failure clears all counts, so observers cannot read partial progress from this state.
     */
    private fun onReceivingFailed() {
        receiverDataReceivingState.value = (DataTransferringModel(TransmissionCurrentState.TransferFailed,
                                                                  0,
                                                                  0,
                                                                  0))
    }

    /**
     * internal so that sending code elsewhere in the module can mark a send as finished.
     */
    internal fun onSendingCompleted() {
        senderDataTransferState.value = (DataTransferringModel(TransmissionCurrentState.TransferCompleted,
                                                               0,
                                                               0,
                                                               100))
    }

    /**
     * Both registered actions run the same callback, and any other action is ignored.
     */
    class WifiStateReceiverForService(


        var manager: WifiP2pManager,
        var channel: Channel,
        var OnP2pConnectionChanges :  () -> Unit = {}

    ) :
        BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION -> {
                    OnP2pConnectionChanges()
                }

                WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION -> {
                    OnP2pConnectionChanges()
                }
            }
        }




    }


}
