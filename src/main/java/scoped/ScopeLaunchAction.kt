package scoped

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.MutationState

/** A click that sends [state]'s mutation in [scope] (kind 7: the raffle entry; kind 4: the noshi page, ComposeScreenLambda kind 2). */
class ScopeLaunchAction(private val scope: CoroutineScope, private val state: MutationState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = scope.launch { state.mutate() }
}
