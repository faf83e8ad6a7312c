/*
 * Builds and registers a single notification channel, by default the Wi-Fi Direct one, with grey
 * lights, vibration and a sound given as a URI.
 */
package com.torteren.smartswitchclone.utils.managers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import com.torteren.smartswitch.R
import com.torteren.smartswitchclone.utils.constants.WIFIDIRECTNOTICHANNEL

object NotiManager {

    /**
     * The defaults give the system notification tone and a pattern of 1000 ms wait followed by
     * 1000 ms vibration, and any argument can be overridden per call.
     */
    fun makeNotiChannel(    path: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), context: Context,notificationManager: NotificationManager,     patternVibrate: LongArray? = longArrayOf(1000, 1000),  name: String = "Wifi Direct Notification",  id: String = WIFIDIRECTNOTICHANNEL
    ) {
        val androidChannel = NotificationChannel(
                id,
                name,
                NotificationManager.IMPORTANCE_DEFAULT,
        )
        androidChannel.apply {
            lightColor = Color.GRAY
            enableLights(true)
            enableVibration(true)
            vibrationPattern = patternVibrate
            description = context.resources.getString(R.string.app_name)
            setSound(path,  AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build())
        }
        // Android keeps a channel's sound, vibration and importance once it is created, so calling
        // again with the same id and new values does not change them.
        notificationManager.createNotificationChannel(androidChannel)
    }


}
