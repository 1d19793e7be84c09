package app.callbacks

import logging.LogTrees

/** A mutation's error callback: kinds 4 and 5 log the address screen's failed default-address update and deletion. */
class ActionLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(error: Any?): Any? {
        LogTrees.root.warn(error as? Throwable, "address mutation (kind %d) failed", kind)
        return Unit
    }
}

/** A mutation's callbacks that do nothing: at its start ([CLOSE_HANDLER], [DEFAULT_HANDLER]) and on success ([ITEM_HANDLER]). */
object NoOpCallbacks {
    @JvmField val CLOSE_HANDLER: (Any?) -> Any? = { Unit }
    @JvmField val ITEM_HANDLER: (Any?) -> Any? = { Unit }
    @JvmField val DEFAULT_HANDLER: (Any?) -> Any? = { Unit }
    /** The noshi page's start, error and settled callbacks (ComposeScreenLambda kind 2). */
    @JvmField val onData: (Any?) -> Any? = { Unit }
    @JvmField val onError: (Any?) -> Any? = { Unit }
    @JvmField val ignore: (Any?) -> Any? = { Unit }
}
