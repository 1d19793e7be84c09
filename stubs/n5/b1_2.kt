// The zoomable image's state (app.ui3.OffsetAnimationState) under its compiled name: g = cachedCondition, the
// gesture's cached decision (FlingDecisionFunction's) whether it is the image's.
package n5

import app.ui3.OffsetAnimationState

typealias b1_2 = OffsetAnimationState

var OffsetAnimationState.g: Boolean?
    get() = cachedCondition
    set(value) { cachedCondition = value }
