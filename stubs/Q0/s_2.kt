// Stands for Compose's FocusState (androidx.compose.ui.focus.FocusState): a() = isFocused.
package Q0

import androidx.compose.ui.focus.FocusState

typealias s_2 = FocusState

fun FocusState.a(): Boolean = isFocused
