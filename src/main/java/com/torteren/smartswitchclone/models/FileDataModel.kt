/*
 * Serializable record for one transferred file: its name and size, plus optional bytes, type,
 * transmission state, total size and contact data, each null when unused.
 */
package com.torteren.smartswitchclone.models

import com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectcontact.SelectContactDataViewModel
import com.torteren.smartswitchclone.utils.enums.FileType
import com.torteren.smartswitchclone.utils.enums.TransmissionCurrentState
import java.io.Serializable

class FileDataModel(
    val mFileName: String,
    val mFileSize: Int,
    val  mByteArray: ByteArray? = null,
    val  mMimeType: FileType? = null,
    val  mState: TransmissionCurrentState? = null,
    val  mAllFileSize: Long? = null,
    val  mContactData: SelectContactDataViewModel.AllContactDataModel? = null,
): Serializable
