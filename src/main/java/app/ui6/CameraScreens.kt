package app.ui6

import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.internal.compat.CameraManagerCompat
import androidx.camera.core.InitializationException
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.ui.lambdas.ColorConstants
import app.ui.lambdas.CustomerObjectAdapter
import app.ui.lambdas.LocalAppNavigation

object CameraScreens {
    @Throws(InitializationException::class)
    fun isCameraSupported(cameraId: String, manager: CameraManagerCompat): Boolean {
        // Under Robolectric every camera counts as supported and no characteristics are read, so
        // tests need no camera setup.
        if ("robolectric" == Build.FINGERPRINT) {
            return true
        }
        // An access failure is rethrown as the InitializationException declared above, so callers
        // handle a single exception type.
        val capabilities = try {
            manager.getCameraCharacteristicsCompat(cameraId)
                .get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)
        } catch (e: CameraAccessExceptionCompat) {
            throw InitializationException(A.u_2(e))
        }
        // Null capabilities, or a list without the backward-compatible value, means the camera is
        // reported as unsupported.
        if (capabilities != null) {
            for (capability in capabilities) {
                // 0 is the backward-compatible capability
                if (capability == 0) return true
            }
        }
        return false
    }

    context(ActionHandler)
    @Composable
    fun CameraScreen(fragment: CustomerObjectAdapter) {
        val appNavigation = LocalAppNavigation.current
        val buttonModifier = Modifier
            .fillMaxWidth()
            .height(90.dp)
            .padding(horizontal = 16.dp)
        // PaddingValues with only vertical set also leaves horizontal at 0, so the content can use
        // the full 90dp height.
        val contentPadding = PaddingValues(vertical = 0.dp)
        val buttonColors = ButtonDefaults.buttonColors(containerColor = ColorConstants.primary)
        val buttonShape = RoundedCornerShape(2.dp)
        Button(
            onClick = { openCamera(fragment) },
            modifier = buttonModifier,
            shape = buttonShape,
            colors = buttonColors,
            elevation = null,
            contentPadding = contentPadding
        ) {
            CameraButtonContent(fragment, appNavigation)
        }
    }
}
