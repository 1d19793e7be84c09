package product

import app.action.ActionHandler
import app.di.AccountRepository
import app.state.ActionRunner
import detail.SignedInRefresh
import model.ProductState

/** The product page's refresh (app.mypage.ContentLambda kind 5) over its [ProductState]: a guest goes to the log-in page. */
@Suppress("UNUSED_PARAMETER")
class ProductRefreshTask(repository: AccountRepository, state: ProductState, first: ActionRunner, second: ActionRunner,
    handler: ActionHandler, continuation: Any?) : SignedInRefresh(repository, first, second, handler)
