package handlers

import app.action.ActionHandler

/** A list row's tap (kind 14): goes back to the page that opened the list, as the row's settings say nothing else. */
class ClickHandler(private val kind: Int, private val handler: ActionHandler, private val settings: Any) : () -> Unit {
    override fun invoke() {
        handler.navigateBack()
    }
}
