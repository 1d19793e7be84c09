/*
 * Draws a full-width row with a label at the start and a value pushed to the end, then a divider,
 * and provides a helper that throws IllegalArgumentException.
 */
package app.ui5

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LabeledValueRow(label: String, value: String) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(label, style = MaterialTheme.typography.bodyLarge)
        // The weighted spacer takes all remaining width, which pushes the value text to the end
        // edge of the row.
        Spacer(Modifier.wrapContentWidth().weight(1f, fill = true))
        Text(value, style = MaterialTheme.typography.bodyLarge)
    }
    // The divider is emitted after the Row, so it sits outside the row's padding.
    HorizontalDivider()
}

/**
 * The Nothing return type lets callers use this where a value is expected, for example after an
 * elvis operator.
 */
fun fail(s: String): Nothing = throw IllegalArgumentException(s)
