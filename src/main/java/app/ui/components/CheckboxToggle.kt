package app.ui.components

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** material3's Checkbox in compiled form: checkbox(checked, enabled, onCheckedChange); bit 1 of [defaults] leaves enabled on. */
object CheckboxToggle {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun checkbox(checked: Boolean, enabled: Boolean, onCheckedChange: Function1<*, *>, composer: Composer, changed: Int, defaults: Int) {
        val box: @Composable () -> Unit = {
            Checkbox(checked, onCheckedChange as (Boolean) -> Unit, enabled = defaults and 2 != 0 || enabled)
        }
        (box as (Composer, Int) -> Unit)(composer, 0)
    }
}
