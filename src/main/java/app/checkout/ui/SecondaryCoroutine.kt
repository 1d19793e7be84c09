/*
 * Suspends until loginWithGoogle on the given runner returns, like PrimaryCoroutine.
 */
package app.checkout.ui

import app.runner.ActionRunner

internal suspend fun SecondaryCoroutine(controller: ActionRunner) {
    controller.loginWithGoogle()
}
