/*
 * Collects the device's audio files from MediaStore into allAudioData and sets done when the scan
 * ends. getAllAudioData runs its query on the calling thread and keeps the name, path and size of
 * each row with a positive size. It appends the models in the query's order, and done tells a
 * collector when the list is complete.
 */
package com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectaudio

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class SelectAudioDataViewModel : ViewModel() {
    /**
     * Every call appends to this list without clearing it first, so a second scan adds each file
     * again.
     */
    val allAudioData: MutableList<AllAudioListModel> = ArrayList()
    /**
     * A StateFlow keeps true once it is set; a new scan does not reset it to false first.
     */
    var done = MutableStateFlow(false)

    fun getAllAudioData(context: Context) {
        val collection: Uri
        // On Q and later the external volume is named explicitly through getContentUri; older
        // releases use the fixed EXTERNAL_CONTENT_URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            collection = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        }

        val projection = arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.SIZE,
        )
        // Rows arrive sorted by display name ascending, and the list keeps that order.
        val sortOrder = "${MediaStore.Audio.Media.DISPLAY_NAME} ASC"
        context.contentResolver.query(
            collection,
            projection,
            null,
            null,
            sortOrder
        )?.use { cursor ->
            val displayNameCol = cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME)
            // getColumnIndex gives -1 for an absent column. All three columns are in the
            // projection, so each index points at a real column.
            val sizeCol = cursor.getColumnIndex(MediaStore.Audio.Media.SIZE)
            val pathCol = cursor.getColumnIndex(MediaStore.Audio.Media.DATA)
            while (cursor.moveToNext()) {
                val displayName = cursor.getString(displayNameCol)
                val size = cursor.getLong(sizeCol)
                val path = cursor.getString(pathCol)

                // Rows whose reported size is zero or less are left out of the list.
                if (size > 0) {
                    allAudioData.add(AllAudioListModel(path, displayName, size))
                }
            }
            // done turns true only after every row is read; a null cursor from query leaves it
            // unchanged.
            done.value = true
        }
    }

    /**
     * uri holds the DATA column path string, not a content Uri. A data class, so SharingDataModel
     * equality compares the values.
     */
    data class AllAudioListModel(
        val uri: String?, val name: String?, val size: Long?
    )
}
