package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import app.menu.MenuAction
import app.menu.MenuItemSurface

object MenuRow {

    @JvmField
    var cachedValue: Y0.e_2? = null

    @Composable
    fun showMenuItem(
        menuType: MenuType,
        checked: Boolean = true,
        onClick: () -> Unit,
    ) {
        MenuItemSurface(false) {
            MenuItemContent(menuType, checked, onClick)
        }
    }

    /** A list header's action button ([action]'s label), e.g. the filter and sort buttons above the staff list. */
    @Composable
    operator fun invoke(action: MenuAction, enabled: Boolean = true, onClick: () -> Unit) {
        TextButton(onClick = onClick, enabled = enabled) { Text(action.label) }
    }
}
