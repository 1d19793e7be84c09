// Stands for Compose's RememberSaveableKt (androidx.compose.runtime.saveable): c(inputs, saver, key, init, composer, changed, defaults)
// = rememberSaveable(*inputs, saver, key, init) in compiled form, handed on through common.Saveables.
package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import common.Saveables

object L5_2 {
    @JvmStatic
    fun c(inputs: Array<Any?>, saver: Saver<*, *>?, key: String?, init: () -> Any?, composer: Composer, changed: Int, defaults: Int): Any? =
        Saveables.rememberSaveable(inputs, saver, key, init, composer, changed, defaults)
}
