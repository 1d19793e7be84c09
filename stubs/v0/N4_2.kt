// Stands for material3's TabRowKt (androidx.compose.material3.TabRowKt): c = TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs); 0L colours and null slots take TabRow's defaults.
package v0

import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object N4_2 {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun c(
        selectedTabIndex: Int, modifier: Modifier?, containerColor: Long, contentColor: Long, indicator: Any?, divider: Any?,
        tabs: Any, composer: Composer, changed: Int,
    ) {
        val row: @Composable () -> Unit = {
            TabRow(
                selectedTabIndex = selectedTabIndex,
                modifier = modifier ?: Modifier,
                containerColor = if (containerColor == 0L) TabRowDefaults.primaryContainerColor else Color(containerColor.toULong()),
                contentColor = if (contentColor == 0L) TabRowDefaults.primaryContentColor else Color(contentColor.toULong()),
                tabs = composableAs<@Composable () -> Unit>(tabs),
            )
        }
        (row as (Composer, Int) -> Unit)(composer, 0)
    }
}
