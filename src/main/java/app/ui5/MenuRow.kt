package app.ui5

import androidx.compose.runtime.Composable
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
}
