/*
 * Maps a lens kind to a camera id by reading one camera's characteristics, only when both ids "0"
 * and "1" are listed; every other case gives null.
 */
package app.ui6

import android.hardware.camera2.CameraCharacteristics
import app.camera.CameraLookupException
import app.camera.CameraRepository

// Returns "1" when camera "0" reports lens facing 1, "0" when camera "1" reports lens facing 0, otherwise null.
@Throws(CameraLookupException::class)
fun resolveCameraId(cameraRepository: CameraRepository, kind: Int?, cameraIds: List<String>): String? {
    if (kind == null) return null
    // Any other id list skips the repository entirely.
    val isMultiple = "0" in cameraIds && "1" in cameraIds
    return if (isMultiple) {
        if (kind == 1) {
            val characteristics = cameraRepository.characteristicsFor("0")
            if (characteristics.get(CameraCharacteristics.LENS_FACING) as Int == 1) "1" else null
        } else if (kind == 0) {
            val characteristics = cameraRepository.characteristicsFor("1")
            // Example: kind 0 with camera "1" facing 1 gives null.
            if (characteristics.get(CameraCharacteristics.LENS_FACING) as Int == 0) "0" else null
        } else null
    } else null
}
