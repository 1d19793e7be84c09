package app.coroutines

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import runtime.ScopeHolder

/** rememberCoroutineScope in compiled form: the composition's [scope], held (and cancelled on leaving) by a remembered [ScopeHolder]. */
object CompositionScopes {
    @JvmStatic
    fun rememberHolder(scope: CoroutineScope, composer: Composer): ScopeHolder {
        val holder = ScopeHolder(scope)
        composer.updateRememberedValue(holder)
        return holder
    }
}
