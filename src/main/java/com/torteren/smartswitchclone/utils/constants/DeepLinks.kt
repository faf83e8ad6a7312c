/*
 * URI strings used as deep link destinations for the app's screens. Several end in an open query
 * parameter such as type=, isSender= or linkType=, so the caller has to append a value before
 * navigating.
 */
package com.torteren.smartswitchclone.utils.constants

// deepLinking

const val SelectData_DeepLink = "https://selectdata.com?type="
const val SENDORRECEIVEFAILSCREEN = "https://sendoreceivefailscreen?isSender="
const val WifiDirect_SendFinalScreen = "https://wifidirectsendfinalscreen.com?"
const val WEB_VIEW = "https://webview.com?linkType="
const val MORE_SCREEN = "https://morescreen.com"
const val WifiDirect_SendScreen_DeepLink = "https://smartSwitch/wifidirect/sendscreen"
const val WifiDirect_ReceiveScreen_DeepLink = "https://smartSwitch/wifidirect/receivescreen"
const val RECEIVEDFILES_DEEPLINK = "https://smartSwitch/receivedfiles"
