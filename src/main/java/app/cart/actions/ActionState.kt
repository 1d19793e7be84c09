package app.cart.actions

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * One of the cart line editor's actions (app.cart.ui.CartPageItemContent kind 2: the edit button, the remove label):
 * [run] runs [action] once at a time, [isLoading] while it runs (the edit button is disabled and shows a progress).
 */
class ActionState(val label: String, private val action: suspend () -> Unit) {
    var isLoading by mutableStateOf(false)
        private set

    suspend fun run() {
        if (isLoading) return
        isLoading = true
        try {
            action()
        } finally {
            isLoading = false
        }
    }
}
