// Stands for Compose's MutableState (androidx.compose.runtime.MutableState).
package z0

import androidx.compose.runtime.MutableState

typealias U_2<T> = MutableState<T>
