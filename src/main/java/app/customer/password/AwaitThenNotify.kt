package app.customer.password

import app.state.ActionRunner

/**
 * Runs the source's suspending action, then reports completion with `true`.
 */
class AwaitThenNotify(private val source: ActionRunner, private val callback: (Boolean) -> Unit) {
    suspend fun awaitThenNotify() {
        // If action throws or is cancelled, callback never runs, and it is never given false.
        source.action()
        callback(true)
    }
}
