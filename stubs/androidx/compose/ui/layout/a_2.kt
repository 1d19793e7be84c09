// Stands for Compose's OnRemeasuredModifierKt (androidx.compose.ui.layout.onSizeChanged): e(modifier, onSizeChanged).
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

object a_2 {
    @JvmStatic
    fun e(modifier: Modifier, onSizeChanged: (IntSize) -> Unit): Modifier = modifier.onSizeChanged(onSizeChanged)
}
