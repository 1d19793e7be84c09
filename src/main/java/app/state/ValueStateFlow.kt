package app.state

import kotlinx.coroutines.flow.StateFlow

/** A state flow whose [current] value a row reads as it composes. */
class ValueStateFlow(private val flow: StateFlow<Any?>) {
    val current: Any? get() = flow.value
}
