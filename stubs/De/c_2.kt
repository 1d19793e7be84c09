// Stands for Compose's PathBuilder (androidx.compose.ui.graphics.vector.PathBuilder), built through its synthetic defaults constructor (mask, marker); b = nodes, x = moveTo, y = moveToRelative, z = quadToRelative, B = reflectiveQuadTo, C = reflectiveQuadToRelative.
package De

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

@Suppress("UNUSED_PARAMETER")
class c_2(defaults: Int, marker: Byte) {
    private val builder = PathBuilder()
    val b: List<PathNode> get() = builder.nodes

    fun x(x: Float, y: Float) { builder.moveTo(x, y) }
    fun y(dx: Float, dy: Float) { builder.moveToRelative(dx, dy) }
    fun z(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { builder.quadToRelative(dx1, dy1, dx2, dy2) }
    fun B(x1: Float, y1: Float) { builder.reflectiveQuadTo(x1, y1) }
    fun C(dx1: Float, dy1: Float) { builder.reflectiveQuadToRelative(dx1, dy1) }
}
