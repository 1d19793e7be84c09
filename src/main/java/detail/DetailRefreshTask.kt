package detail

import app.action.ActionHandler
import app.di.AccountRepository
import app.model.DetailState
import app.navigation2.ShopifyCustomerLoginRoute.INSTANCE as ShopifyCustomerLoginRoute
import app.state.ActionRunner
import kotlinx.coroutines.CoroutineScope

/**
 * A page's refresh (app.mypage.ContentLambda kinds 3 and 5, launched on the page's pull): a guest goes to the log-in page;
 * a customer's page runs [first] (its state's request again), then [second].
 */
abstract class SignedInRefresh(
    private val repository: AccountRepository,
    private val first: ActionRunner,
    private val second: ActionRunner,
    private val handler: ActionHandler,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!repository.isSignedIn()) {
            handler.navController.navigate(ShopifyCustomerLoginRoute)
            return
        }
        first.action()
        second.action()
    }
}

/** The detail page's refresh (ContentLambda kind 3) over its [DetailState]. */
@Suppress("UNUSED_PARAMETER")
class DetailRefreshTask(repository: AccountRepository, state: DetailState, first: ActionRunner, second: ActionRunner,
    handler: ActionHandler, continuation: Any?) : SignedInRefresh(repository, first, second, handler)
