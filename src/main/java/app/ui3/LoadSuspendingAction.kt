package app.ui3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class LoadSuspendingAction(
    private val viewModel: OffsetAnimationState,
) : suspend (CoroutineScope) -> Unit {
    /** As the compiled form builds it, with the continuation that a suspend lambda's constructor takes (unused). */
    constructor(viewModel: OffsetAnimationState, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(viewModel)

    /**
     * The scope argument is ignored; coroutineScope returns only after loadWebView and its
     * children started here finish.
     */
    override suspend fun invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope) {
        coroutineScope {
            viewModel.loadWebView()
        }
    }
}
