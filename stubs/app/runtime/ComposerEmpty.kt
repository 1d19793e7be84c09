// Stands for Compose's Composer.Empty (androidx.compose.runtime.Composer.Companion.Empty) as the first commit's Java names it: the value of an empty slot.
package app.runtime

import androidx.compose.runtime.Composer

object ComposerEmpty {
    @JvmField
    val Empty: Any = Composer.Empty
}
