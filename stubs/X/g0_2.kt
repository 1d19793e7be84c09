// Stands for Compose animation-core's SpringSpec (androidx.compose.animation.core.SpringSpec) of a Float, as the transition specs return it.
package X

import androidx.compose.animation.core.SpringSpec

typealias g0_2 = SpringSpec<Float>
