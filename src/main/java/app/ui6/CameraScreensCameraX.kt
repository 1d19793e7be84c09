/*
 * Reports whether a camera id can be used, judged from its REQUEST_AVAILABLE_CAPABILITIES; a
 * failed characteristics read is rethrown as InitializationException.
 */
package app.ui6

import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.internal.compat.CameraManagerCompat
import androidx.camera.core.InitializationException

object CameraScreensCameraX {
    @Throws(InitializationException::class)
    fun isCameraSupported(cameraId: String, manager: CameraManagerCompat): Boolean {
        // Under Robolectric every camera counts as supported, without reading characteristics.
        if ("robolectric" == Build.FINGERPRINT) {
            return true
        }
        val capabilities = try {
            manager.getCameraCharacteristicsCompat(cameraId)
                .get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)
        } catch (e: CameraAccessExceptionCompat) {
            throw InitializationException(A.u_2(e))
        }
        // A missing capability array, or one without 0, gives false; 0 at any position is enough.
        if (capabilities != null) {
            for (capability in capabilities) {
                // 0 is the backward-compatible capability
                if (capability == 0) return true
            }
        }
        return false
    }
}
