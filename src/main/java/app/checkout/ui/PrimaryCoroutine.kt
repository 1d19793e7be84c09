/*
 * Suspends until loginWithGoogle on the given runner returns.
 */
package app.checkout.ui

import app.runner.ActionRunner

internal suspend fun PrimaryCoroutine(controller: ActionRunner) {
    controller.loginWithGoogle()
}
