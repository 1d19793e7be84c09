package app.ui6

import android.hardware.camera2.CameraCharacteristics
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
import app.camera.CameraLookupException
import app.camera.CameraRepository
import app.chat.action.ChatActionTask
import app.action.ActionHandler
import app.model.LinkSource
import app.mypage.MyPageComposeLambda
import app.navigation2.ComposeDefaults
import app.theme.CartColors

context(ActionHandler)
@Composable
fun CameraPreviewSection(
    fragment: LinkSource
) {
    val lifecycleOwner = ComposeDefaults.smallTextStyle.current
    // Padding comes after the size, so the 90dp height includes it and the button is inset 16dp on
    // each side.
    val modifier = Modifier.fillMaxWidth().height(90.dp).padding(horizontal = 16.dp)
    val defaultPadding = PaddingValues(vertical = 0.dp)
    val buttonColor = ButtonDefaults.buttonColors(containerColor = CartColors.buttonContainer)
    // An Int here is a percentage: 2% of a 90dp shorter side gives about 1.8dp corners.
    Button(
        shape = RoundedCornerShape(2),
        colors = buttonColor,
        contentPadding = defaultPadding,
        elevation = null,
        onClick = ChatActionTask(2, this@ActionHandler, fragment),
        modifier = modifier,
        content = MyPageComposeLambda(fragment, lifecycleOwner, this@ActionHandler, 18)
    )
}

// Returns "1" when camera "0" reports lens facing 1, "0" when camera "1" reports lens facing 0, otherwise null.
@Throws(CameraLookupException::class)
fun resolveCameraId(cameraRepository: CameraRepository, kind: Int?, cameraIds: List<String>): String? {
    // A null kind returns null before any camera lookup.
    if (kind == null) return null
    // Lookups need both ids "0" and "1" listed, and other kinds give null.
    val isMultiple = "0" in cameraIds && "1" in cameraIds
    return if (isMultiple) {
        if (kind == 1) {
            val characteristics = cameraRepository.characteristicsFor("0")
            // If LENS_FACING is unavailable, the cast throws instead of giving null.
            if (characteristics.get(CameraCharacteristics.LENS_FACING) as Int == 1) "1" else null
        } else if (kind == 0) {
            val characteristics = cameraRepository.characteristicsFor("1")
            if (characteristics.get(CameraCharacteristics.LENS_FACING) as Int == 0) "0" else null
        } else null
    } else null
}
