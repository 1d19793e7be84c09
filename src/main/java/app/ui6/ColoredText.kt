/*
 * Shows a text label in a color parsed from an optional hex string. By default the label also gets
 * a 1dp border in that same color, plus inner padding.
 */
package app.ui6

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import v0.a
import v0.l
import y1.h

@Composable
fun ColoredText(
    text: String,
    colorHex: String? = null,
    style: TextStyle = MaterialTheme.typography.l.copy(
        fontWeight = androidx.compose.ui.text.font.FontWeight.h
    ),
    padded: Boolean? = true,
) {
    // A missing hex or one that cannot be parsed falls back to black. A leading "#" is added when
    // absent, so "ff0000" becomes "#ff0000" before parsing.
    val color = colorHex?.let { hex ->
        val cleanHex = if (hex.startsWith("#")) hex else "#$hex"
        try {
            androidx.compose.ui.graphics.Color(android.graphics.Color.parseColor(cleanHex))
        } catch (e: Exception) {
            androidx.compose.ui.graphics.Color(android.graphics.Color.parseColor("#000000"))
        }
    } ?: androidx.compose.ui.graphics.Color(android.graphics.Color.parseColor("#000000"))

    Box(
        modifier = Modifier
            .let { m ->
                if (padded != false) m.border(1.dp, color, MaterialTheme.shapes.a)
                    .padding(horizontal = 6.dp, vertical = 4.dp) else m
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The parsed color replaces whatever color the given style carried.
        Text(text = text, style = style.copy(color = color))
    }
}
