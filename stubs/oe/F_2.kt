// Stands for kotlinx.coroutines' BuildersKt (kotlinx.coroutines.launch): u(scope, context, start, block, defaults) = scope.launch(context, start, block) with launch's defaults mask (bit 0 context, bit 1 start).; w(task) = runBlocking { task(this) } (runBlocking with its default context, as the compiled form calls it with the task alone).
package oe

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object F_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun u(
        scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>, defaults: Int,
    ): Job = scope.launch(
        if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block as suspend CoroutineScope.() -> Unit,
    )
    /** launch of a task written as a suspend function type (a class `: suspend (CoroutineScope) -> Unit`), as the compiled form's u(scope, context, start, task, defaults). */
    @JvmStatic
    @JvmName("uTask")
    fun u(
        scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
        block: suspend (CoroutineScope) -> Unit, defaults: Int,
    ): Job = scope.launch(
        if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
    ) { block(this) }

    /** runBlocking of a task written as a suspend function type (app.product.ResetStateLambda kinds 2/3 run LoadAndRunSuspend so). */
    @JvmStatic
    fun w(block: suspend (CoroutineScope) -> Unit) = runBlocking { block(this) }
}
