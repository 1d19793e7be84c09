// Stand-in for the device's camera (CameraX's preview and ImageAnalysis frames): no camera here, so the test or the
// start command hands it a frame (ARGB pixels) and the QR reader's analyser takes it from here.
package app.camera

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/** One camera frame: [width] x [height] ARGB pixels, row by row. */
class CameraFrame(val width: Int, val height: Int, val pixels: IntArray)

object CameraStandIn {
    /** The frame the camera sees now; the analyser takes it (and clears it) once. */
    val frames = MutableStateFlow<CameraFrame?>(null)

    var frame: CameraFrame?
        get() = frames.value
        set(value) { frames.value = value }

    /** Waits for the next frame and takes it. */
    suspend fun next(): CameraFrame = frames.filterNotNull().first().also { frames.value = null }
}
