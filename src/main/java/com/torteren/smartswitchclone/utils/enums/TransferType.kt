/*
 * The only transfer mode, Wi-Fi Direct, has index 1.
 */
package com.torteren.smartswitchclone.utils.enums

/**
 * value is passed as the select-data screen's index argument, whose default -1 means no type.
 */
enum class TransferType(val value: Int) {
    Wifi_Direct(1)
}
