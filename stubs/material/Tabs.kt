// Stands for material3's TabKt (androidx.compose.material3.Tab) in compiled form: tab(selected, onClick, modifier, enabled,
// selectedContentColor, unselectedContentColor, interactionSource, content, composer, $changed, defaults mask); a set bit
// i means argument i takes Tab's default. Colours are packed Color values.
package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Tab in compiled form under the name ScreenLambda uses: v0.A4_2.a. */
object Tabs {
    @JvmStatic
    fun tab(
        selected: Boolean, onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, selectedContentColor: Long,
        unselectedContentColor: Long, interactionSource: MutableInteractionSource?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = v0.A4_2.a(selected, onClick, modifier, enabled, selectedContentColor, unselectedContentColor, interactionSource,
        content, composer, changed, defaults)
}
