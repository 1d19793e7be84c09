/*
 * Renders a favorite toggle for one product, choosing between a remove mutation and an add
 * mutation from the product button's isFavorite flag. Each branch builds its mutation with
 * rememberMutation, shows any mutation error above the button, and hands the mutation to
 * removeFavorite or addFavorite in the click handler. The third argument lambda sets the flag to
 * the opposite state, so the other branch takes over on the next composition.
 */
package app.ui6

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.action.ActionHandler
import app.common.useMutation as rememberMutation
import app.garrerex.GarrerexProductFavoriteButton
import app.graphql.schema.AddShopifyCustomerFavoriteProductInput
import app.graphql.schema.FavoriteType
import app.graphql.schema.RemoveShopifyCustomerFavoriteProductInput
import app.model.AddCustomerFavoriteProductMutation
import app.model.RemoveCustomerFavoriteProductMutation
import app.fragment.ProductVariantFragment.Product as StorefrontProduct
import app.ui6.ErrorView as ErrorMessage
import kotlinx.atomicfu.AtomicRef
import kotlinx.atomicfu.atomic

context(ActionHandler)
@Composable
fun FavoriteButton(modifier: Modifier = Modifier, garrerexProductFavoriteButton: GarrerexProductFavoriteButton, storefrontProduct: StorefrontProduct, favoriteType: FavoriteType, setLast: Boolean = true): Unit {
    val scope = rememberCoroutineScope()
    // The two branches call rememberMutation from different call sites, so flipping isFavorite
    // drops one remembered mutation and starts the other fresh.
    if (garrerexProductFavoriteButton.isFavorite) {
        val mutation = rememberMutation(
            client,
            RemoveCustomerFavoriteProductMutation(RemoveShopifyCustomerFavoriteProductInput(garrerexProductFavoriteButton.productId)),
            { garrerexProductFavoriteButton.setFavorite(false) },
            null,
            {},
            {},
            {}
        )
        mutation.error?.let { ErrorMessage(it) }
        IconButton(onClick = { removeFavorite(favoriteType, scope, storefrontProduct, mutation) }, modifier = modifier) {
            FavoriteIcon(setLast, garrerexProductFavoriteButton, true)
        }
    } else {
        // Read only in the add branch; it is captured in the click lambda as read during this
        // composition.
        val accessToken = storefront.customerAccessToken()
        val mutation = rememberMutation(
            client,
            AddCustomerFavoriteProductMutation(AddShopifyCustomerFavoriteProductInput(garrerexProductFavoriteButton.productId)),
            { garrerexProductFavoriteButton.setFavorite(true) },
            null,
            {},
            {},
            {}
        )
        mutation.error?.let { ErrorMessage(it) }
        IconButton(onClick = { addFavorite(accessToken, favoriteType, storefrontProduct, scope, mutation) }, modifier = modifier) {
            FavoriteIcon(setLast, garrerexProductFavoriteButton, false)
        }
    }
}

/**
 * Returns a new atomicfu reference that starts as null.
 */
fun newAtomicReference(): AtomicRef<Any?> = atomic(null)
