/*
 * Composables for menu rows: a text wrapped in a box that takes the caller's modifier, and a
 * full-width tappable row showing a label's name with a checkmark. Selection is shown only by the
 * checkmark's tint, and the tap is passed straight to the caller's callback.
 */
package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme as isDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.solsano.Label

@Composable
fun MenuText(content: String, modifier: Modifier) =
  Box(modifier = modifier) {
    Text(text = content)
  }

@Composable
fun ShowCheckableMenuItem(
  label: Label,
  isSelected: Boolean,
  onClick: () -> Unit,
) {
    // The unselected tint follows the system dark-mode setting, not the Material color scheme.
    val col = if (isDarkTheme()) Color.DarkGray else Color.LightGray

    Column {
        // Clickable comes before padding, so the padded area also responds to taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .padding(horizontal = 20.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = label.name,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurface,
            )

            // The icon is drawn whether or not the item is selected.
            Icon(
                Icons.Filled.CheckCircle,
                contentDescription = "Checkmark",
                modifier = Modifier.size(20.dp),
                tint = if (isSelected) MaterialTheme.colorScheme.onSurface else col,
            )
        }
    }
}
