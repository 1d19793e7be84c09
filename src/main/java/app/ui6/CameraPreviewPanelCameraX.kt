/*
 * Folds a list of camera state callbacks into one callback; a single entry is returned as is, with
 * no wrapper.
 */
package app.ui6

import android.hardware.camera2.CameraDevice
import camera.CombinedStateCallback
import camera.EmptyStateCallback

fun combineStateCallbacks(callbacks: ArrayList<CameraDevice.StateCallback>): CameraDevice.StateCallback {
    if (callbacks.isEmpty()) {
        return EmptyStateCallback()
    }
    if (callbacks.size == 1) {
        return callbacks[0]
    }
    return CombinedStateCallback(callbacks)
}
