package app.cart.actions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The cart line editor's click on an action (kind 1 the edit button, 2 the remove label): runs it in [scope]. */
class LaunchAction(private val scope: CoroutineScope, private val action: ActionState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        scope.launch { action.run() }
    }
}
