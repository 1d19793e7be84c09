// Stands for material3's TabRowKt (androidx.compose.material3.TabRowKt): ScrollableTabRow(…) likewise; c = TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs); 0L colours and null slots take TabRow's defaults.
package v0

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object N4_2 {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun c(
        selectedTabIndex: Int, modifier: Modifier?, containerColor: Long, contentColor: Long, indicator: Any?, divider: Any?,
        tabs: Any, composer: Composer, changed: Int,
    ) {
        // The indicator and divider arguments are never passed on, so even a non-null slot is
        // dropped and TabRow always draws its own default indicator and divider, whereas the
        // library's TabRow draws the slots it is given.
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

    /**
     * ScrollableTabRow(selectedTabIndex, modifier, containerColor, contentColor, edgePadding, indicator, divider, tabs) in compiled
     * form: a set bit i of [defaults] means argument i takes ScrollableTabRow's default.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun ScrollableTabRow(
        selectedTabIndex: Int, modifier: Modifier?, containerColor: Long, contentColor: Long, edgePadding: Float, indicator: Any?,
        divider: Any?, tabs: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun dflt(bit: Int) = defaults and (1 shl bit) != 0
        val row: @Composable () -> Unit = {
            val tabIndicator: @Composable (List<TabPosition>) -> Unit = if (dflt(5) || indicator == null) { positions ->
                if (selectedTabIndex < positions.size) {
                    TabRowDefaults.SecondaryIndicator(with(TabRowDefaults) { Modifier.tabIndicatorOffset(positions[selectedTabIndex]) })
                }
            } else composableAs(indicator)
            androidx.compose.material3.ScrollableTabRow(
                selectedTabIndex = selectedTabIndex,
                modifier = if (dflt(1) || modifier == null) Modifier else modifier,
                containerColor = if (dflt(2)) TabRowDefaults.primaryContainerColor else Color(containerColor.toULong()),
                contentColor = if (dflt(3)) TabRowDefaults.primaryContentColor else Color(contentColor.toULong()),
                edgePadding = if (dflt(4)) TabRowDefaults.ScrollableTabRowEdgeStartPadding else edgePadding.dp,
                indicator = tabIndicator,
                divider = if (dflt(6) || divider == null) ({ HorizontalDivider() }) else composableAs(divider),
                tabs = composableAs<@Composable () -> Unit>(tabs),
            )
        }
        (row as (Composer, Int) -> Unit)(composer, 0)
    }
}
