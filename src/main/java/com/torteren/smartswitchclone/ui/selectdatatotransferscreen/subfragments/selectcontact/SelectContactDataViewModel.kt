/*
 * Reads every phone row from the contacts provider, sorted by display name, and keeps one row per
 * phone number. getMeAllContactData needs a context whose resolver may read contacts. It stores
 * the result in contactList and publishes it through mContactList. That flow starts as null and
 * holds a list once a load finishes. A null cursor or a cursor with no rows still publishes an
 * empty list, not null.
 */
package com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectcontact

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import android.util.Log
import androidx.lifecycle.ViewModel
import java.io.Serializable
import kotlinx.coroutines.flow.MutableStateFlow

class SelectContactDataViewModel : ViewModel() {
    /**
     * Holds the same list as the flow's latest value. Each load replaces it rather than appending
     * to it.
     */
    var contactList: kotlin.collections.ArrayList<AllContactDataModel> = arrayListOf()
    /**
     * Only these four columns are fetched. The indexes below are looked up by name, so their order
     * here doesn't matter.
     */
    private val PROJECTION = arrayOf(
        ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
        ContactsContract.CommonDataKinds.Phone.NUMBER,
        ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY
    )

    var mContactList = MutableStateFlow<ArrayList<AllContactDataModel>?>(null)

    fun getMeAllContactData(context: Context) {
        val cr = context.contentResolver
        val mCursor = cr.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PROJECTION, null, null,
            "display_name ASC"
        )
        // Holds the numbers already taken, with spaces removed, so "555 1234" and "5551234" count
        // as one entry. Because rows arrive sorted by name, the contact whose name sorts first
        // keeps the number.
        val alreadyExists: MutableSet<String> = HashSet()
        // Each load fills its own list: returning from the settings and the resume that follows
        // both load, and appending to one shared list listed every contact twice.
        val loadedList = arrayListOf<AllContactDataModel>()
        if (mCursor != null) {
            mCursor.use {
                var name: String?
                var number: String?
                val nameIdx = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                val contactNumberColumnIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                val contactIdColumnIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)
                val lookUpIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY)
                while (it.moveToNext()) {
                    try {
                        // A missing name, id or number becomes an empty string. All rows with no
                        // number therefore share one empty key, and only the first of them is
                        // kept.
                        name = it.getString(nameIdx) ?: ""
                        val contactId = it.getString(contactIdColumnIndex) ?: ""
                        number = it.getString(contactNumberColumnIndex) ?: ""
                        number = number.replace(" ", "")
                        val lookup = it.getString(lookUpIndex)
                        // The vCard URI is built from the lookup key, so it refers to the whole
                        // contact rather than only this number.
                        val myVcardUri: Uri? = Uri.withAppendedPath(
                            ContactsContract.Contacts.CONTENT_VCARD_URI,
                            lookup
                        )

                        // Each phone number is added only once
                        if (!alreadyExists.contains(number)) {
                            loadedList.add(
                                AllContactDataModel(
                                    contactId,
                                    name,
                                    number,
                                    myVcardUri,
                                )
                            )
                            alreadyExists.add(number)
                            Log.d("hvy", "onCreaterrView  Phone Number: name = $name No = $number")
                        }
                    } catch (e: Exception) {}
                }
            }
        }
        contactList = loadedList
        // Setting the value notifies collectors. A StateFlow skips a value equal to its current
        // one, so reloading an identical list emits nothing new.
        mContactList.value = loadedList
    }

    data class AllContactDataModel(
        var id: String? = null,
        var name: String? = null,
        var mobileNumber:String? =null,
        var uri:Uri? = null,
    ): Serializable
}
