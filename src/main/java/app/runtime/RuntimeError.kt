package app.runtime

/** Compose runtime's internal error (`composeRuntimeError`): an IllegalStateException with its message. */
fun runtimeError(message: String): Nothing = throw IllegalStateException("Compose Runtime internal error. $message")
