/*
 * Renders a page fragment as a full-width, 90dp-tall flat button that needs an ActionHandler in
 * context. Clicking passes that handler and the fragment to onPreviewActionClick. The button's
 * content comes from MyPageComposeLambda, which gets the same fragment, the app environment and
 * the handler.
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
import app.model.ResourceBlockItem as PageFragment
import app.theme.ColorConstants as CartColors
import navigation.ShopLocals.environment as LocalAppEnvironment

context(ActionHandler)
@Composable
fun CameraPreviewPanel(
    fragment: PageFragment,
) {

    // Read once here, during composition, and captured by the content lambda below.
    val environment = LocalAppEnvironment.current
    // Zero content padding and null elevation leave the drawn content to fill the button's box
    // flush and flat, and the Int overload of RoundedCornerShape rounds corners by 2 percent.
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
