// Stands for Compose's MutableState (androidx.compose.runtime.MutableState).
package runtime

typealias MutableValue<T> = androidx.compose.runtime.MutableState<T>

/** The same state as the compiled-form screens hold it, untyped (`as MutableValue` with no type argument). */
typealias AnyMutableValue = androidx.compose.runtime.MutableState<Any?>

/** Compose's State (androidx.compose.runtime.State) read untyped: what derivedStateOf gives (`as DerivedState`). */
typealias AnyState = androidx.compose.runtime.State<Any?>
