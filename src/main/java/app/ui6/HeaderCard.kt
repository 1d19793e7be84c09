/*
 * Draws a membership list header as a full-width card that stacks its text in one column.
 */
package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.header.HeaderData

/** A membership list's header (app.membership.ui.HeaderItemContent): the title, then the line below it if there is one. */
@Composable
fun HeaderCard(header: HeaderData) {
    // The outer 16 dp padding spaces the card from its neighbours; the column's own 16 dp keeps
    // the text off the card's edge.
    Card(Modifier.fillMaxWidth().padding(16.dp)) {
        Column(Modifier.padding(16.dp)) {
            Text(header.title, style = MaterialTheme.typography.titleMedium)
            // A null subtitle adds no second Text, so the card holds the title alone.
            header.subtitle?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
        }
    }
}
