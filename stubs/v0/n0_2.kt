// Stands for material3's ChipKt (androidx.compose.material3.ChipKt): b = FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border, interactionSource) with its defaults mask.
package v0

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SelectableChipElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Unlike FilterChip, interactionSource is never passed on, so the chip always uses its own. A
 * defaulted border is filterChipBorder(true, selected), which ignores enabled, where the library
 * passes enabled.
 */
object n0_2 {
    /** A set bit i of [defaults] means argument i takes FilterChip's default. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun b(
        selected: Boolean, onClick: Function0<*>, label: Any, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?,
        trailingIcon: Any?, shape: Shape?, colors: SelectableChipColors?, elevation: SelectableChipElevation?,
        border: BorderStroke?, interactionSource: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val chip: @Composable () -> Unit = {
            FilterChip(
                selected = selected,
                onClick = { onClick.invoke() },
                label = composableAs<@Composable () -> Unit>(label),
                modifier = if (given(3) && modifier != null) modifier else Modifier,
                enabled = if (given(4)) enabled else true,
                leadingIcon = if (given(5) && leadingIcon != null) composableAs<@Composable () -> Unit>(leadingIcon) else null,
                trailingIcon = if (given(6) && trailingIcon != null) composableAs<@Composable () -> Unit>(trailingIcon) else null,
                shape = if (given(7) && shape != null) shape else FilterChipDefaults.shape,
                colors = if (given(8) && colors != null) colors else FilterChipDefaults.filterChipColors(),
                elevation = if (given(9) && elevation != null) elevation else FilterChipDefaults.filterChipElevation(),
                border = if (given(10)) border else FilterChipDefaults.filterChipBorder(true, selected),
            )
        }
        (chip as (Composer, Int) -> Unit)(composer, 0)
    }
}
