/*
 * A suspend function that only calls action() on the given ActionRunner.
 */
package app.ui3

import app.state.ActionRunner

suspend fun showDatePicker(model: ActionRunner) {
	model.action()
}
