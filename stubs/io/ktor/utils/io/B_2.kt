// Stands for Ktor's CoroutineScope.writer (io.ktor.utils.io, its defaults form: d(scope, context, block, mask)), and
// for its WriterJob's channel under the name c: the writer runs the block on a new channel, which the job hands out.
package io.ktor.utils.io

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object B_2 {
    @JvmStatic
    fun d(scope: CoroutineScope, context: CoroutineContext, block: suspend WriterScope.() -> Unit, @Suppress("UNUSED_PARAMETER") mask: Int): WriterJob =
        scope.writer(context, block = block)
}

val WriterJob.c: ByteReadChannel get() = channel
