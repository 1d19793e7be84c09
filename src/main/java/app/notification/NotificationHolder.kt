package app.notification

import android.app.NotificationManager

/** The device's notification manager, whose shop channel ChatActionTask kind 9 opens the settings of. */
interface NotificationHolder {
    val manager: NotificationManager
}
