/*
 * Shared compile-time constants for the app: a buffer size, a port number and a delay, folder
 * names, string keys and values, and notification channel identifiers. SENT_DIR_NAME is the
 * Downloads subfolder where createContactsFile writes the combined contacts file.
 */
package com.torteren.smartswitchclone.utils.constants

const val BUFFER_SIZE = 1024
const val PORT_NUMBER = 5050
const val DIR_NAME = "SmartSwitchTransferredFiles"
const val SENT_DIR_NAME = "SmartSwitchSentFiles"
const val COMPLETED = "completed"
const val EMPTY_STRING = ""
const val ALLFILESIZE = "totalFileSize"
const val DELAY_TIME = 500
const val WIFIDIRECTNOTICHANNEL = "190"
const val CHANNEL_ID_MY_FCM_SmartSwitchClone = "id_channel"
const val CHANNEL_NAME_MY_FCM_SmartSwitchClone = "name_channel"
const val CHANNEL_DESCRIPTION_MY_FCM_SmartSwitchClone = "description_channel"
const val NO_SERVICE_STATE = "no_service_state"
const val OPEN_SETTINGS = "open_Settings"
const val EVENT_IN_APP_RATING = "in_app_rating_event"
const val IS_FROM_SPLASH = "is_from_splash"
const val ISSERVER_AlIVED = "isServerAlived"
const val SAVE_STATE_TRANSFERRING = "save_state_transfer"
