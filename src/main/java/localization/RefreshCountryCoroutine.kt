/*
 * Awaits viewModel.action(), then calls onComplete(null). If action throws, onComplete is skipped.
 */
package localization

import app.state.ActionRunner

suspend fun refreshCountryCoroutine(viewModel: ActionRunner, onComplete: (Any?) -> Unit) {
    viewModel.action()
    onComplete(null)
}
