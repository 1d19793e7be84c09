package app.ui.list

import kotlinx.coroutines.CoroutineScope
import v0.I3_2
import v0.b

/**
 * [state] の [I3_2.b] を呼び出すコルーチン処理
 */
internal fun conditionFlowCollector(state: I3_2): suspend CoroutineScope.() -> Unit = {
    state.b()
}
