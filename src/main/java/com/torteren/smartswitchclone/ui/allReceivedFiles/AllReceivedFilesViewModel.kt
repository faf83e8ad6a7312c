/*
 * Lists files received into per-category folders under the public Downloads directory, each list
 * sorted newest first by modification time. The app, photo, video, audio and file lists are cold
 * flows that check their folder on every collection and emit one value, null when the folder is
 * absent or empty. Contacts instead live in a state flow that changes only after
 * loadReceivedContacts runs on the IO dispatcher.
 */
package com.torteren.smartswitchclone.ui.allReceivedFiles

import android.os.Environment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torteren.smartswitchclone.utils.enums.FileType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class AllReceivedFilesViewModel :ViewModel(){
    /**
     * Computed once at construction; each flow reads it when collected, so reassigning it changes
     * the folder that later collections read.
     */
    var mDir = (Environment
        .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path
        + "/SmartSwitchTransferredFiles")

    /**
     * Each collection emits exactly once. Example: files with lastModified 100, 300 and 200 are
     * emitted in the order 300, 200, 100.
     */
    var mAllApps: Flow<List<File>?> = flow<List<File>?> {
        if (!File(mDir + "/" + FileType.FILE_APP.type).exists()) {
            emit(null)
        } else {
            val mFiles = File(mDir + "/" + FileType.FILE_APP.type).listFiles()
            // listFiles returns null if the path is not a directory or cannot be read, so that
            // case also emits null.
            if (mFiles.isNullOrEmpty()) {
                emit(null)
            } else {
                emit(mFiles.toList().sortedByDescending { it.lastModified() })
            }
        }
    }

    /**
     * Same steps as the app list, applied to the image folder.
     */
    var mAllPhoto: Flow<List<File>?> = flow<List<File>?> {
        if (!File(mDir + "/" + FileType.FILE_IMAGE.type).exists()) {
            emit(null)
        } else {
            val mFiles = File(mDir + "/" + FileType.FILE_IMAGE.type).listFiles()
            if (mFiles.isNullOrEmpty()) {
                emit(null)
            } else {
                emit(mFiles.toList().sortedByDescending { it.lastModified() })
            }
        }
    }

    var mAllVideo: Flow<List<File>?> = flow<List<File>?> {
        if (!File(mDir + "/" + FileType.FILE_VIDEO.type).exists()) {
            emit(null)
        } else {
            val mFiles = File(mDir + "/" + FileType.FILE_VIDEO.type).listFiles()
            if (mFiles.isNullOrEmpty()) {
                emit(null)
            } else {
                emit(mFiles.toList().sortedByDescending { it.lastModified() })
            }
        }
    }

    var mAllAudio: Flow<List<File>?> = flow<List<File>?> {
        if (!File(mDir + "/" + FileType.FILE_AUDIO.type).exists()) {
            emit(null)
        } else {
            val mFiles = File(mDir + "/" + FileType.FILE_AUDIO.type).listFiles()
            if (mFiles.isNullOrEmpty()) {
                emit(null)
            } else {
                emit(mFiles.toList().sortedByDescending { it.lastModified() })
            }
        }
    }

    var mAllFiles: Flow<List<File>?> = flow<List<File>?> {
        if (!File(mDir + "/" + FileType.FILE_FILE.type).exists()) {
            emit(null)
        } else {
            val mFiles = File(mDir + "/" + FileType.FILE_FILE.type).listFiles()
            if (mFiles.isNullOrEmpty()) {
                emit(null)
            } else {
                emit(mFiles.toList().sortedByDescending { it.lastModified() })
            }
        }
    }

    /**
     * Starts as an empty list, unlike the other lists, which use null to mean no files.
     */
    private val _mAllContacts = MutableStateFlow<List<File>>(emptyList())

    var mAllContacts = _mAllContacts

    /**
     * Each call launches a new coroutine in viewModelScope, which is cancelled when the view model
     * is cleared.
     */
    fun loadReceivedContacts(){
        viewModelScope.launch(Dispatchers.IO) {
            // If the folder is missing, the current value is left as it was rather than cleared.
            if (File(mDir + "/" + "${FileType.FILE_CONTACTS.type}").exists()) {
                val mFiles = File(mDir + "/" + "${FileType.FILE_CONTACTS.type}").listFiles()
                if (mFiles.isNullOrEmpty()) {
                    _mAllContacts.value= emptyList()
                } else {
                   _mAllContacts.value= mFiles.toList().sortedByDescending { it.lastModified() }
                }
            }
        }
    }

}
