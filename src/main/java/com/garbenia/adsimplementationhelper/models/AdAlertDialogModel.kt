package com.garbenia.adsimplementationhelper.models

/**
 * textColor and backgroundColor are color values, dialogLoadingGif a drawable resource id.
 */
data class AdAlertDialogModel(
    val textColor: Int,
    val backgroundColor: Int,
    val dialogLoadingGif: Int
)
