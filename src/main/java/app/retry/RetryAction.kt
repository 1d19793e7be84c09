package app.retry

import app.reader.ReaderController

/** The reader's retry (ComposeScreenLambda kind 9 builds kind 2): reads again. */
class RetryAction(private val reader: ReaderController, private val kind: Int) : () -> Unit {
    override fun invoke() = reader.retry()
}
