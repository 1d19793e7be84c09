package app.apollo.intercept

import P4.e
import P4.f_2
import kotlin.jvm.internal.Ref.IntRef

internal class ResetRetryCounter(
    private val retryOnError: Boolean,
    private val attemptCount: IntRef,
) : suspend (f_2) -> Unit {
    override suspend fun invoke(response: f_2) {
        // A Z4.d_2 failure triggers a retry; any other response resets the backoff.
        if (retryOnError && response.e is Z4.d_2) {
            // Thrown so the enclosing retryWhen restarts collection, keeping the count for the
            // backoff.
            throw RetryException
        }
        attemptCount.element = 0
    }
}
