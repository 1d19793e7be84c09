package app.dictionary.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.model.FooterItem

/** A footer's text (LazyItemRenderer kind 13). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ShowSummary(handler: ActionHandler, item: FooterItem) =
    Text(item.text, Modifier.fillMaxWidth().padding(16.dp), style = MaterialTheme.typography.bodySmall)
