package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.strings.CartStrings

/** The notification settings' button label (kind 0): "open the system's notification settings", in [color] (packed). */
class ButtonContent(private val color: Long, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Text(CartStrings.CustomerNotificationSettingButtonLaunchNotificationSetting.toString(), color = Color(color.toULong()))
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
