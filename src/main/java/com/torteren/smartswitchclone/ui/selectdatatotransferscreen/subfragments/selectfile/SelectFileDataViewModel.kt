/*
 * Queries the MediaStore external files table for rows of three MIME types and keeps each matching
 * row in a list held by the view model. getMeAllFiles fills allFileData and then sets done to
 * true, so observers of done should read the list only after it turns true.
 */
package com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectfile

import android.content.Context
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class SelectFileDataViewModel : ViewModel() {
    
    /**
     * Stays false until a query completes; if the resolver returns a null cursor, it is never set.
     */
    var done = MutableStateFlow<Boolean>(false)
    
    /**
     * Rows are appended on each call and never cleared, so calling getMeAllFiles twice lists each
     * file twice.
     */
    val allFileData: MutableList<AllFileDataModel> = arrayListOf()
    

    
    // Collects pdf, apk and doc files with a positive size from external storage
    fun getMeAllFiles(context: Context) {
        
        val projection: Array<out String>? = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.SIZE
        )
        val sortOrder = MediaStore.Files.FileColumns.DISPLAY_NAME + " ASC"

        // The three placeholders match the three selectionArgs by position.
        val selection = MediaStore.Files.FileColumns.MIME_TYPE + " IN(?,?,?)"
        val selectionArgs = arrayOf(
            MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf"),
            MimeTypeMap.getSingleton().getMimeTypeFromExtension("apk"),
            MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc"),
        )
        // use closes the cursor after the loop, even when an exception is thrown inside it.
        context.contentResolver.query(
            MediaStore.Files.getContentUri("external"),
            projection,
            selection,
            selectionArgs,
            sortOrder
        )?.use { cursor ->
            val idIndex=cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
            val nameIndex=cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
            val sizeIndex=cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
            val uriindex=cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
            
            while (cursor.moveToNext()){
                cursor.getLong(idIndex)
                val name=cursor.getString(nameIndex)
                val size=cursor.getInt(sizeIndex)
                val uri=cursor.getString(uriindex)
                
                // Zero-size rows, such as empty files, are skipped.
                if (size>0){
                    allFileData.add(AllFileDataModel(uri,name,size))
                }
            }
            // Set only after the whole cursor has been read, so the list is complete when
            // collectors see true.
            done.value = true
            
        }
    }
    
    /**
     * uri holds the DATA column, which is a file path string, not a content Uri.
     */
    data class AllFileDataModel(val uri:String?,val name:String?,val size:Int)
    
    
}
