// Stands for Compose's OnRemeasuredModifierKt (androidx.compose.ui.layout.onSizeChanged): e(modifier, onSizeChanged); merged with OnGloballyPositionedModifierKt: d(modifier, onGloballyPositioned).
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

object a_2 {
    @JvmStatic
    fun e(modifier: Modifier, onSizeChanged: (IntSize) -> Unit): Modifier = modifier.onSizeChanged(onSizeChanged)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun d(modifier: Modifier, onGloballyPositioned: Function1<*, *>): Modifier =
        modifier.onGloballyPositioned(onGloballyPositioned as (LayoutCoordinates) -> Unit)
}
