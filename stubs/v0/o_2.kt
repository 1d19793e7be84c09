// Stands for material3's AndroidMenu_androidKt (androidx.compose.material3): b = DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, interactionSource) with its defaults mask.
package v0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object o_2 {
    /** A set bit i of [defaults] means argument i takes DropdownMenuItem's default. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun b(
        text: Any, onClick: Function0<*>, modifier: Modifier?, leadingIcon: Any?, trailingIcon: Any?, enabled: Boolean,
        colors: MenuItemColors?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // The changed flags are ignored. The item is composed with a $changed of 0, so none of the
        // caller's per-argument change bits reach DropdownMenuItem.
        val item: @Composable () -> Unit = {
            DropdownMenuItem(
                text = composableAs<@Composable () -> Unit>(text),
                onClick = { onClick.invoke() },
                modifier = if (given(2) && modifier != null) modifier else Modifier,
                leadingIcon = if (given(3) && leadingIcon != null) composableAs<@Composable () -> Unit>(leadingIcon) else null,
                trailingIcon = if (given(4) && trailingIcon != null) composableAs<@Composable () -> Unit>(trailingIcon) else null,
                enabled = if (given(5)) enabled else true,
                colors = if (given(6) && colors != null) colors else MenuDefaults.itemColors(),
                contentPadding = if (given(7) && contentPadding != null) contentPadding else MenuDefaults.DropdownMenuItemContentPadding,
                interactionSource = if (given(8)) interactionSource else null,
            )
        }
        (item as (Composer, Int) -> Unit)(composer, 0)
    }
}
