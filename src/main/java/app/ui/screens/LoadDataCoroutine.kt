/*
 * Calls the runner's action once, from a suspending context.
 */
package app.ui.screens

import app.state.ActionRunner

suspend fun loadData(loader: ActionRunner) {
    loader.action()
}
