/*
 * Exposes a toggle composable that passes its checked state, enabled flag and change callback
 * straight to a Material3 Switch.
 */
@file:JvmName("CheckboxHelpers")
package app.ui6

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable

var lastChecked: Boolean? = null

@Composable
fun CheckboxToggle(
    checked: Boolean,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
) {
    Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
}
