/*
 * Queries the device's image store for each picture's id, name, file path and size, sorted by
 * name, and collects the non-empty ones into imageList. done becomes true once reading ends, or
 * when the query throws, so observers can stop waiting.
 */
package com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectphoto

import android.content.Context
import android.os.Build
import android.provider.MediaStore

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.MutableStateFlow

class SelectPhotoDataViewModel: ViewModel() {

    var done = MutableStateFlow(false)

    var selectedItems = MutableStateFlow(0)

     suspend fun  getMeAllPhotoData(context:Context){
        // On Android 10 (Q) and later the external volume is named explicitly; older versions use
        // the legacy constant.
        val collection =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
            } else {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }

        // Only these four columns are fetched, and the column indexes below are looked up by these
        // same names.
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE
        )

        // Any query failure becomes null; done is still set, so the screen shows no data instead
        // of waiting.
        val cursor = try {
            context.contentResolver.query(
                collection,
                projection,
                null,
                null,
                "${ MediaStore.Images.Media.DISPLAY_NAME} ASC"
            )
        } catch (e: Exception) {
            done.value = true
            null
        }
        cursor?.use {

            val idColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID)
            val displayNameColumn = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)
            val sizeColumn = cursor.getColumnIndex(MediaStore.Images.Media.SIZE)
            val dataColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA)


            // Rows arrive in ascending display-name order; the DATA column's path string is stored
            // as the model's uri.
            while(cursor.moveToNext()){

                val id = cursor.getLong(idColumn)
                val name = cursor.getString(displayNameColumn)
                val size = cursor.getInt(sizeColumn)
                val CUri = cursor.getString(dataColumn)

                // Rows with zero or negative size are skipped, so a 0-byte image never reaches the
                // list; entries are appended without clearing the list first.
                if (size>0)
                    imageList.add(
                        AllImageDataModel(
                        uri = CUri,
                        name = name,
                        size = size
                    )
                    )
            }
            // Set only after every row has been added, so a collector that sees true sees the full
            // list.
            done.value = true
        }
    }


    /**
     * Record for one image; uri and name are nullable because the cursor can return null strings.
     */
    data class AllImageDataModel(
        val uri : String?,
        val name : String?,
        val size : Int?,
    )
    /**
     * Filled only by getMeAllPhotoData; check done before reading it.
     */
    val imageList = mutableListOf<AllImageDataModel>()




}
