/*
 * Renders a flat, full-width button 90dp tall with 16dp side padding. Its click handler and its
 * content are both built from the same link source and the surrounding ActionHandler, so what it
 * shows and what it does refer to the same link.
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
import app.ui6.blockButtonClick as ChatActionTask
import app.action.ActionHandler
import app.model.LinkSource
import app.mypage.myPageRowSlot as MyPageComposeLambda
import app.navigation2.ComposeDefaults
import app.theme.ColorConstants as CartColors

context(ActionHandler)
@Composable
fun CameraPreviewSection(
    fragment: LinkSource
) {
    // Read from the current composition and passed only to the content lambda below.
    val lifecycleOwner = ComposeDefaults.smallTextStyle.current
    val modifier = Modifier.fillMaxWidth().height(90.dp).padding(horizontal = 16.dp)
    // Zero vertical padding lets the content use the button's full 90dp height.
    val defaultPadding = PaddingValues(vertical = 0.dp)
    val buttonColor = ButtonDefaults.buttonColors(containerColor = CartColors.buttonContainer)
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
