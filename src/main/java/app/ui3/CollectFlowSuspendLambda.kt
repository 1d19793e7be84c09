/*
 * A suspend function object whose every call builds fresh helpers from the same repository and
 * scope and passes them, wrapped in one FlingCoroutine together with the received item, to
 * CoroutineHelpers.runInScope. Nothing is kept between calls, so each invocation works with new
 * instances.
 */
package app.ui3

import app.ui6.CoroutineHelpers
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder
import app.dictionary.compose.DeferredAction
import app.chat.action.ChatActionTask

class CollectFlowSuspendLambda(
    private val repository: OffsetAnimationState,
    private val flow: CoroutineScopeHolder,
) : suspend (e1.C_2) -> Unit {
    /** As the compiled form builds it, with the continuation that a suspend lambda's constructor takes (unused). */
    constructor(repository: OffsetAnimationState, flow: CoroutineScopeHolder, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
        this(repository, flow)

    override suspend fun invoke(item: e1.C_2) {
        val coroutineHelpers = CoroutineHelpers
        val decisionFunction = FlingDecisionFunction(this.repository, this.flow)
        val deferredAction = DeferredAction(this.repository, 29)
        val chatActionTask = ChatActionTask(
            12,
            this.flow,
            this.repository
        )
        coroutineHelpers.runInScope(item, FlingCoroutine(deferredAction, false, decisionFunction, chatActionTask))
    }
}
