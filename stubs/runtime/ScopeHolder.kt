// Stands for Compose's CompositionScopedCoroutineScopeCanceller (rememberCoroutineScope's remembered holder): the scope
// is cancelled when the holder leaves the composition.
package runtime

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ScopeHolder(val scope: CoroutineScope) : RememberObserver {
    override fun onRemembered() = Unit
    override fun onForgotten() = scope.cancel()
    override fun onAbandoned() = scope.cancel()

    /** [scope] under the name ComposeScreenLambda reads. */
    val coroutineScope: CoroutineScope get() = scope
}
