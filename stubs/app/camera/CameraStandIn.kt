// Stand-in for the device's camera (CameraX's preview and ImageAnalysis frames): no camera here, so the test or the
// start command hands it a frame (ARGB pixels) and the QR reader's analyser takes it from here.
package app.camera

/** One camera frame: [width] x [height] ARGB pixels, row by row. */
class CameraFrame(val width: Int, val height: Int, val pixels: IntArray)

object CameraStandIn {
    /** The frame the camera sees now; the analyser takes it (and clears it) once. */
    @Volatile var frame: CameraFrame? = null

    fun take(): CameraFrame? = frame?.also { frame = null }
}
