/*
 * Sends a request down chain.c and returns its response flow, in one of two ways picked by kind.
 * Kind 0 may wrap that flow in delayed retries; any other kind first adds an operation-name entry
 * to the request.
 */
package app.apollo.intercept

import E0.c
import E0.m_2
import P4.H_2
import P4.a
import P4.d
import P4.e
import P4.f
import P4.i
import P4.j
import P4.d_2
import P4.f_2
import Q4.e_2
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen

class ApolloOperationInterceptor(
    private val kind: Int
) : RequestInterceptor {

    override fun intercept(request: d_2, chain: m_2): Flow<f_2> {
        return when (kind) {
            0 -> {
                val failFastIfOffline = request.j ?: false
                val retryOnError = request.i ?: false
                // With both flags false or null, the upstream flow is returned unwrapped.
                if (!failFastIfOffline && !retryOnError) {
                    chain.c(request)
                } else {
                    // Counter shared by the resetter and the backoff, so a passing response
                    // restarts the delay at 2 s.
                    val attemptCount = IntRef()
                    val upstream = chain.c(request)
                    val collector = RetryingFlowCollector(failFastIfOffline, this, request, upstream)
                    val retryingFlow = flow(collector)
                    val resetter = ResetRetryCounter(retryOnError, attemptCount)
                    // onEach comes before retryWhen so that a RetryException thrown there reaches
                    // the backoff.
                    val resetFlow = retryingFlow.onEach(resetter)
                    val backoff = RetryBackoffDelay(attemptCount, this)
                    resetFlow.retryWhen(backoff)
                }
            }
            else -> {
                val operationName = (request.a as H_2).f()
                val builder = request.e()
                builder.e = (builder.e ?: emptyList()) + e_2("X-APOLLO-OPERATION-NAME", operationName)
                chain.c(builder.d())
            }
        }
    }
}
