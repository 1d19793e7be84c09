package app.ui6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.action.ActionHandler
import app.analytics.events.AddFavoriteEvent
import app.common.execute
import app.garrerex.GarrerexProductFavoriteButton
import app.graphql.schema.FavoriteType
import app.fragment.ProductVariantFragment
import app.ui5.AccountSession
import graphql.MutationAction
import kotlinx.coroutines.CoroutineScope

/** The customer's session, as `FavoriteButton` reads the Storefront token from it. */
val ActionHandler.storefront: AccountSession.CustomerSession get() = customerSession

/** The stored Storefront access token: null for a guest and until the store has been read. */
@Composable
fun AccountSession.CustomerSession.customerAccessToken(): String? = current()?.accessToken

/** The favourite button's heart ("お気に入り"): filled while [favorite], outlined otherwise. [setLast] is not read. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun FavoriteIcon(setLast: Boolean, button: GarrerexProductFavoriteButton, favorite: Boolean) {
    Icon(if (favorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, contentDescription = "お気に入り")
}

/** Sends the remove mutation; its success clears the button's flag. [favoriteType] and [scope] are not read. */
@Suppress("UNUSED_PARAMETER")
context(ActionHandler)
fun removeFavorite(favoriteType: FavoriteType, scope: CoroutineScope, product: ProductVariantFragment.Product, mutation: MutationAction<*>) {
    mutation.execute()
}

/**
 * A guest ([accessToken] null) is sent to the log-in; a customer's add mutation is sent (its success sets the button's
 * flag) and the app's [AddFavoriteEvent] handed to the first commit's `app.cache.AnalyticsHub` (Firebase's
 * `add_to_wishlist`). [favoriteType] and [scope] are not read.
 */
@Suppress("UNUSED_PARAMETER")
context(ActionHandler)
fun addFavorite(accessToken: String?, favoriteType: FavoriteType, product: ProductVariantFragment.Product, scope: CoroutineScope, mutation: MutationAction<*>) {
    if (accessToken == null) {
        onLogin()
        return
    }
    mutation.execute()
    analyticsHub.track(AddFavoriteEvent(product.id, product.title, product.vendor, product.productType))
}
