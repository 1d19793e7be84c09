// Stands for Compose animation-core's Transition.Segment (androidx.compose.animation.core.Transition.Segment), the receiver of a transition spec.
package X

import androidx.compose.animation.core.Transition

typealias r0 = Transition.Segment<*>
