/*
 * Sends the user's selected items to the Wi-Fi Direct group owner over one TCP socket, as an
 * extension of SendOrReceService. It first sums the sizes of the selected files and writes a
 * header object carrying that total. It then writes, for each non-contact item, a FileDataModel
 * header followed by the file's raw bytes, sends all contacts last as one generated file, and ends
 * with a COMPLETED marker. Progress is kept in senderDataTransferState, whose currentProgress is
 * read back and added to after every chunk, so it is reset to zero before the first file. The wake
 * lock is held from the start until finally, and any exception turns the state into
 * TransferFailed.
 */
package com.torteren.smartswitchclone.ui.wifidirectscreen.service

import android.media.MediaScannerConnection
import android.net.Uri
import android.net.wifi.p2p.WifiP2pInfo
import android.os.PowerManager
import com.torteren.smartswitchclone.models.FileDataModel
import com.torteren.smartswitchclone.models.SharingDataModel
import com.torteren.smartswitchclone.ui.wifidirectscreen.service.SendOrReceService.DataTransferringModel
import com.torteren.smartswitchclone.utils.constants.ALLFILESIZE
import com.torteren.smartswitchclone.utils.constants.BUFFER_SIZE
import com.torteren.smartswitchclone.utils.constants.COMPLETED
import com.torteren.smartswitchclone.utils.constants.PORT_NUMBER
import com.torteren.smartswitchclone.utils.enums.FileType.FILE_APP
import com.torteren.smartswitchclone.utils.enums.FileType.FILE_AUDIO
import com.torteren.smartswitchclone.utils.enums.FileType.FILE_CONTACTS
import com.torteren.smartswitchclone.utils.enums.FileType.FILE_FILE
import com.torteren.smartswitchclone.utils.enums.FileType.FILE_IMAGE
import com.torteren.smartswitchclone.utils.enums.FileType.FILE_VIDEO
import com.torteren.smartswitchclone.utils.enums.TransmissionCurrentState
import com.torteren.smartswitchclone.utils.extensions.createContactsFile
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.ObjectOutputStream
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("IMPLICIT_CAST_TO_ANY")
internal suspend fun SendOrReceService.sendSelectedData(
    connectionInfo: WifiP2pInfo,
    mySelectedData: List<SharingDataModel>
) {
    // A socket still open from an earlier send is closed before it is replaced.
    if (mClientSocket?.isClosed == false) mClientSocket?.close()
    // Keeps the device awake for the whole transfer; the finally block releases it whether the
    // send succeeds or fails.
    serviceWackLock?.acquire()
    // Denominator for the percentage; contacts fall into the else branch below, so their bytes are
    // not part of this total.
    var totalTransferringData = 0L
    val groupOwnerAddress = connectionInfo.groupOwnerAddress
    val buffer = ByteArray(BUFFER_SIZE)
    var read = 0
    mClientSocket = Socket()
    // This send's own socket, so finally closes it even after a later send replaced mClientSocket.
    val clientSocket = mClientSocket
    var mInputStream: InputStream? = null
    try {
        mClientSocket?.bind(null)
        // The sender always connects to the group owner's address, with a 5000 ms timeout; a
        // refused or timed-out connect throws and ends in the catch with TransferFailed.
        mClientSocket?.connect(InetSocketAddress(groupOwnerAddress, PORT_NUMBER), 5000)
        // Header objects and raw file bytes share this one ObjectOutputStream, so the receiver has
        // to read them back in exactly the same order: total size, then header plus bytes per
        // file, then COMPLETED.
        val mOutputStream = ObjectOutputStream(mClientSocket?.getOutputStream())

        mySelectedData.forEach {
            when (it?.mMimeType) {
                FILE_VIDEO -> {
                    // The uri is treated as a plain file path; File.length() returns 0 for a
                    // missing path, so an item that cannot be found adds nothing to the total.
                    totalTransferringData += File(it.mVideoData?.uri.orEmpty()).length()
                }

                FILE_IMAGE -> {
                    totalTransferringData += File(it.mImageData?.uri.orEmpty()).length()
                }

                FILE_AUDIO -> {
                    totalTransferringData += File(it.mAudioData?.uri.orEmpty()).length()
                }

                FILE_APP -> {
                    totalTransferringData += File(it.mAppData?.apkPath.orEmpty()).length()
                }

                FILE_FILE -> {
                    totalTransferringData += File(it.mFileData?.uri.orEmpty()).length()
                }

                else -> {}
            }
        }

        // The receiver learns the total size first so it can show progress
        mOutputStream.writeObject(
            FileDataModel(
                mFileName = ALLFILESIZE,
                mFileSize = 0,
                null,
                mState = TransmissionCurrentState.InitialState,
                mAllFileSize = totalTransferringData
            )
        )
        mOutputStream.flush()

        // Resets progress to zero so the per-chunk sums below start fresh for this send rather
        // than continuing from a previous one.
        senderDataTransferState.value =
            DataTransferringModel(
                status = TransmissionCurrentState.Transferring,
                totalProgress = totalTransferringData,
                currentProgress = 0,
                percentage = 0
            )

        val contactUris = ArrayList<Uri>()
        mySelectedData.forEach {
            var url: String
            var fileName: String
            // A null item gets FILE_APP as its header type, while the when below gives it an empty
            // url and name through the else branch.
            var fileType = it?.mMimeType ?: FILE_APP

            when (it?.mMimeType) {
                FILE_VIDEO -> {
                    url = it.mVideoData?.uri.orEmpty()
                    fileName = it.mVideoData?.name.orEmpty()
                }

                FILE_IMAGE -> {
                    url = it.mImageData?.uri.orEmpty()
                    fileName = it.mImageData?.name.orEmpty()
                }

                FILE_AUDIO -> {
                    url = it.mAudioData?.uri.orEmpty()
                    fileName = it.mAudioData?.name.orEmpty()
                }

                FILE_APP -> {
                    url = it.mAppData?.apkPath.orEmpty()
                    // A null appName is turned into the literal text "null.apk" by the string
                    // template.
                    fileName = "${it.mAppData?.appName}.apk"
                }

                FILE_FILE -> {
                    url = it.mFileData?.uri.orEmpty()
                    fileName = it.mFileData?.name.orEmpty()
                }

                else -> {
                    url = ""
                    fileName = ""
                }
            }

            // Contacts skip the per-item send here and are only collected into contactUris.
            if (fileType != FILE_CONTACTS) {
                val file = File(url)
                val fileDataModelObject = FileDataModel(
                    mFileName = fileName,
                    mFileSize = file.length().toInt(),
                    null,
                    mState = TransmissionCurrentState.InitialState,
                    mMimeType = fileType,
                    mAllFileSize = null
                )
                // The header is flushed before the bytes, so the receiver learns this file's name,
                // size and type before any of its content arrives.
                mOutputStream.writeObject(fileDataModelObject)
                mOutputStream.flush()

                // Uri.fromFile yields a file-scheme uri, which the content resolver opens as a
                // local file.
                mInputStream =
                    applicationContext.contentResolver.openInputStream(Uri.fromFile(file))
                do {
                    read = mInputStream?.read(buffer) ?: 0
                    if (read == -1) {
                        break
                    }

                    // A socket that reports itself not connected aborts the whole send, reaching
                    // the catch that reports TransferFailed.
                    if (mClientSocket?.isConnected != true) throw IOException()

                    mOutputStream.write(buffer, 0, read)
                    mOutputStream.flush()
                    // Running total across all files, not just this one; for example, 3000 bytes
                    // already sent plus a 1024-byte read gives 4024.
                    val currentProgress =
                        senderDataTransferState.value.currentProgress + read.toLong()
                    val percentageCompleted = calculateTransferringProgress(
                        total = totalTransferringData,
                        current = currentProgress
                    )

                    senderDataTransferState.value = DataTransferringModel(
                        status = TransmissionCurrentState.Transferring,
                        totalProgress = totalTransferringData,
                        currentProgress = currentProgress,
                        percentage = percentageCompleted
                    )
                } while (true)
                // Each file's stream is closed before the next one is opened; finally covers a
                // stream left open by an exception.
                mInputStream?.close()
            } else {
                // Contacts are collected and sent together as one file afterwards
                it?.mContactData?.uri?.let { it1 -> contactUris.add(it1) }
            }
        }
        if (contactUris.isNotEmpty()) {
            // All collected contact uris are written into one file; a null result means no
            // contacts are sent at all.
            val mContactsDataFile = createContactsFile(contactUris)
            mContactsDataFile?.let {
                // Registers the generated contacts file with the media scanner; the null callback
                // means the send does not wait for the scan to finish.
                MediaScannerConnection.scanFile(
                    this,
                    arrayOf(mContactsDataFile.path),
                    null,
                    null
                )
                val fileDataModelObject = FileDataModel(
                    mFileName = it.name,
                    mFileSize = mContactsDataFile.length().toInt(),
                    null,
                    mState = TransmissionCurrentState.InitialState,
                    mMimeType = FILE_CONTACTS,
                    mAllFileSize = null
                )
                mOutputStream.writeObject(fileDataModelObject)
                mOutputStream.flush()

                mInputStream =
                    applicationContext.contentResolver.openInputStream(Uri.fromFile(it))
                // Same chunk loop as above; because contacts are not part of
                // totalTransferringData, currentProgress can grow past the total here.
                do {
                    read = mInputStream?.read(buffer) ?: 0
                    if (read == -1) {
                        break
                    }

                    if (mClientSocket?.isConnected != true) throw IOException()

                    mOutputStream.write(buffer, 0, read)
                    mOutputStream.flush()
                    val currentProgress =
                        senderDataTransferState.value.currentProgress + read.toLong()
                    val percentageCompleted = calculateTransferringProgress(
                        total = totalTransferringData,
                        current = currentProgress
                    )

                    senderDataTransferState.value = DataTransferringModel(
                        status = TransmissionCurrentState.Transferring,
                        totalProgress = totalTransferringData,
                        currentProgress = currentProgress,
                        percentage = percentageCompleted
                    )
                } while (true)
                mInputStream?.close()
            }
        }
        // The COMPLETED name tells the receiver that no more files follow; closing the object
        // stream afterwards also closes the socket's output.
        mOutputStream.writeObject(FileDataModel(mFileName = COMPLETED, mFileSize = 0, null, null))
        mOutputStream.close()
        // onSendingCompleted runs on the main thread, while the transfer itself runs in the caller's
        // context.
        withContext(Dispatchers.Main) {
            // Runs only after every item and the marker have been written; any failure before this
            // goes to the catch instead.
            onSendingCompleted()
        }
    } catch (e: Exception) {
        // A failure at any point replaces the progress with zeros, so the UI only sees the failed
        // status.
        senderDataTransferState.value =
            DataTransferringModel(
                status = TransmissionCurrentState.TransferFailed,
                totalProgress = 0L,
                currentProgress = 0L,
                percentage = 0
            )
    } finally {
        // The isHeld check avoids calling release on a lock that is not held, for example when
        // acquire never ran because serviceWackLock was null.
        if (serviceWackLock?.isHeld == true) serviceWackLock?.release(PowerManager.ON_AFTER_RELEASE)
        // A file cut off mid-way is closed here, and so is a socket whose connect failed.
        mInputStream?.close()
        clientSocket?.close()
    }
}
