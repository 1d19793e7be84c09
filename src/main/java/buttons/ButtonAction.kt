package buttons

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.MutationState

/**
 * A dialog button's click: sends [state]'s mutation in [scope] and closes the dialog ([close] with null). Kind 0 is the
 * primary button, 1 the secondary.
 */
class ButtonAction(
    private val scope: CoroutineScope,
    private val state: MutationState,
    private val close: (Any?) -> Any?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { state.mutate() }
        close(null)
    }
}
