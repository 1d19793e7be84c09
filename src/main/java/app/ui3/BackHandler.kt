/*
 * Composable that builds one back callback per call site, keeps its enabled flag and onBack lambda
 * current across recompositions, and passes the callback with the dispatcher from backHandlerState
 * to a disposable effect.
 */
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import app.checkout.ui.ScreenActions
import app.customer.ToggleCallbackAction
import app.navigation2.RouteFactory

internal val backHandlerState = staticCompositionLocalOf(
  RouteFactory(9)
)

@Composable
fun BackHandler(enabled: Boolean, onBack: () -> Unit) {
    // The held lambda is overwritten on every recomposition, so the single remembered callback
    // always invokes the newest onBack.
    val currentOnBack = remember { mutableStateOf(onBack) }.apply { value = onBack }
    val backCallback = remember {
        BackHandlerCallback(currentOnBack, enabled)
    }
    // Remembered by enabled, so a new toggle action is built only when enabled changes, and
    // SideEffect applies it after each successful composition.
    SideEffect(remember(enabled) { ToggleCallbackAction(3, backCallback, enabled) })
    val backDispatcher = backHandlerState.current
    // Keyed on the dispatcher, so the effect is disposed and run again whenever backHandlerState
    // supplies a different one.
    DisposableEffect(backDispatcher, remember(backDispatcher) { ScreenActions(21, backDispatcher, backCallback) })
}
