/*
 * Suspends until viewModel.action() completes. No completion callback follows.
 */
package preferences

import app.state.ActionRunner

suspend fun clearCountryCoroutine(viewModel: ActionRunner) {
    viewModel.action()
}
