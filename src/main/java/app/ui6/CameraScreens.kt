/*
 * Draws a full-width, 90dp-tall button in the primary colour that calls the ActionHandler
 * context's openCamera for the given CustomerObjectAdapter, with its inner content drawn by
 * CameraButtonContent.
 */
package app.ui6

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
import app.model.CustomerObjectAdapter
import app.navigation2.ComposeDefaults.smallTextStyle as LocalAppNavigation
import app.theme.ColorConstants

object CameraScreens {
    context(ActionHandler)
    @Composable
    fun CameraScreen(fragment: CustomerObjectAdapter) {
        // The value read here is passed unchanged to CameraButtonContent.
        val appNavigation = LocalAppNavigation.current
        val buttonModifier = Modifier
            .fillMaxWidth()
            .height(90.dp)
            .padding(horizontal = 16.dp)
        // Zero vertical content padding and a null elevation let the content use the whole 90dp
        // height with no shadow.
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
