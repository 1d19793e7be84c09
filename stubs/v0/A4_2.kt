// Stands for material3's TabKt (androidx.compose.material3.TabKt): a = Tab(…, content), b = Tab(…, text, icon, …), each in compiled form with its defaults mask; colours packed as Longs.
package v0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object A4_2 {
    /**
     * Tab(selected, onClick, modifier, enabled, selectedContentColor, unselectedContentColor, interactionSource,
     * content): a set bit i of [defaults] means argument i takes Tab's default.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun a(
        selected: Boolean, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, selectedContentColor: Long,
        unselectedContentColor: Long, interactionSource: MutableInteractionSource?, content: Any, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        fun dflt(bit: Int) = defaults and (1 shl bit) != 0
        val tab: @Composable () -> Unit = {
            val selectedColor = if (dflt(4)) LocalContentColor.current else Color(selectedContentColor.toULong())
            Tab(
                selected = selected,
                onClick = onClick as () -> Unit,
                modifier = if (dflt(2) || modifier == null) Modifier else modifier,
                enabled = if (dflt(3)) true else enabled,
                selectedContentColor = selectedColor,
                unselectedContentColor = if (dflt(5)) selectedColor else Color(unselectedContentColor.toULong()),
                interactionSource = if (dflt(6)) null else interactionSource,
                content = composableAs<@Composable ColumnScope.() -> Unit>(content),
            )
        }
        (tab as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * Tab(selected, onClick, modifier, enabled, text, icon, selectedContentColor, unselectedContentColor,
     * interactionSource): a set bit i of [defaults] means argument i takes Tab's default.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun b(
        selected: Boolean, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, text: Any?, icon: Any?,
        selectedContentColor: Long, unselectedContentColor: Long, interactionSource: MutableInteractionSource?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        fun dflt(bit: Int) = defaults and (1 shl bit) != 0
        val tab: @Composable () -> Unit = {
            val selectedColor = if (dflt(6)) LocalContentColor.current else Color(selectedContentColor.toULong())
            Tab(
                selected = selected,
                onClick = onClick as () -> Unit,
                modifier = if (dflt(2) || modifier == null) Modifier else modifier,
                enabled = if (dflt(3)) true else enabled,
                text = if (dflt(4) || text == null) null else text as @Composable () -> Unit,
                icon = if (dflt(5) || icon == null) null else icon as @Composable () -> Unit,
                selectedContentColor = selectedColor,
                unselectedContentColor = if (dflt(7)) selectedColor else Color(unselectedContentColor.toULong()),
                interactionSource = if (dflt(8)) null else interactionSource,
            )
        }
        (tab as (Composer, Int) -> Unit)(composer, 0)
    }
}
