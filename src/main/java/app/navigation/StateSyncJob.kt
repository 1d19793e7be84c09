/*
 * Suspending job that collects navController.D.a with a kind-0 FlowActions, so that each emission
 * sets state to whether navController.k() is non-null.
 */
package app.navigation

import M3.M_2
import kotlinx.coroutines.CoroutineScope
import z0.U_2

class StateSyncJob(
    val navController: M_2,
    val state: U_2<Any?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val backStackFlow = navController.D
        val collector = FlowActions(0, state, navController)
        backStackFlow.a.a(collector)
    }
}
