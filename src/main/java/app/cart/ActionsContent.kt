package app.cart

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A top bar's action slot by kind (app.navigation.ScreenContent kinds 3 and 6-9 hand kinds 1-5): a close button that runs [onClose]. */
class ActionsContent(private val kind: Int, private val onClose: Function0<*>) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            IconButton(onClick = { onClose() }) { Icon(Icons.Filled.Close, contentDescription = null) }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
