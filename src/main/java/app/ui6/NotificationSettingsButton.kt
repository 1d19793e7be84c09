/*
 * Wraps a Material button, passing the caller's modifier and row content straight through, and
 * makes its tap open the settings.
 */
package app.ui6

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.mypage.MyPageClickActions

/** A button that opens the system's notification settings of this app. */
@Composable
fun NotificationSettingsButton(modifier: Modifier, content: @Composable RowScope.() -> Unit) {
    // The context is read here during composition because the click lambda runs outside
    // composition and cannot read LocalContext itself.
    val context = LocalContext.current
    Button(onClick = { MyPageClickActions.openNotificationSettings(context) }, modifier = modifier, content = content)
}
