// Stands for material3's TabRowDefaults (androidx.compose.material3.TabRowDefaults): a = the object, whose a(modifier, height, color, composer, changed, defaults) is SecondaryIndicator in compiled form (a set bit i of the mask means argument i takes the default); b(tabPosition) = Modifier.tabIndicatorOffset(tabPosition).
package v0

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object D4_2 {
    object a {
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        @JvmStatic
        fun a(modifier: Modifier?, height: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
            fun dflt(bit: Int) = defaults and (1 shl bit) != 0
            val indicator: @Composable () -> Unit = {
                val mod = if (dflt(0) || modifier == null) Modifier else modifier
                when {
                    dflt(1) && dflt(2) -> TabRowDefaults.SecondaryIndicator(mod)
                    dflt(1) -> TabRowDefaults.SecondaryIndicator(mod, color = Color(color.toULong()))
                    dflt(2) -> TabRowDefaults.SecondaryIndicator(mod, height = height.dp)
                    else -> TabRowDefaults.SecondaryIndicator(mod, height.dp, Color(color.toULong()))
                }
            }
            (indicator as (Composer, Int) -> Unit)(composer, 0)
        }
    }

    @JvmStatic
    fun b(tabPosition: TabPosition): Modifier = Modifier.tabIndicatorOffset(tabPosition)
}
