package app.state

/**
 * A screen's suspending action (load, refresh, retry, clear …) handed to the coroutines that run it: callers run
 * [action] (also named [block]) and let what it throws reach them.
 */
class ActionRunner(val action: suspend () -> Unit) {
    val block: suspend () -> Unit get() = action
}
