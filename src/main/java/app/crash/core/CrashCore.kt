package app.crash.core

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The crash log: lines written in order by its single worker, timed from [startTime]. */
class CrashCore {
    val startTime = System.currentTimeMillis()
    val workers = Workers()
    val lines = mutableListOf<String>()

    class Workers {
        val worker: ExecutorService = Executors.newSingleThreadExecutor()
    }
}
