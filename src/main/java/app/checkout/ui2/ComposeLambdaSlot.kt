package app.checkout.ui2

import androidx.compose.runtime.Composable
import app.action.ActionHandler

/** [ComposeLambda] (a compiled-form composable lambda) as the composable slot that Kotlin callers pass on. */
fun composeLambdaSlot(owner: ActionHandler, index: Int): @Composable () -> Unit = slotOf(ComposeLambda(owner, index))

// An erased cast: a compiled composable () -> Unit is a Function2<Composer, Int, Unit>, which Kotlin's checked cast refuses.
@Suppress("UNCHECKED_CAST")
private fun <T> slotOf(lambda: Any): T = lambda as T
