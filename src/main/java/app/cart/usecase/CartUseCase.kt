package app.cart.usecase

import app.action.ActionHandler
import app.cart.CartRequests
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.storefront2.ShopifyApiId
import app.storefront2.StorefrontCustomerAccessToken
import app.storefront3.ProductHolder
import app.storefront3.StorefrontProductVariantsAPageQuery
import app.ui5.AccountSession
import app.ui5.NetworkClient
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Instant

/**
 * Adds to the device's cart (its id kept in [ActionHandler.cartId]) through [CartRequests.addToCart], with the
 * signed-in customer's Storefront token (null for a guest); a refused add throws with the reason.
 */
class CartUseCase(private val handler: ActionHandler) {
    /**
     * One of product [productId]'s only variant (the product page's purchase button, for a product without options).
     * [user] (the customer's id) is not needed: the token names the buyer.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun addProduct(productId: ShopifyApiId, token: AccountSession.Token?, user: ShopifyApiId?, country: CountryCode, language: LanguageCode) {
        val result = NetworkClient.execute(handler.storefrontClient, StorefrontProductVariantsAPageQuery(productId.raw, country, language))
        result.exception?.let { throw it }
        val product = (result.data as ProductHolder).product ?: throw IllegalStateException("The product $productId does not exist")
        val variant = product.variants.nodes.firstOrNull() ?: throw IllegalStateException("The product $productId has no variant")
        add(variant.id, product.tags, token?.accessToken)
    }

    /** One of [variantId], a variant of a product with [productTags] (its delivery group), to the cart (the variant list). */
    suspend fun addVariant(variantId: String, productTags: List<String>) =
        add(variantId, productTags, AccountSession.tokens(handler.context).first())

    private suspend fun add(variantId: String, productTags: List<String>, token: String?) {
        // The store keeps the token without its expiry; the Storefront refuses an expired one.
        val storefrontToken = token?.let { StorefrontCustomerAccessToken(accessToken = it, expiresAt = Instant.DISTANT_FUTURE) }
        val cartId = CartRequests.addToCart(handler, variantId, CartRequests.deliveryGroupOf(productTags), 1, storefrontToken,
            handler.cartId.read(), handler.countryCode.read(), handler.languageCode.read()).getOrThrow()
        handler.cartId.save(cartId.raw)
    }
}
