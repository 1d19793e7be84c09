package screen

import app.action.ActionHandler
import com.apollographql.apollo.ApolloClient

/** What a cart page works in: the app's [handler], and the Storefront client that reads and changes the cart. */
class ScreenContext(val handler: ActionHandler) {
    val client: ApolloClient get() = handler.storefrontClient
}
