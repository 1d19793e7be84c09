package app.ui6

import androidx.compose.runtime.Composable
import app.action.ActionHandler
import app.ui5.AccountSession

/** The stored token, as the address list reads it: null for a guest and until the store has been read. */
@Composable
fun AccountSession.CustomerSession.currentToken(): AccountSession.Token? = current()

/** A failed address mutation's message, above the page. */
context(ActionHandler)
@Composable
fun ErrorView(error: Throwable) = ErrorContent(this@ActionHandler, error)
