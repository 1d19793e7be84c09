/*
 * Coordinates a resume that can race with the caller asking for the result, using compare-and-set
 * on one volatile field. If resumeWith runs first, it stores the Result, and getOrThrowResult
 * later returns it or throws it. If getOrThrowResult runs first, it marks the state suspended, and
 * a later resumeWith forwards the value to delegate. A second resume throws IllegalStateException.
 */
package coroutine

import intrinsics.CoroutineSingletons
import intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
import intrinsics.CoroutineSingletons.RESUMED
import intrinsics.CoroutineSingletons.UNDECIDED
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

// Continuation that may be resumed once, either before or after its result is requested.
class SafeContinuation<in T>
constructor(
    val delegate: Continuation<T>,
    initialResult: CoroutineSingletons
    )
    : Continuation<T>, CoroutineStackFrame {

    // Holds UNDECIDED, COROUTINE_SUSPENDED, RESUMED or the delivered result.
    @Volatile
    private var result: Any? = initialResult

    override val context: CoroutineContext
        get() = delegate.context

    fun getOrThrowResult(): Any? {
        var result = this.result // atomic read
        if (result === UNDECIDED) {
            // Winning this CAS means no result has arrived yet, so the caller must suspend and
            // wait for resumeWith to call delegate.
            if (RESUME_UPDATER.compareAndSet(this, UNDECIDED, COROUTINE_SUSPENDED)) return COROUTINE_SUSPENDED
            // A failed CAS means resumeWith stored a value in the meantime.
            result = this.result // reread volatile var
        }
        when {
            result === RESUMED -> return COROUTINE_SUSPENDED // already called continuation.resume
            result is Result<*> -> return result.getOrThrow()
            else -> return result // COROUTINE_SUSPENDED
        }
    }

    override val callerFrame: CoroutineStackFrame? get() = delegate as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? = null

    override fun resumeWith(value: Result<T>) {
        while (true) { // lock-free loop
            val cur = this.result // atomic read
            // When a CAS fails because the state changed concurrently, the loop reads the state
            // again and retries.
            when {
                cur === UNDECIDED -> if (RESUME_UPDATER.compareAndSet(this, UNDECIDED, value)) return
                cur === COROUTINE_SUSPENDED -> if (RESUME_UPDATER.compareAndSet(this, COROUTINE_SUSPENDED, RESUMED)) {
                    delegate.resumeWith(value)
                    return
                }
                else -> throw IllegalStateException("Already resumed")
            }
        }
    }

    override fun toString(): String = "SafeContinuation for $delegate"

    companion object {
        /**
         * The updater finds the field by the name "result", so renaming that property makes
         * creating the companion fail.
         */
        private val RESUME_UPDATER = AtomicReferenceFieldUpdater.newUpdater<SafeContinuation<*>, Any?>(
            SafeContinuation::class.java, Any::class.java, "result")
    }
}
