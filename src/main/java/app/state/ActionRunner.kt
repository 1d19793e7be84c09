package app.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * A screen's suspending action (load, refresh, retry, clear …) handed to the coroutines that run it: callers run
 * [action] (also named [block]) and let what it throws reach them; [isLoading] is set while a button's click runs it
 * (app.checkout.ui.CheckoutActionClick), which the page observes.
 */
class ActionRunner(val action: suspend () -> Unit) {
    val block: suspend () -> Unit get() = action
    var isLoading: Boolean by mutableStateOf(false)
}
