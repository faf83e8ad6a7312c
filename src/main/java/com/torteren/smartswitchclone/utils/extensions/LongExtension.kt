/*
 * Formats a byte count as a readable size. It uses decimal units of 1000 and shows two decimals
 * above the byte range.
 */
package com.torteren.smartswitchclone.utils.extensions

fun Long.getFileSize(): String {
    var string = ""
    val getByte = this.toDouble() / 1000.0
    val getMB = getByte / 1000.0
    val getGB = getMB / 1000.0
    val getTB = getGB / 1000.0
    // Each branch covers one unit. For example, 1_500_000 falls in the MB range and becomes 1.50
    // MB, while 999 stays 999 Bytes; negative values also end up in this first branch.
    if (this < 1000) {
        string = "$this Bytes"
    } else if (this >= 1000 && this < 1_000_000) {
        // String.format uses the default locale, so the decimal separator may be a comma.
        string = String.format("%.2f", getByte) + " KB"
    } else if (this >= 1_000_000 && this < 1_000_000_000) {
        string = String.format("%.2f", getMB) + " MB"
    } else if (this >= 1_000_000_000 && this < 1_000_000_000_000) {
        string = String.format("%.2f", getGB) + " GB"
    } else if (this >= 1_000_000_000_000) {
        string = String.format("%.2f", getTB) + " TB"
    }
    return string
}
