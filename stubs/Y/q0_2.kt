// Stands for rememberCoroutineScope's remembering step (androidx.compose.runtime.rememberCoroutineScope, outlined):
// q(scope, composer) wraps the composition's scope in its holder (z0.v_2), remembers the holder and returns it.
package Y

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

object q0_2 {
    @JvmStatic
    fun q(scope: CoroutineScope, composer: Composer): runtime.ScopeHolder =
        runtime.ScopeHolder(scope).also { composer.updateRememberedValue(it) }
}
