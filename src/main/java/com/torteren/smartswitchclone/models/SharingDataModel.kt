/*
 * Holds one item picked for sharing, tagged with a FileType and carrying the record from whichever
 * selection screen produced it; the other payload fields default to null.
 */
package com.torteren.smartswitchclone.models

import com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectapp.SelectAppsDataFragmentsViewModel
import com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectaudio.SelectAudioDataViewModel
import com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectcontact.SelectContactDataViewModel
import com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectfile.SelectFileDataViewModel
import com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectphoto.SelectPhotoDataViewModel
import com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectvideo.SelectVideoDataViewModel
import com.torteren.smartswitchclone.utils.enums.FileType

/**
 * Nothing in the constructor ties mMimeType to a payload field or limits how many payloads are
 * set. As a data class, all seven properties take part in equals, hashCode and copy.
 */
data class SharingDataModel(
    val mMimeType: FileType?,
    val mImageData: SelectPhotoDataViewModel.AllImageDataModel? = null,
    val mVideoData: SelectVideoDataViewModel. VideoDataModel? = null,
    val mAudioData: SelectAudioDataViewModel.AllAudioListModel? = null,
    val mFileData: SelectFileDataViewModel.AllFileDataModel? = null,
    val mContactData: SelectContactDataViewModel.AllContactDataModel? =null,
    val mAppData: SelectAppsDataFragmentsViewModel.AppList? = null
)
