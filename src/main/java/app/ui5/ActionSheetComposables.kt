package app.ui5

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import app.action.ActionHandler
import app.strings.CartStrings

/** Notification settings (NotificationSettingRoute): whether the app may notify, and the system's settings page. */
object ActionSheetComposables {
    @JvmStatic
    @Composable
    fun ActionSheet(handler: ActionHandler) {
        val enabled = NotificationManagerCompat.from(handler.context).areNotificationsEnabled()
        Scaffold { padding ->
            Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Text(CartStrings.NotificationSettingTitle.toString())
                Text(if (enabled) "Notifications are on" else "Notifications are off")
                Button({ openNotificationSettings(handler.context) }, Modifier.fillMaxWidth()) {
                    Text(CartStrings.CustomerNotificationSettingButtonLaunchNotificationSetting.toString())
                }
            }
        }
    }

    /** The system's notification settings of this app. */
    fun openNotificationSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
