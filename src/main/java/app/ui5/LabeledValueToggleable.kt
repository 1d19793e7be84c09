/*
 * Adds a Gesture, built from the given gesture values, to the modifier only when enabled;
 * otherwise the modifier is returned unchanged.
 */
package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.compose2.Gesture
import app.ui.compose2.GestureIndication
import app.ui.compose2.GestureRole
import app.ui.compose2.GestureSource
import app.ui.compose2.GestureState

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
        // Keyed on the five values, so a recomposition with the same ones reuses one Gesture;
        // because this remember runs only while enabled, turning enabled off and on again builds a
        // fresh Gesture.
        val gesture = remember(state, source, active, role, indication) {
            Gesture(state, source, active, role, indication)
        }
        result = result.then(gesture)
    }
    return result
}
