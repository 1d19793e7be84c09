package raffle

import androidx.compose.runtime.MutableState

/** The raffle entry's start and error callbacks: the button's state and the page's error view show them. */
object RaffleEntryCallbacks {
    @JvmField
    val ON_START: (Any?) -> Any? = { }

    @JvmField
    val ON_ERROR: (Any?) -> Any? = { }
}

/** Hides the raffle page's variant sheet (kind 0). */
class DismissSheet(private val visible: MutableState<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        visible.value = false
        return Unit
    }
}
