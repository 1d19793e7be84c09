package app.events

/** An event that Logger records at warning priority, as a throwable with no message of its own. */
open class LogEvent(message: String? = null) : Exception(message)
