// Stands for Compose's GraphicsLayerModifierKt (androidx.compose.ui.graphics.graphicsLayer): a(modifier, block).
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, block: GraphicsLayerScope.() -> Unit): Modifier = modifier.graphicsLayer(block)
}
