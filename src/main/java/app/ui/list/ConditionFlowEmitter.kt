package app.ui.list

import kotlinx.coroutines.CoroutineScope
import v0.I3_2
import v0.b

/**
 * [state] の [I3_2.b] を呼び出すコルーチン処理
 */
internal fun conditionFlowEmitter(state: I3_2): suspend CoroutineScope.() -> Unit = {
    state.b()
}

/** [conditionFlowEmitter] as app.cart.PageLoadLauncher launches it (the continuation that launch hands in is unused). */
class ConditionFlowEmitter(private val state: I3_2, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = conditionFlowEmitter(state)(scope)
}
