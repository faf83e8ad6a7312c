/*
 * Six transferable kinds of data. Each constant's name and its folder string are separate values,
 * so changing one leaves the other as it is.
 */
package com.torteren.smartswitchclone.utils.enums

/**
 * type is the name of the sub-folder received files of this kind are saved in. Sent inside
 * FileDataModel over the socket, so the names of the constants must stay stable.
 */
enum class FileType(val type: String) {
    FILE_APP("Apps"),
    FILE_IMAGE("Images"),
    FILE_VIDEO("Videos"),
    FILE_AUDIO("Audio"),
    FILE_FILE("Files"),
    FILE_CONTACTS("Contacts")
}
