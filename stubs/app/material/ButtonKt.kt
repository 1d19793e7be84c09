// Stands for material3's AndroidMenu_androidKt.DropdownMenuItem in compiled form: Button(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, interactionSource, composer, $changed, defaults mask); a set bit i means argument i takes DropdownMenuItem's default.
package app.material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ButtonKt {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun Button(
        text: Any, onClick: () -> Any?, modifier: Modifier?, leadingIcon: Any?, trailingIcon: Any?, enabled: Boolean,
        colors: MenuItemColors?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        fun dflt(bit: Int) = defaults and (1 shl bit) != 0
        // The caller's changed bits are dropped (the lambda gets 0), so Compose treats every
        // argument as uncertain; a null modifier, colors or padding takes the default even with
        // its bit clear.
        val item: @Composable () -> Unit = {
            DropdownMenuItem(
                text = text as @Composable () -> Unit,
                onClick = { onClick() },
                modifier = if (dflt(2) || modifier == null) Modifier else modifier,
                leadingIcon = if (dflt(3)) null else leadingIcon as (@Composable () -> Unit)?,
                trailingIcon = if (dflt(4)) null else trailingIcon as (@Composable () -> Unit)?,
                enabled = if (dflt(5)) true else enabled,
                colors = if (dflt(6) || colors == null) MenuDefaults.itemColors() else colors,
                contentPadding = if (dflt(7) || contentPadding == null) MenuDefaults.DropdownMenuItemContentPadding else contentPadding,
                interactionSource = if (dflt(8)) null else interactionSource,
            )
        }
        (item as (Composer, Int) -> Unit)(composer, 0)
    }
}
