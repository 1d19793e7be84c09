@file:JvmName("CustomerAdapter3")

package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.navigation2.LocalLinkSource
import app.navigation2.CostAdapter

/** One point log's detail (CostAdapter): title, points, the day it was made and, if any, the day its points expire. */
@Composable
fun CustomerScreen(handler: ActionHandler, args: CostAdapter) {
    val unit = LocalLinkSource.current.linkSource.point.unit
    Column {
        PageTitle(args.title)
        DetailRow("Points", "${args.points} $unit")
        DetailRow("Date", args.createdAt)
        if (args.expiredAt.isNotEmpty()) DetailRow("Expires", args.expiredAt)
    }
}

@Composable
private fun DetailRow(label: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(label, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        Text(value, style = MaterialTheme.typography.bodyMedium)
    }
}
