// Stands for material3's ContentColorKt (androidx.compose.material3.ContentColorKt): a = LocalContentColor.
package v0

import androidx.compose.material3.LocalContentColor

object A0_2 {
    @JvmField
    val a = LocalContentColor
}
