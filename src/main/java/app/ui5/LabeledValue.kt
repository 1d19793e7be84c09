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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose2.Gesture
import app.ui.compose2.GestureIndication
import app.ui.compose2.GestureRole
import app.ui.compose2.GestureSource
import app.ui.compose2.GestureState

@Composable
fun LabeledValueRow(label: String, value: String) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(label, style = MaterialTheme.typography.bodyLarge)
        // The weighted spacer takes the remaining width, which pushes the value to the end of the
        // row.
        Spacer(Modifier.wrapContentWidth().weight(1f, fill = true))
        Text(value, style = MaterialTheme.typography.bodyLarge)
    }
    // The divider sits outside the Row, so it is drawn below every row and spans the caller's
    // width.
    HorizontalDivider()
}

@Composable
fun conditionalModifier(
    modifier: Modifier,
    state: GestureState,
    source: GestureSource,
    active: Boolean,
    role: GestureRole,
    indication: GestureIndication,
    enabled: Boolean
): Modifier {
    var result = modifier
    if (enabled) {
        // The Gesture is rebuilt only when one of these inputs changes. When disabled, it leaves
        // composition, and the modifier is returned unchanged.
        val gesture = remember(state, source, active, role, indication) {
            Gesture(state, source, active, role, indication)
        }
        result = result.then(gesture)
    }
    return result
}

/**
 * Returns Nothing, so it can be used in expressions such as an elvis fallback.
 */
fun fail(s: String): Nothing = throw IllegalArgumentException(s)
