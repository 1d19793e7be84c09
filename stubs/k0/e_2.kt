// Stands for Compose's RoundedCornerShapeKt (androidx.compose.foundation.shape.RoundedCornerShapeKt): a = CircleShape, a(dp)/b(dp) = RoundedCornerShape(dp).
package k0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmField
    val a: RoundedCornerShape = androidx.compose.foundation.shape.CircleShape

    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    @JvmStatic
    fun b(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    @JvmStatic
    fun b(size: Int): RoundedCornerShape = RoundedCornerShape(size.dp)

    /** [a] (CircleShape) under the name ComposeScreenLambda uses. */
    @JvmField
    val CircleShape: RoundedCornerShape = a
}
