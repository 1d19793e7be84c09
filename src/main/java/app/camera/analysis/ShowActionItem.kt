package app.camera.analysis

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.chat.action.ChatActionTask
import app.model.ActionItem

/** A store of the store list (LazyItemRenderer kind 12): its name and hours; a tap opens it (ChatActionTask kind 19). */
@Composable
fun ShowActionItem(handler: ActionHandler, item: ActionItem) {
    Column(Modifier.fillMaxWidth().clickable { ChatActionTask(item, handler, 19)() }.padding(16.dp)) {
        Text(item.name, style = MaterialTheme.typography.bodyLarge)
        item.officeHour?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
    }
}
