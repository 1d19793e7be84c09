package app.checkout.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.action.ActionHandler
import app.state.UiState

/** [ComposeLambda] (a compiled-form composable lambda) as the composable slot that Kotlin callers pass on. */
fun composeLambdaSlot(owner: ActionHandler, index: Int): @Composable () -> Unit = slotOf(ComposeLambda(owner, index))

/**
 * [CheckoutScaffoldContent] as a Scaffold content slot. The Compose compiler gives a class that implements a composable
 * function type no erased `invoke` bridge, so the instance is called through its own `invoke`, never as a Function.
 */
fun checkoutScaffoldSlot(index: Int, first: UiState, second: UiState, handler: ActionHandler): @Composable (PaddingValues) -> Unit {
    val content = CheckoutScaffoldContent(index, first, second, handler)
    return { padding -> content(padding) }
}

// An erased cast: a compiled composable () -> Unit is a Function2<Composer, Int, Unit>, which Kotlin's checked cast refuses.
@Suppress("UNCHECKED_CAST")
internal fun <T> slotOf(lambda: Any): T = lambda as T
