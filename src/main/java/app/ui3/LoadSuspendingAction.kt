package app.ui3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class LoadSuspendingAction(
    private val viewModel: OffsetAnimationState,
) {
    /**
     * The scope argument is ignored; coroutineScope returns only after loadWebView and its
     * children started here finish.
     */
    suspend fun invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope) {
        coroutineScope {
            viewModel.loadWebView()
        }
    }
}
