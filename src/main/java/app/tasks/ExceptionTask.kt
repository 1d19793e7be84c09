package app.tasks

import app.crash.core.CrashCore

/** Crash-log tasks, chosen by [kind]; kind 29 records a non-fatal exception. */
class ExceptionTask(
    private val kind: Int,
    private val core: CrashCore,
    private val error: Throwable,
) : Runnable {
    override fun run() {
        when (kind) {
            29 -> core.lines += error.stackTraceToString()
        }
    }
}
