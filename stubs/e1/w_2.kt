// Stands for Compose's SuspendingPointerInputFilterKt (androidx.compose.ui.input.pointer.pointerInput):
// a(modifier, key1, block), where block is a suspend lambda over the PointerInputScope (e1.C_2).
package e1

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

object w_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(modifier: Modifier, key1: Any?, block: Function2<*, *, *>): Modifier =
        modifier.pointerInput(key1, block as suspend PointerInputScope.() -> Unit)
}
