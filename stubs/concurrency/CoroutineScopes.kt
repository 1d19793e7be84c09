// Stands for kotlinx.coroutines' launch as compiled Java calls it (BuildersKt.launch$default(scope, context, start, block,
// mask); a set mask bit takes launch's default: 1 the context, 2 the start). The Job it starts comes back as a LaunchedJob,
// whose onCompletion is Job.invokeOnCompletion.
package concurrency

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object CoroutineScopes {
    /** [block] is a suspend (CoroutineScope) -> Unit as Java sees it (a Function2 taking the continuation last). */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): LaunchedJob {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Unit
        val job = scope.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
            body,
        )
        return LaunchedJob(job)
    }
}

/** kotlinx.coroutines' Job under the name the compiled Java gives its completion handler. */
class LaunchedJob(val job: Job) {
    fun onCompletion(handler: (Throwable?) -> Any?): DisposableHandle = job.invokeOnCompletion { handler(it) }
}
