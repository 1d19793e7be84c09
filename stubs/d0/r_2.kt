// Stands for Compose's BoxKt (androidx.compose.foundation.layout.BoxKt): a = Box(modifier) with no content, e = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d0

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object r_2 {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) {
        val box: @Composable () -> Unit = { Box(modifier) }
        (box as (Composer, Int) -> Unit)(composer, 0)
    }

    @JvmStatic
    fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    /** [e] under the name ScreenLambda uses. */
    @JvmStatic
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = e(alignment, propagateMinConstraints)

    /** [e] under the name ComposeScreenLambda uses. */
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = e(alignment, propagateMinConstraints)

    /** [e] under the name app.navigation.ScreenContent uses. */
    @JvmStatic
    fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = e(alignment, propagateMinConstraints)
}
