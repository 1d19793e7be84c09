package app.di

import androidx.compose.runtime.staticCompositionLocalOf
import app.action.ActionHandler
import app.ui5.AccountSession
import kotlinx.coroutines.flow.first

/** The customer's account as the log-out item reaches it. */
class AccountRepository(private val handler: ActionHandler) {
    /** Forgets the session and the clients' cached answers. */
    suspend fun logOut() = AccountSession.logOut(handler)

    /** A customer (not a guest) holds the session (the stored token, once read). */
    suspend fun isSignedIn(): Boolean = AccountSession.isSignedIn(AccountSession.Session(AccountSession.tokens(handler.context).first()))
}

/** What the app hands its screens through the composition. */
class AppComponent(val accountRepository: AccountRepository)

/** Provided by the screen that shows the log-out item (LoginScreens). */
val LocalAppComponent = staticCompositionLocalOf<AppComponent> { error("LocalAppComponent is not provided") }
