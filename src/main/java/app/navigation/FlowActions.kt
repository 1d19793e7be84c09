package app.navigation

import kotlinx.coroutines.flow.FlowCollector
import z0.U_2
import M3.*

/**
 * A flow collector whose behaviour is chosen by [kind]; [delegate] and [context] depend on it. Kind 0 is the app's
 * (StateSyncJob's back-stack flag); the other kinds, R8's merge of foundation's interaction and scroll collectors,
 * are in FlowActionsMerged.kt, which stays out of the build.
 */
class FlowActions(val kind: Int, val delegate: Any?, val context: Any?) : FlowCollector<Any?> {

    /**
     * Each branch casts value, delegate and context to the types its kind expects. A mismatch
     * fails with ClassCastException on the first emission.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // The flag is true whenever k() on the controller is non-null after any emission. The
            // emitted value only has its type checked.
            0 -> {
                value as M3.o_2
                (delegate as U_2<Any?>).value = (context as M3.M_2).k() != null
            }
        }
    }
}
