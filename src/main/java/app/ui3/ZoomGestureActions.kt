package app.ui3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import oe.F_2

/**
 * One step of a zoom gesture, as ApplyOffsetCoroutine runs it on its scope: the scale is multiplied by [zoom] (the
 * Animatable keeps it within 0.9 to 3), each offset may move only as far as the scaled image passes its box (the fitted
 * size targetSize against the box lastSize), the offsets move by [pan], and the centroid is tracked for the fling that
 * follows; a pinch (a zoom other than 1) has no fling.
 */
class OffsetTransformCoroutine(
    private val state: OffsetAnimationState,
    private val uptimeMillis: Long,
    private val centroid: androidx.compose.ui.geometry.Offset,
    private val zoom: Float,
    private val pan: androidx.compose.ui.geometry.Offset,
) {
    fun invoke(scope: CoroutineScope) {
        scope.launch(block = AnimateScaleSuspend(state, zoom))
        val scale = (state.scale.value * zoom).coerceIn(0.9f, 3f)
        val maxX = ((R0.e_2.d(state.targetSize) * scale - R0.e_2.d(state.lastSize)) / 2f).coerceAtLeast(0f)
        val maxY = ((R0.e_2.b(state.targetSize) * scale - R0.e_2.b(state.lastSize)) / 2f).coerceAtLeast(0f)
        state.offsetX.updateBounds(-maxX, maxX)
        state.offsetY.updateBounds(-maxY, maxY)
        val packedPan = (pan.x.toRawBits().toLong() shl 32) or (pan.y.toRawBits().toLong() and 0xffffffffL)
        scope.launch(block = AnimateStartOffsetSuspend(state, packedPan))
        scope.launch(block = AnimateEndOffsetSuspend(state, packedPan))
        state.frameClock.addPosition(uptimeMillis, centroid)
        if (zoom != 1f) state.firstFrame = false
    }
}

/**
 * The zoomable image's start, as LoadSuspendingAction runs it (the name is the compiled form's): scale and offsets go
 * back to rest (ResetAnimationCoroutine).
 */
suspend fun OffsetAnimationState.loadWebView() {
    coroutineScope { F_2.u(this, null, null, ResetAnimationCoroutine(this@loadWebView, null), 3) }
}
