// Stands for Compose's Arrangement (androidx.compose.foundation.layout.Arrangement): center = Arrangement.Center.
package columns

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField
    val center: Arrangement.HorizontalOrVertical = Arrangement.Center
}
