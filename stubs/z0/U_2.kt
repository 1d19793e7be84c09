// Stands for Compose's MutableState (androidx.compose.runtime.MutableState).
package z0

import androidx.compose.runtime.MutableState

typealias U_2<T> = MutableState<T>

/** MutableState's value (getValue in compiled form). */
fun <T> MutableState<T>.h(): T = value

/** MutableState's setter (component2 in compiled form). */
fun <T> MutableState<T>.a(): (T) -> Unit = component2()

/** MutableState's value as its Java-facing setter (setValue in compiled form). */
fun <T> MutableState<T>.setValue(value: T) { this.value = value }

/** MutableState's value as its Java-facing getter (getValue in compiled form). */
fun <T> MutableState<T>.getValue(): T = value
