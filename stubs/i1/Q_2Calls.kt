// Stands for Compose UI's Placeable.PlacementScope's static placing calls as the compiled form makes them (the scope
// first), which it names on i1.Q_2, the name that stands for the PlacementScope type itself: f = placeRelative,
// d = place, g = placeRelativeWithLayer.
package i1

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

object Q_2Calls {
    @JvmStatic
    fun f(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.placeRelative(x, y) }

    @JvmStatic
    fun d(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.place(x, y) }

    @JvmStatic
    fun g(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.placeRelativeWithLayer(x, y) }
}
