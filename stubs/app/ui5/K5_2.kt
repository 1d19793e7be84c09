// Stands for Compose's Saver(save, restore) (androidx.compose.runtime.saveable).
package app.ui5

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

object K5_2 {
    fun a(save: SaverScope.(Any?) -> Any?, restore: (Any) -> Any?): Saver<Any?, Any> = Saver(save, restore)

    /** [a] under the name DatePickerComposables uses. */
    fun create(save: SaverScope.(Any?) -> Any?, restore: (Any) -> Any?): Saver<Any?, Any> = a(save, restore)
}
