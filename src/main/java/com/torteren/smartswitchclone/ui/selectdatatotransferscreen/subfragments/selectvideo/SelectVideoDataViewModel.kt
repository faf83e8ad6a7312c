/*
 * Loads the videos that the device media store lists on external storage into an in-memory list,
 * sorted by display name. It then signals through a state flow that loading has finished.
 * getMeAllVideo queries the content resolver and walks the cursor row by row. It adds only rows
 * with a positive size, then sets done to true. The list is never cleared here, so each call
 * appends to what earlier calls added.
 */
package com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectvideo

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class SelectVideoDataViewModel : ViewModel() {
    /**
     * Filled only by getMeAllVideo. Observers should read it after done turns true.
     */
    val allVideoList: MutableList<VideoDataModel> = ArrayList()
    var selectedItems = MutableStateFlow(0)
    var done = MutableStateFlow(false)

    fun getMeAllVideo(context: Context) {
        val collection: Uri
        // On Android Q and later the URI is built for the primary external volume. Older releases
        // use the fixed external content URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            collection = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }


        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.SIZE,
        )
        val sortOrder = "${MediaStore.Video.Media.DISPLAY_NAME} ASC"
        // If the query returns null, the block is skipped and done stays false. use closes the
        // cursor even if reading throws.
        context.contentResolver.query(
            collection,
            projection,
            null,
            null,
            sortOrder
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndex(MediaStore.Video.Media._ID)
            val displayNameCol = cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)
            val durationCol = cursor.getColumnIndex(MediaStore.Video.Media.DURATION)
            val sizeCol = cursor.getColumnIndex(MediaStore.Video.Media.SIZE)
            val pathCol = cursor.getColumnIndex(MediaStore.Video.Media.DATA)
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                val display_name = cursor.getString(displayNameCol)
                val size = cursor.getLong(sizeCol)
                val duration = cursor.getInt(durationCol)
                val path = cursor.getString(pathCol)

                // Rows reporting a size of 0, such as an empty file, are dropped. A 1-byte file is
                // kept.
                if (size > 0) {
                    allVideoList.add(
                        VideoDataModel(
                            path, display_name, duration, size
                        )
                    )
                }

            }
            // This is set only after every row has been read, so the list is complete when
            // observers see true.
            done.value = true
        }
    }

    /**
     * The uri field holds the file path from the DATA column.
     */
    data class VideoDataModel(
        val uri: String?, val name: String?, val duration: Int?, val size: Long?
    )
}
