// Stands for Compose's FocusChangedModifierKt (androidx.compose.ui.focus.onFocusChanged): b(modifier, onFocusChanged).
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(modifier: Modifier, onFocusChanged: Function1<*, *>): Modifier =
        modifier.onFocusChanged(onFocusChanged as (FocusState) -> Unit)
}
