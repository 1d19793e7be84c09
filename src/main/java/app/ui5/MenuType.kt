package app.ui5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** One entry of a menu ([MenuRow.showMenuItem]): its title. */
class MenuType(val title: String)

/** A menu entry's row: its title, checked with a tick, tapped to choose it. */
@Composable
fun MenuItemContent(menuType: MenuType, checked: Boolean, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(menuType.title, Modifier.weight(1f))
        if (checked) Icon(Icons.Filled.Check, contentDescription = null)
    }
}
