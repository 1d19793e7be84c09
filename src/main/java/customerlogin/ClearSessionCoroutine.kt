package customerlogin

import app.action.ActionHandler
import app.ui5.AccountSession
import kotlinx.coroutines.CoroutineScope

/** The log-out's step: forgets the customer's token and the clients' cached answers. */
class ClearSessionCoroutine(private val handler: ActionHandler) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AccountSession.logOut(handler)
    }
}
