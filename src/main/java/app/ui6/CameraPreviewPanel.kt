package app.ui6

import android.hardware.camera2.CameraDevice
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
import app.ui.LocalAppEnvironment
import camera.CombinedStateCallback
import camera.EmptyStateCallback

/**
 * Needs an ActionHandler in scope. The click handler and the button content both receive that same
 * handler.
 */
context(ActionHandler)
@Composable
fun CameraPreviewPanel(
    fragment: PageFragment,
) {

    // This is read during composition because the onClick lambda is not composable and cannot read
    // composition locals.
    val environment = LocalAppEnvironment.current
    Button(
        onClick = {
            onPreviewActionClick(this@ActionHandler, fragment)
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(90.dp)
            .padding(horizontal = 16.dp),
        contentPadding = PaddingValues(0.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = CartColors.buttonContainer
        ),
        shape = RoundedCornerShape(2),
        elevation = null,
        content = { app.mypage.MyPageComposeLambda(fragment, environment, this@ActionHandler) }
    )
}

/**
 * An empty list gives an EmptyStateCallback. One callback is returned itself, without a wrapper.
 * Two or more are wrapped in a CombinedStateCallback.
 */
fun combineStateCallbacks(callbacks: ArrayList<CameraDevice.StateCallback>): CameraDevice.StateCallback {
    if (callbacks.isEmpty()) {
        return EmptyStateCallback()
    }
    if (callbacks.size == 1) {
        return callbacks[0]
    }
    return CombinedStateCallback(callbacks)
}
