// The app's own R8-merged click lambdas under an obfuscated name (no library class): kind 3 refreshes a load state, running its loader again where it has one.
package N5

import app.loadstate.DataState
import app.loadstate.ErrorState
import app.loadstate.LoadingState
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@Suppress("UNUSED_PARAMETER")
class Q_2(private val state: Any?, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        val reload = when (state) {
            is LoadingState -> state.reload
            is ErrorState -> state.reload
            is DataState -> state.reload
            else -> return
        }
        MainScope().launch { reload() }
    }
}
