/*
 * Draws a filled notifications icon with a null content description, which Compose treats as
 * decorative.
 */
package notifications

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** An announcement's icon (kind 0), inside its round frame. */
class NotificationContent(private val kind: Int, private val item: Any?, private val context: Context) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The composable lambda is cast to its lowered (Composer, Int) form and run with the
        // caller's composer, so the icon joins the caller's composition. The changed value passed
        // is 0.
        val body: @Composable () -> Unit = { Icon(Icons.Filled.Notifications, null) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
