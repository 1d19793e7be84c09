/*
 * Detects a multi-touch transform gesture inside a pointer-input scope. After the first down it
 * calls onStart, then reads each pointer event, adding up zoom, rotation and pan until one of them
 * moves farther than the touch slop. Past the slop it passes each event's centroid, pan, zoom,
 * rotation and the first change's uptime to transformer, and consumes moved changes only when
 * transformer returns true. With panZoomLock set and rotation under the slop at that moment,
 * rotation is reported as zero for the rest of the gesture. The loop ends when any change is
 * already consumed or no pointer stays pressed, and then onEnd runs.
 */
package app.ui3

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.util.fastAny
import androidx.compose.ui.util.fastForEach
import kotlin.math.PI
import kotlin.math.abs

class FlingCoroutine(
    private val onStart: () -> Any?,
    private val panZoomLock: Boolean,
    private val transformer: (centroid: Offset, pan: Offset, zoom: Float, rotation: Float, uptimeMillis: Long) -> Boolean,
    private val onEnd: () -> Any?,
) {
    suspend fun AwaitPointerEventScope.invoke() {
        val scope = this
        var rotation = 0f
        var zoom = 1f
        var pan = Offset.Zero
        var pastTouchSlop = false
        val touchSlop = scope.viewConfiguration.touchSlop
        var lockedToPanZoom = false

        // requireUnconsumed = false lets the gesture start even when another handler has already
        // consumed the down.
        awaitFirstDown(requireUnconsumed = false)
        onStart()
        do {
            val event = awaitPointerEvent()
            val canceled = event.changes.fastAny { it.isConsumed }
            if (!canceled) {
                val zoomChange = event.calculateZoom()
                val rotationChange = event.calculateRotation()
                val panChange = event.calculatePan()

                // Accumulate motion until one of zoom, rotation or pan exceeds the touch slop
                if (!pastTouchSlop) {
                    zoom *= zoomChange
                    rotation += rotationChange
                    pan += panChange

                    val centroidSize = event.calculateCentroidSize(useCurrent = false)
                    // The zoom's distance from 1 is scaled by the centroid size, so zoom 1.1 at a
                    // centroid size of 100 px counts as 10 px of motion.
                    val zoomMotion = abs(1 - zoom) * centroidSize
                    // Degrees become arc length at the centroid radius, so 10 degrees at 100 px
                    // counts as about 17.5 px.
                    val rotationMotion = abs(rotation * PI.toFloat() * centroidSize / 180f)
                    val panMotion = pan.getDistance()

                    if (zoomMotion > touchSlop ||
                        rotationMotion > touchSlop ||
                        panMotion > touchSlop
                    ) {
                        pastTouchSlop = true
                        lockedToPanZoom = panZoomLock && rotationMotion < touchSlop
                    }
                }

                if (pastTouchSlop) {
                    val centroid = event.calculateCentroid(useCurrent = false)
                    val effectiveRotation = if (lockedToPanZoom) 0f else rotationChange
                    if (effectiveRotation != 0f ||
                        zoomChange != 1f ||
                        panChange != Offset.Zero
                    ) {
                        // Only consume the changes when the gesture was handled
                        if (transformer(centroid, panChange, zoomChange, effectiveRotation, event.changes[0].uptimeMillis)) {
                            event.changes.fastForEach {
                                if (it.positionChanged()) {
                                    it.consume()
                                }
                            }
                        }
                    }
                }
            }
        } while (!canceled && event.changes.fastAny { it.pressed })
        onEnd()
    }
}
