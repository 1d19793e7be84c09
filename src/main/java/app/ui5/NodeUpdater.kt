package app.ui5

import androidx.compose.runtime.Composer

/** A layout node's key hash, written when it is new or changed (ComposeUiNode's SetCompositeKeyHash), in compiled form. */
object NodeUpdater {
    @JvmStatic
    fun <T> updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<T, Int, Unit>) = M.d_2.q(hash, composer, value, setter)
}
