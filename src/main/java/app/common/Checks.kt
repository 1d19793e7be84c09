package app.common

/** Argument checks: a null where a value is required fails at once, with a NullPointerException. */
object Checks {
    fun <T : Any> checkNotNull(value: T?): T = value ?: throw NullPointerException()
}
