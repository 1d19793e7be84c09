package toggles

import androidx.compose.runtime.MutableState

/** Writes a shown flag: kind 17 hides (false), kind 18 shows (true); the date picker's close and open. */
class StateSetter(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = kind == 18
    }
}
