/*
 * Adds a product variant to the shopper's cart through Storefront GraphQL calls and returns the id
 * of the cart that holds it. addToCart first looks up the given cart id. With no id, or when the
 * lookup yields no cart id, it creates a new cart containing just this line. Otherwise it compares
 * the delivery group of every product already in the cart with the incoming one, using
 * deliveryGroupOf, and adds the line only if none differ. Errors, GraphQL user errors and a group
 * mismatch are reported as Result.failure.
 */
package app.cart

import app.action.ActionHandler
import app.strings.CartStrings as StringKey
import app.errors.AuthError
import app.network.queryAsSingle
import app.storefront2.ShopifyApiId
import app.storefront2.StorefrontCustomerAccessToken
import app.storefront3.CartCreateMutation
import app.storefront3.CartLineAddMutation as CartLinesAddMutation
import app.storefront3.CartQuery
import app.storefront3.cartCreate
import app.storefront3.cartLinesAdd
import fragment.UserError as UserErrorFragment
import schema.CustomerUpdateInput as CartBuyerIdentityInput
import schema.CartInput
import schema.CartLineInput
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.ui5.NetworkClient.execute as executeMutation
import app.ui5.ErrorMapper.fromErrors as userErrorsToException
import com.apollographql.apollo.api.Optional

/**
 * Cart action helpers - add to cart, etc.
 */
object CartRequests {

    /**
     * The delivery group that a product's tags name: a tag such as "Garrerex:DeliveryGroup:Frozen" yields "Frozen".
     * Products without the tag map to an empty string.
     */
    fun deliveryGroupOf(tags: List<String>): String =
        tags.firstOrNull { it.startsWith("Garrerex:DeliveryGroup:") }
            ?.replace("Garrerex:DeliveryGroup:", "")
            ?: ""

    /**
     * deliveryGroup is compared by exact string equality with deliveryGroupOf results, so callers
     * should derive it the same way. country and language are forwarded to every query and
     * mutation here.
     */
    suspend fun addToCart(
        actionHandler: ActionHandler,
        merchandiseId: String,
        deliveryGroup: String,
        quantity: Int,
        token: StorefrontCustomerAccessToken?,
        cartId: String?,
        country: CountryCode?,
        language: LanguageCode?
    ): Result<ShopifyApiId> {
        val cartResult = if (cartId == null) {
            null
        } else {
            actionHandler.apolloClient.query(CartQuery(cartId, country, language)).queryAsSingle()
        }
        // A failed lookup stops here and does not fall back to creating a new cart.
        cartResult?.error?.let { error ->
            return Result.failure(error)
        }

        val existingCart = cartResult?.data?.cart
        // A null cartId and a lookup whose data has no cart both lead to cart creation. The caller
        // then gets a new id, not the one it passed, and must keep it for later calls.
        if (existingCart?.id == null) {
            // Without a token the cart is created with no buyer identity. With one, it is linked
            // to the customer access token and country.
            val buyerIdentity = if (token != null) {
                CartBuyerIdentityInput(
                    countryCode = Optional.presentIfNotNull(country),
                    customerAccessToken = Optional.presentIfNotNull(token.accessToken)
                )
            } else {
                null
            }
            val lines = listOf(
                CartLineInput(
                    quantity = Optional.Present(quantity),
                    merchandiseId = merchandiseId
                )
            )
            val cartInput = CartInput(
                lines = Optional.presentIfNotNull(lines),
                note = Optional.Present(""),
                buyerIdentity = Optional.presentIfNotNull(buyerIdentity)
            )

            val response = executeMutation(
                actionHandler.apolloClient,
                CartCreateMutation(cartInput, country, language)
            )
            // A response error takes precedence; otherwise the mutation's user errors are mapped
            // to an exception. Only when both are null does creation count as successful.
            val error = response.error
                ?: userErrorsToException(response.data?.cartCreate?.userErrors?.map { it as? UserErrorFragment })
            if (error != null) {
                return Result.failure(error)
            }
            // A response without errors but without a cart id is still a failure.
            val createdCartId = response.data?.cartCreate?.cart?.id
                ?: return Result.failure(AuthError("", "CartID is null"))
            return Result.success(ShopifyApiId(createdCartId))
        }

        // Lines whose merchandise is not a product variant, or whose product has null tags, are
        // dropped here and take no part in the group check.
        val productTags = existingCart.lines.nodes
            .map { it.merchandise as? CartQuery.ProductVariantMerchandise }
            .mapNotNull { it?.product?.tags }

        // Every product already in the cart must belong to the same delivery group
        val cartDeliveryGroups = productTags.map(::deliveryGroupOf)
        // An empty cart passes because any() on an empty list is false.
        if (cartDeliveryGroups.any { it != deliveryGroup }) {
            // Example: products in groups "Frozen" and "Frozen" with an incoming "Chilled" fail
            // here. The title and body are the string keys' toString() values.
            return Result.failure(
                AuthError(
                    StringKey.ProductAddCartPageMismatchDeliveryGroupTitle.toString(),
                    StringKey.ProductAddCartPageMismatchDeliveryGroupBody.toString()
                )
            )
        }

        // Add line to cart
        val cartLinesAddMutation = CartLinesAddMutation(
            existingCart.id,
            CartLineInput(
                quantity = Optional.Present(quantity),
                merchandiseId = merchandiseId
            ),
            country,
            language
        )

        val response = executeMutation(actionHandler.apolloClient, cartLinesAddMutation)
        // Same error precedence as for cart creation: a response error first, then the
        // cartLinesAdd user errors.
        val error = response.error
            ?: userErrorsToException(response.data?.cartLinesAdd?.userErrors?.map { it as? UserErrorFragment })
        if (error != null) {
            return Result.failure(error)
        }

        // On success the returned id is the existing cart's id, unchanged.
        return Result.success(ShopifyApiId(existingCart.id))
    }

}
