package app.refresh

/** A page state's refresh: runs its request again (the reload of app.loadstate's states, FlowHelpers' load chain). */
class RefreshTask(private val reload: suspend () -> Unit) {
    suspend operator fun invoke() = reload()
}
