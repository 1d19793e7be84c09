/*
 * Backoff predicate for retryWhen: only RetryException is retried, after a delay that doubles with
 * each consecutive attempt.
 */
package app.apollo.intercept

import P4.f_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref.IntRef
import kotlin.math.pow
import kotlin.time.Duration.Companion.seconds

internal class RetryBackoffDelay(
    private val attemptCount: IntRef,
    private val owner: ApolloOperationInterceptor,
) : suspend (FlowCollector<f_2>, Throwable, Long) -> Boolean {
    override suspend fun invoke(collector: FlowCollector<f_2>, failure: Throwable, unused: Long): Boolean {
        if (failure !is RetryException) return false
        attemptCount.element++
        val delayMillis = 2.0.pow(attemptCount.element).seconds.inWholeMilliseconds
        // Attempt n waits 2^n seconds, so the first retry waits 2000 ms and the third 8000 ms.
        delay(delayMillis)
        return true
    }
}
