// Stands for material3's TabKt (androidx.compose.material3.Tab) in compiled form: tab(selected, onClick, modifier, enabled,
// selectedContentColor, unselectedContentColor, interactionSource, content, composer, $changed, defaults mask); a set bit
// i means argument i takes Tab's default. Colours are packed Color values.
package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object Tabs {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun tab(
        selected: Boolean, onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, selectedContentColor: Long,
        unselectedContentColor: Long, interactionSource: MutableInteractionSource?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        fun dflt(bit: Int) = defaults and (1 shl bit) != 0
        val body: @Composable () -> Unit = {
            val selectedColor = if (dflt(4)) LocalContentColor.current else Color(selectedContentColor.toULong())
            Tab(
                selected = selected,
                onClick = { onClick() },
                modifier = if (dflt(2) || modifier == null) Modifier else modifier,
                enabled = if (dflt(3)) true else enabled,
                selectedContentColor = selectedColor,
                unselectedContentColor = if (dflt(5)) selectedColor else Color(unselectedContentColor.toULong()),
                interactionSource = if (dflt(6)) null else interactionSource,
                content = if (content is ComposableLambda) { { content.invoke(this, currentComposer, 0); Unit } }
                else content as @Composable ColumnScope.() -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
