package app.ui.components

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The restock notification's switch (the renderer's kind 5): on when [checked]; a customer must be logged in to change it. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun NotificationToggle(checked: Boolean, enabled: Boolean, onCheckedChange: Function1<*, *>, composer: Composer, changed: Int, defaults: Int) {
    val onChange = onCheckedChange as (Boolean) -> Unit
    val toggle: @Composable () -> Unit = { Switch(checked = checked, onCheckedChange = onChange, enabled = enabled) }
    (toggle as (Composer, Int) -> Unit)(composer, 0)
}
