// Stands for Compose's Composer.Companion (androidx.compose.runtime.Composer.Companion): a = Composer.Empty.
package z0

import androidx.compose.runtime.Composer

object l_2 {
    @JvmField
    val a: Any = Composer.Empty
}
