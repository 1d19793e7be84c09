// Stands for material3's IconKt (androidx.compose.material3.IconKt): a = Icon(imageVector, contentDescription, modifier, tint) in compiled form with its defaults mask.
package v0

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object P1_2 {
    /** A set bit i of [defaults] means argument i takes Icon's default (bit 2 modifier, bit 3 tint = LocalContentColor). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun a(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val icon: @Composable () -> Unit = {
            Icon(
                imageVector = imageVector,
                contentDescription = if (defaults and 2 != 0) null else contentDescription,
                modifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                tint = if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
            )
        }
        (icon as (Composer, Int) -> Unit)(composer, 0)
    }

    /** [a] under the name ScreenLambda uses. */
    @JvmStatic
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        a(imageVector, contentDescription, modifier, tint, composer, changed, defaults)

    /** [a] under the name ComposeScreenLambda uses. */
    @JvmStatic
    fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        a(imageVector, contentDescription, modifier, tint, composer, changed, defaults)
}
