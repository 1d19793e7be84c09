/*
 * Runs blocking work for a call inside runInterruptible while holding a permit from the given
 * Semaphore. Callers that share one Semaphore therefore limit concurrent calls to its permit
 * count.
 */
package app.network.session

import app.functions.MethodRef
import app.network.client.Client
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore

class CancellableCall(
    val session: ErrorListener,
    val client: Client,
    val action: Semaphore,
    val retries: Int
) {
    suspend fun execute(): CallResult {
        // Holds a permit for as long as the blocking work runs.
        action.acquire()
        // acquire sits before try: if waiting is cancelled, no permit was taken, so none is
        // released.
        try {
            // This runs on the caller's dispatcher, and cancellation interrupts the blocking
            // thread; any failure, including a failed cast, still reaches the finally.
            return runInterruptible(EmptyCoroutineContext, MethodRef(this, 14)) as CallResult
        } finally {
            action.release()
        }
    }

}
