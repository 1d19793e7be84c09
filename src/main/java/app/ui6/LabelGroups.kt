package app.ui6

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.solsano.Label

/** The brands of the label sheet (LabelSheetKt) that begin with [key]. */
data class LabelGroup(val key: String, val brands: List<Label>)

/**
 * Each group's initial, then its brands, each the first commit's ShowCheckableMenuItem (checked when its id is among
 * [selectedLabelIds]).
 */
fun LazyListScope.labelGroupItems(groups: List<LabelGroup>, selectedLabelIds: Set<String>, onToggleLabel: (Label) -> Unit) {
    for (group in groups) {
        item { Text(group.key, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), fontWeight = FontWeight.Bold) }
        items(group.brands) { label ->
            ShowCheckableMenuItem(label, label.id.toString() in selectedLabelIds) { onToggleLabel(label) }
        }
    }
}
