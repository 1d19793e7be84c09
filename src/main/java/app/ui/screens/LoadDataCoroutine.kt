package app.ui.screens

import loading.ActionRunner

/**
 * Runs loader.action() once, and any exception it throws reaches the caller.
 */
suspend fun loadData(loader: ActionRunner) {
    loader.action()
}
