/*
 * Flow body that re-emits every value of the upstream response flow; retryWhen re-runs it on each
 * retry, collecting the same upstream again.
 */
package app.apollo.intercept

import P4.d_2
import P4.f_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class RetryingFlowCollector(
    private val failFastIfOffline: Boolean,
    private val owner: ApolloOperationInterceptor,
    private val request: d_2,
    private val chain: Flow<f_2>,
) : suspend (FlowCollector<f_2>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<f_2>) {
        collector.emitAll(chain)
    }
}
