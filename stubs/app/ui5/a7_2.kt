// Stands for the compiled form's composite-key step of an inline Layout (Compose's Composer.updateRememberedValue + Composer.apply with ComposeUiNode.SetCompositeKeyHash), the same step as M.d_2.q.
package app.ui5

import androidx.compose.runtime.Composer

object a7_2 {
    @JvmStatic
    fun <T> b(hash: Int, composer: Composer, value: Int, setter: Function2<T, Int, Unit>) = M.d_2.q(hash, composer, value, setter)
}
