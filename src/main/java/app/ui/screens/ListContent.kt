package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The items of ScreenLambda's lazy lists, chosen by [kind]: 0 the notification settings' topics ([items], texts) under
 * the first commit's push-notification header (CustomerNotificationHeader), 10
 * the action row's chips ([items], texts).
 */
class ListContent(private val items: Any, private val second: Any?, private val third: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val list = (items as List<*>).map { it as String }
        if (kind == 10) {
            (scope as LazyListScope).items(list) { action -> AssistChip(onClick = {}, label = { Text(action) }) }
        } else {
            (scope as LazyListScope).item { CustomerNotificationHeader.PushNotification(this, currentComposer, 0) }
            scope.items(list) { topic -> Text(topic, Modifier.padding(16.dp)) }
        }
    }
}
