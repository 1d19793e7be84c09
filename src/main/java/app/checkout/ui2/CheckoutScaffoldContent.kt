/*
 * Renders one ActionButton padded by the scaffold's padding values. Both UI states decide whether
 * it is enabled and are passed to its click handler and body. The index only selects the numbers
 * handed on: index 0 gives 7 and 0, and any other index gives 10 and 1.
 */
package app.checkout.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.action.ActionHandler
import app.state.UiState as CacheStorage
import app.checkout.ui.DismissHandler
import app.checkout.widgets.ActionButton
import app.state.IdleState

/**
 * Scaffold content slot; enabled while either state is idle.
 */
class CheckoutScaffoldContent(
    private val index: Int,
    private val firstState: CacheStorage,
    private val secondState: CacheStorage,
    private val onAction: ActionHandler
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The button is enabled when at least one state is IdleState; for example, idle plus error
        // is enabled, and only two non-idle states disable it.
        ActionButton(
            modifier = Modifier.padding(paddingValues),
            enabled = firstState is IdleState || secondState is IdleState,
            onClick = remember(firstState, secondState) {
                // Keyed on both states, so a new DismissHandler is built only when either state
                // changes; index 3, like any nonzero index, passes 10.
                DismissHandler(firstState, secondState, if (index == 0) 7 else 10)
            },
            content = StatusContent(if (index == 0) 0 else 1, firstState, secondState, onAction)
        )
    }
}
