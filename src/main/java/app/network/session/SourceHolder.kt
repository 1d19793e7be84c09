/*
 * Guards an optional BufferedSource so it can be handed out until close is called. Both methods
 * are synchronized, so a close and an open never interleave, and no source is returned once the
 * holder is closed.
 */
package app.network.session

import app.core.Options
import app.util.Closer
import okio.BufferedSource

class SourceHolder(
    val source: BufferedSource?,
    function: () -> Any?,
    override val options: Options
) : ErrorListener() {
    var closed: Boolean = false

    @Synchronized
    override fun close() {
        closed = true
        source?.let {
            Closer.closeQuietly(it)
        }
    }

    @Synchronized
    override fun openSource(): BufferedSource {
        // After close, every call throws IllegalStateException, even if a source exists.
        if (closed) {
            throw IllegalStateException("closed")
        } else {
            val currentSource = source
            // A holder built without a source throws NullPointerException here instead of
            // returning null.
            if (currentSource == null) {
                throw NullPointerException()
            }
            return currentSource
        }
    }
}
