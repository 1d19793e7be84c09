package app.logging

import android.util.Log
import logging.LogTrees
import app.crash.ComponentHolder
import app.crash.core.LogTask
import app.events.LogEvent
import app.registry.AppRegistry
import app.tasks.ExceptionTask
import java.io.PrintWriter
import java.io.StringWriter

class Logger(val logLevel: Int) {

    /** Per-thread tag, cleared on every [log] call. */
    val attributionTag = ThreadLocal<String?>()

    /**
     * Log an exception at error priority.
     *
     * @param tr An exception to log
     */
    fun error(tr: Throwable?) {
        // With logLevel 0 this logger never logs itself; it forwards to every registered logger,
        // because log throws at that level.
        if (logLevel == 0) {
            for (innerState in LogTrees.treeArray) {
                innerState.error(tr)
            }
            return
        }

        log(tr, Log.ERROR, null)
    }

    /**
     * Log an info message.
     *
     * @param message The message you would like logged.
     * @param args Formatting arguments.
     */
    fun info(message: String?, vararg args: Any?) {
        if (logLevel == 0) {
            for (innerState in LogTrees.treeArray) {
                innerState.info(message, *args)
            }
            return
        }
        log(null, Log.INFO, message, *args)
    }

    /**
     * Log a message and/or `tr` at `priority` to the crash log.
     *
     * @param tr An exception to log
     * @param priority Log level
     * @param message The message you would like logged.
     * @param args Formatting arguments.
     */
    fun log(tr: Throwable?, priority: Int, message: String?, vararg args: Any?) {
        // The tag is cleared on every call so it cannot carry over to the next log on this thread.
        val tag = attributionTag.get()
        if (tag != null) {
            attributionTag.remove()
        }

        var message = message
        // A null or empty message with no throwable is dropped; with a throwable, its stack trace
        // becomes the message.
        if (message == null || message.isEmpty()) {
            if (tr == null) {
                return // Swallow message if it's null and there's no throwable.
            }
            message = stackTraceToString(tr)
        } else {
            // String.format runs only when args are given, so a literal '%' in a plain message is
            // left alone.
            if (args.isNotEmpty()) {
                message = String.format(message, *args)
            }
            if (tr != null) {
                message += "\n" + stackTraceToString(tr)
            }
        }

        // log must not be reached directly with logLevel 0; the public wrappers forward instead.
        if (logLevel == 0) {
            throw AssertionError()
        }
            // Verbose, debug and info messages are not sent to the crash reporter.
            if (priority != Log.VERBOSE && priority != Log.DEBUG && priority != Log.INFO) {
                // This lookup happens only for priorities above INFO, and it throws if the
                // component is missing.
                val holder = AppRegistry.getInstance().get(ComponentHolder::class.java) as ComponentHolder?
                    ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
                val core = holder.core
                val workers = core.workers
                // Without a throwable, the message is queued with the elapsed time since core
                // start; with one, only the exception is queued and the message text is not.
                if (tr == null) {
                    // For example, startTime 1000 and now 4500 give 3500.
                    val elapsedMillis = System.currentTimeMillis() - core.startTime
                    workers.worker.submit(
                        LogTask(
                            core,
                            elapsedMillis,
                            message,
                            0,
                        ),
                    )
                } else {
                    workers.worker.submit(ExceptionTask(29, core, tr))
                }
            }
    }

    /**
     * Log a verbose message.
     *
     * @param message The message you would like logged.
     * @param args Formatting arguments.
     */
    fun verbose(message: String?, vararg args: Any?) {
        if (logLevel == 0) {
            for (innerState in LogTrees.treeArray) {
                innerState.verbose(message, *args)
            }
            return
        }
        log(null, Log.VERBOSE, message, *args)
    }

    /**
     * Log an event at warning priority.
     *
     * @param event The event to log.
     */
    fun warnEvent(event: LogEvent?) {
        if (logLevel == 0) {
            for (innerState in LogTrees.treeArray) {
                innerState.warnEvent(event)
            }
            return
        }
        // The event goes through the throwable path with no message.
        log(event, Log.WARN, null)
    }

    /**
     * Log a warning exception and an optional message.
     *
     * @param tr An exception to log
     * @param message An optional message to associate with the exception.
     * @param args Formatting arguments.
     */
    fun warn(tr: Throwable?, message: String?, vararg args: Any?) {
        if (logLevel == 0) {
            for (innerState in LogTrees.treeArray) {
                innerState.warn(tr, message, *args)
            }
            return
        }
        log(tr, Log.WARN, message, *args)
    }
}

/**
 * The stream must be flushed before reading, since PrintWriter may buffer; the 256 capacity only
 * presizes the buffer.
 */
internal fun stackTraceToString(e: Throwable): String {
    val sb = StringWriter(256)
    val pw = PrintWriter(sb, false)
    e.printStackTrace(pw)
    pw.flush()
    return sb.toString()
}
