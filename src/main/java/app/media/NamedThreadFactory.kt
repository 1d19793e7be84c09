package app.media

import java.util.concurrent.ThreadFactory

/** Threads named [name] at Java priority [priority] (1 lowest … 10 highest), so background work yields to the UI. */
class NamedThreadFactory(val name: String, val priority: Int) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread(runnable, name).also { it.priority = priority }
}
