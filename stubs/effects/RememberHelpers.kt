// Stands for rememberCoroutineScope's inlined remember (androidx.compose.runtime.EffectsKt): the scope's holder stored
// in the composer's current slot.
package effects

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import runtime.ScopeHolder

object RememberHelpers {
    @JvmStatic
    fun rememberScope(scope: CoroutineScope, composer: Composer): ScopeHolder =
        ScopeHolder(scope).also { composer.updateRememberedValue(it) }
}
