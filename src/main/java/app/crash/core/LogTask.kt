package app.crash.core

/** Writes one message to the crash log, stamped with the milliseconds since the log started. */
class LogTask(
    private val core: CrashCore,
    private val elapsedMillis: Long,
    private val message: String,
    private val kind: Int,
) : Runnable {
    override fun run() {
        core.lines += "$elapsedMillis $message"
    }
}
