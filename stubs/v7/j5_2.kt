// Stands for Compose's TextUnitKt (androidx.compose.ui.unit.TextUnitKt): c(value) = value.sp as the packed Long that compiled-form callers pass.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v7

import androidx.compose.ui.unit.sp

object j5_2 {
    @JvmStatic
    fun c(value: Int): Long = value.sp.packedValue

    /** [c] under the name ComposeScreenLambda uses. */
    @JvmStatic
    fun sp(value: Int): Long = c(value)
}
