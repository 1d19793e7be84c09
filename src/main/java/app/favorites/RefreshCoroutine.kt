/*
 * Delegates each invocation straight to the action of loader, with no extra logic.
 */
package app.favorites

import app.state.ActionRunner

class RefreshCoroutine(
    private val loader: ActionRunner
) {
    suspend operator fun invoke() {
        loader.action()
    }
}
