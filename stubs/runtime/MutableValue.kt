// Stands for Compose's MutableState (androidx.compose.runtime.MutableState).
package runtime

typealias MutableValue<T> = androidx.compose.runtime.MutableState<T>
