package actions

import androidx.compose.runtime.MutableState

/** A click that sets a screen's flag (kind 29: the campaign page's button shows what the flag opens). */
class StateAction(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
