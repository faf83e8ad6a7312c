/*
 * Wraps LinkType, which pairs each kind of link with its string value.
 */
package com.torteren.smartswitchclone.utils.enums

object Enums {
    enum class LinkType(val value: String) {
        PRIVACY("privacy"),
        SERVICES("services")
    }
}
