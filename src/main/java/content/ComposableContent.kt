package content

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import notifications.NotificationContent

/**
 * Two composable bodies of ScreenLambda, chosen by [kind]: 20 is a top bar's title ([first], a String), 29 a notice's
 * announcement icon ([first] the notice, [second] the Context; the same icon as [NotificationContent] kind 0).
 */
class ComposableContent(private val kind: Int, private val first: Any?, private val second: Any?) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 29) return NotificationContent(0, first, second as Context).invoke(composer, changed)
        val body: @Composable () -> Unit = { Text(first as String) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
