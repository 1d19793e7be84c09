/*
 * Hands threads to an executor: kind 0 builds each thread directly with the given name and daemon
 * flag, and any other kind passes name, flag and runnable to Util.a.
 */
package app.net.threads

import io.channel.okhttp3.internal.Util
import java.util.concurrent.ThreadFactory

class NamedThreadFactory(
    val name: String,
    val kind: Int,
    val isDaemon: Boolean
) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread {
        when (kind) {
            0 -> {
                // Kind 0 gives every thread the same name, with nothing appended to tell them
                // apart.
                val threadName = name
                val thread = Thread(runnable, threadName)
                thread.setDaemon(isDaemon)
                return thread
            }
            else -> return Util.a(name, isDaemon, runnable)
        }
    }
}
