package actions

import app.action.ActionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.MutationState

/** A form's save button: sends [state]'s mutation (kind 3: the receipt contact, 5: the receipt's attributes). */
class SubmitAction(private val handler: ActionHandler, private val state: MutationState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = CoroutineScope(Dispatchers.Main).launch { state.mutate() }
}
