/*
 * Lays out one filter value as a tappable row with a check box, calling the composable lambda in
 * its (Composer, Int) form on the caller's composer with 0 as its flags.
 */
package app.ui.rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.filters.model.FilterValue

/** A filter menu's value row in compiled form: its label with a check box, [selected] when chosen; a tap toggles it. */
object FilterMenuItems {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun filterItem(filter: FilterValue, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
        val row: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                // The check box's new value is dropped, since both the box and the row just call
                // onClick, so the box keeps showing selected until the caller passes a new value.
                Checkbox(checked = selected, onCheckedChange = { onClick() })
                Text(filter.label)
            }
        }
        (row as (Composer, Int) -> Unit)(composer, 0)
    }
}
