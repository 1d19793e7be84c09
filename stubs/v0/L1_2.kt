// Stands for material3's FilterChipDefaults (androidx.compose.material3.FilterChipDefaults): b = filterChipColors(containerColor, selectedContainerColor), a = filterChipBorder(enabled, selected, borderColor), each with its defaults mask.
package v0

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object L1_2 {
    /** Bit 0 of [defaults] set: the container colour is the default; bit 7 set: the selected container colour is. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun b(containerColor: Long, selectedContainerColor: Long, composer: Composer, defaults: Int): SelectableChipColors {
        val read: @Composable () -> SelectableChipColors = {
            val container = Color(containerColor.toULong())
            val selected = Color(selectedContainerColor.toULong())
            when {
                defaults and 1 == 0 && defaults and (1 shl 7) == 0 ->
                    FilterChipDefaults.filterChipColors(containerColor = container, selectedContainerColor = selected)
                defaults and 1 == 0 -> FilterChipDefaults.filterChipColors(containerColor = container)
                defaults and (1 shl 7) == 0 -> FilterChipDefaults.filterChipColors(selectedContainerColor = selected)
                else -> FilterChipDefaults.filterChipColors()
            }
        }
        return (read as (Composer, Int) -> SelectableChipColors)(composer, 0)
    }

    /** filterChipBorder(enabled, selected, borderColor); bit 2 of [defaults] set: the border colour is the default. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun a(enabled: Boolean, selected: Boolean, borderColor: Long, composer: Composer, defaults: Int): BorderStroke {
        val read: @Composable () -> BorderStroke = {
            if (defaults and 4 == 0) FilterChipDefaults.filterChipBorder(enabled, selected, borderColor = Color(borderColor.toULong()))
            else FilterChipDefaults.filterChipBorder(enabled, selected)
        }
        return (read as (Composer, Int) -> BorderStroke)(composer, 0)
    }
}
