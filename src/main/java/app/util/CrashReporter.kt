package app.util

import logging.LogTrees

/** Reports a failure that a screen recovers from (a malformed metafield): it goes to the app's log trees. */
object CrashReporter {
    fun log(e: Throwable) = LogTrees.root.error(e)

    fun error(e: Throwable) = LogTrees.root.error(e)
}
