package app.ui5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.action.ActionHandler
import app.state.ItemHolder
import app.strings.CartStrings
import app.ui.screens.ScreenLambda
import permissions.Denied
import permissions.Granted
import permissions.PermissionState
import schema.CatalogData

/** Notification settings (NotificationSettingRoute): the app's notification channels, or why it may not notify and the system's settings page. */
object ActionSheetComposables {
    @JvmStatic
    @Composable
    fun ActionSheet(handler: ActionHandler) {
        val notifications = NotificationManagerCompat.from(handler.context)
        // Read again on each resume, so a change made in the system's settings shows (as PermissionEffects does).
        var enabled by remember { mutableStateOf(notifications.areNotificationsEnabled()) }
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        DisposableEffect(lifecycle) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) enabled = notifications.areNotificationsEnabled()
            }
            lifecycle.addObserver(observer)
            onDispose { lifecycle.removeObserver(observer) }
        }
        val permission = object : PermissionState {
            override val status: Any = if (enabled) Granted else Denied
        }
        // The page's topics are the app's notification channels.
        val channels = notifications.notificationChannelsCompat.map { it.name.toString() }
        val topics = ItemHolder(CatalogData(CatalogData.Response(CatalogData.Shop(CatalogData.Catalog(
            CatalogData.Page(CatalogData.Content(CatalogData.Section(channels))))))))
        Scaffold { padding ->
            Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Text(CartStrings.NotificationSettingTitle.toString())
                // The first commit's page body: ScreenLambda kind 0 (the permission's explanation, or the topics).
                ScreenLambda(topics, handler, permission, handler.context, 0).invoke(currentComposer, 0)
            }
        }
    }
}
