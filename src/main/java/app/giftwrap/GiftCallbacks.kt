package app.giftwrap

import androidx.compose.runtime.MutableState
import app.action.ActionHandler

/** The noshi page's saved answer (ComposeScreenLambda kind 2 builds kind 2): back to the cart. */
class GiftNavigate(private val handler: ActionHandler, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(data: Any?): Any? = handler.navController.popBackStack()
}

/** Whether the noshi text differs from the cart's [saved] one (kind 1: the save button's condition). */
class InputChanged(private val saved: String, private val text: MutableState<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = text.value != saved
}
