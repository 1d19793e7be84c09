package app.ui.components

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** Runs a suspending block in another coroutine context (kotlinx.coroutines' withContext) and gives its result. */
object ContextRunner {
    suspend fun <T> runWith(context: CoroutineContext, block: suspend (CoroutineScope) -> T): T =
        withContext(context) { block(this) }
}
