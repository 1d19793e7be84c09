// Stands for Compose's ColumnKt (androidx.compose.foundation.layout.ColumnKt): a = columnMeasurePolicy(verticalArrangement, horizontalAlignment).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object y {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy {
        // Unlike the library's compiled columnMeasurePolicy, which receives the caller's changed
        // bits, this stub drops changed and invokes the composable lambda with 0.
        val policy: @Composable () -> MeasurePolicy = { androidx.compose.foundation.layout.columnMeasurePolicy(arrangement, alignment) }
        return (policy as (Composer, Int) -> MeasurePolicy)(composer, 0)
    }

    /** [a] under the name ScreenLambda uses. */
    @JvmStatic
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        a(arrangement, alignment, composer, changed)

    /** [a] under the name ComposeScreenLambda uses. */
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        a(arrangement, alignment, composer, changed)

    /** [a] under the name ReceiptScreenLambda uses. */
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        a(arrangement, alignment, composer, changed)
}
