// Stands for Kotlin's SuspendLambda (kotlin.coroutines.jvm.internal.SuspendLambda, internal to the standard library): a
// compiled suspend lambda of [arity] arguments over its completion; k is create(completion, value), m invokeSuspend(result).
// The app's bodies that extend it finish without suspending: launch calls the lambda's invoke, which runs m at once; a
// resume (never needed by such a body) runs m and hands its result on to the completion.
package Mc

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class j_2(val arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun k(completion: Continuation<*>, value: Any?): Continuation<*>

    abstract fun m(result: Any?): Any?

    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        completion?.resumeWith(runCatching { m(result.getOrThrow()) })
    }
}
