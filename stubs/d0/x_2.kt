// Stands for Compose's BoxWithConstraintsScope (androidx.compose.foundation.layout.BoxWithConstraintsScope): b = constraints.
package d0

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Constraints

typealias x_2 = BoxWithConstraintsScope

val BoxWithConstraintsScope.b: Constraints get() = constraints
