/*
 * Acts as one of two callbacks chosen by kind: 0 stores a layout size on the animation state and
 * recomputes its offset, and any other value copies the state's scale and offsets onto a graphics
 * layer.
 */
package app.ui3

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlin.Unit

class GraphicsLayerUpdater(
    private val state: OffsetAnimationState,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        when (kind) {
            0 -> {
                // The width's float bits fill the high 32 bits and the height's the low 32.
                this.state.lastSize = (state as IntSize).toSize().let { (it.width.toRawBits().toLong() shl 32) or (it.height.toRawBits().toLong() and 0xffffffffL) }
                this.state.recalculateOffset()
            }
            else -> {
                val layer = state as GraphicsLayerScope
                layer.scaleX = this.state.scale.value
                layer.scaleY = this.state.scale.value
                layer.translationX = this.state.offsetX.value
                layer.translationY = this.state.offsetY.value
            }
        }
    }
}
