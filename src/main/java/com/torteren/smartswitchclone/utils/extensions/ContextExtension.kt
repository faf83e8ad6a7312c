/*
 * Context helpers for messages, screen size, sharing files through a FileProvider, building and
 * opening vCard files, restarting HomeActivity and checking network access. createContactsFile
 * reads each contact URI through getContactString and writes the texts one after another into a
 * single .vcf file under Downloads. The returned File can then be turned into a content URI by
 * getFileUri and handed to a viewer by openContactFile. Failures are caught and turned into a null
 * result or a snackbar instead of being thrown.
 */
package com.torteren.smartswitchclone.utils.extensions

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.SystemClock
import android.view.View
import android.widget.Toast

import androidx.core.content.FileProvider

import com.torteren.smartswitch.R
import com.torteren.smartswitchclone.HomeActivity
import com.torteren.smartswitchclone.MyApplicationClass
import com.torteren.smartswitchclone.utils.constants.SENT_DIR_NAME

import java.io.File
import java.io.FileOutputStream

fun Context.showToast(msg: String) {
    Toast
        .makeText(this, msg, Toast.LENGTH_SHORT)
        .show()
}


/**
 * Runs next only when MyApplicationClass reports that the app is in the foreground; otherwise the
 * call is dropped, not queued.
 */
fun Context.bringAppToForground(next: () -> Unit) {
    if (MyApplicationClass.isAppIsInForeground) {
        next()
    }
}

/**
 * percent scales the full width in pixels, and the result is truncated toward zero; for example,
 * 1080 pixels with 0.5f gives 540.
 */
fun Context.getScreenWidth(percent: Float = 1f): Int {
    return (resources.displayMetrics.widthPixels * percent).toInt()
}


fun String.log(tag: String = "TESTING") {
}

/**
 * The authority comes from the authorities string resource and must match the FileProvider
 * declared for the app; otherwise getUriForFile throws.
 */
fun Context.getFileUri(file: File): Uri {
    return FileProvider.getUriForFile(
        this,
        resources.getString(R.string.authorities),
        file
    )
}

fun Context.openContactFile(file: File, view: View? = null) {
    val uri = this.getFileUri(file)
    uri?.let {
        try {
            Intent(Intent.ACTION_VIEW).apply {
                // The viewer receives a content URI, so it needs this read grant to open the file.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                setDataAndType(it, "text/x-vcard")
                startActivity(this)
            }
        } catch (e: Exception) {
            // Also covers no app that can view vCards.
            view?.showSnackBar(e.toString())
        }
    }
}

/**
 * Returns null when any step throws, such as creating the folder or the file. A contact that
 * cannot be read is skipped, and the file is still returned.
 */
fun Context.createContactsFile(contactList: List<Uri>): File? {
    return try {
        val destinationFolderPath =
            Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .toString() + "/$SENT_DIR_NAME"

        val destinationFolder = File(destinationFolderPath)
        // mkdir creates only the last folder level, so Downloads must already exist.
        if (!destinationFolder.exists()) {
            destinationFolder.mkdir()
        }

        // Milliseconds since boot keep names apart between calls; the name reads as the
        // contact_file string, an underscore, a number such as 123456, and .vcf.
        val currentTime = SystemClock.elapsedRealtime().toString()

        val fileName =
            resources.getString(R.string.contact_file) + "_" + currentTime + ".vcf"

        val destinationFilePath = destinationFolder.toString() + File.separator + fileName

        val fileToBeTransferred = File(destinationFilePath)
        fileToBeTransferred.createNewFile()

        // append is false, so any existing content at this path is overwritten.
        val outputStream = FileOutputStream(destinationFilePath, false)

        contactList.forEach {
            // The vCards are concatenated with no separator added; each vCard carries its own
            // BEGIN and END lines.
            this.getContactString(it)?.let { text -> outputStream.write(text.toByteArray()) }
        }
        outputStream.close()
        fileToBeTransferred
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }


}

/**
 * Returns the whole vCard text for one contact URI, or null if the provider gives no descriptor or
 * reading fails.
 */
private fun Context.getContactString(uri: Uri): String? {
    return try {
        val fileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r")
            ?: return null
        val fis = fileDescriptor.createInputStream()
        // Read to the end: a piped vCard has no length known up front.
        val b = fis.readBytes()
        // String(b) decodes with the platform default charset, which is UTF-8 on Android.
        val vcardString = String(b)
        fileDescriptor.close()
        vcardString
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/*This function relaunches HomeActivity in a fresh task*/
fun Context.relaunchActivities() {
    val intent = Intent(applicationContext, HomeActivity::class.java)
    // NEW_TASK lets a non-activity context start the activity. CLEAR_TASK first removes the
    // activities of the existing task, so HomeActivity becomes its only entry.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    startActivity(intent)
}

/*This function is common and it can be used to check internet is available or not*/
fun isInternetAvailable(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // On Q and newer, a null active network or null capabilities give false.
    // NET_CAPABILITY_INTERNET means the network claims internet access, not that the access has
    // been validated.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
    } else {
        // Older versions fall back to NetworkInfo, where a network that is still connecting also
        // counts as available.
        @Suppress("DEPRECATION")
        val networkInfo = connectivityManager.activeNetworkInfo
        @Suppress("DEPRECATION")
        networkInfo?.isConnectedOrConnecting ?: false
    }
}

fun Context.logEventRated() {
}
