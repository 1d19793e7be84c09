package app.ui3

/** The buttons of a page's JavaScript confirm: OK (kind 0) or Cancel (kind 1) answers it and closes the dialog. */
class DialogActions(private val state: WebContentState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val result = state.consoleMessage.value
        if (kind == 0) result?.confirm() else result?.cancel()
        state.consoleMessage.value = null
        state.progressVisible.value = false
    }
}
