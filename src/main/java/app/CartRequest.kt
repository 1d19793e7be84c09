package app

import androidx.compose.runtime.Composable
import app.action.ActionHandler
import app.queries.CartNoshiQuery

/** The stored cart with its attributes (the points set on it), in the stored country and language. */
context(ActionHandler)
@Composable
fun CartRequest(): CartNoshiQuery = CartNoshiQuery(cartId.observe() ?: "", countryCode.observe(), languageCode.read())
