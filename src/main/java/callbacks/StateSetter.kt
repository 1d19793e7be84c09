package callbacks

import androidx.compose.runtime.MutableState

/** A field's onValueChange: writes the typed text into [state] (kind 5: the receipt contact field). */
class StateSetter(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}
