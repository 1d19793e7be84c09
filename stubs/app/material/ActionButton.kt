// Stands for material3's DividerKt (androidx.compose.material3.HorizontalDivider) in compiled form: Divider(modifier, thickness, color, composer, $changed, defaults mask), a set bit i meaning argument i takes the default.
package app.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ActionButton {
    @JvmStatic
    fun Divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        v0.b2_2.f(modifier, thickness, color, composer, changed, defaults)
}
