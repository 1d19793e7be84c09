// Stands for kotlinx.coroutines' withContext (kotlinx.coroutines.BuildersKt): c(context, block) = withContext(context, block), the block a task written as a suspend function type.
package w7

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

object l3_2 {
    suspend fun <T> c(context: CoroutineContext, block: suspend (CoroutineScope) -> T): T = withContext(context) { block(this) }
}
