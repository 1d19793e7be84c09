// Stands for Compose's Composer.Empty (androidx.compose.runtime.Composer.Companion.Empty): the value of an empty slot.
package runtime

import androidx.compose.runtime.Composer

object RememberSentinel {
    val empty: Any get() = Composer.Empty
    val EMPTY: Any get() = Composer.Empty
}
