package app.cart.usecase

import app.action.ActionHandler
import androidx.compose.runtime.mutableStateOf
import app.cart.CartContext
import app.cart.CartOptions
import app.cart.CartRequests
import app.fragment.ProductVariantFragment
import app.product.ui2.checkBackInStockAction
import app.product.ui2.launchOnSuccess
import kotlinx.coroutines.coroutineScope
import app.product.ui2.loadProduct
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.storefront2.ShopifyApiId
import app.storefront2.StorefrontCustomerAccessToken
import app.model.LoadedProduct
import app.storefront3.CartData2
import app.storefront3.CartLinesSummaryQuery
import app.storefront3.ProductHolder
import app.storefront3.StorefrontProductVariantsAPageQuery
import app.ui5.AccountSession
import app.ui5.NetworkClient
import app.ui6.RESTOCK_TAG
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
        add(variant, product.tags, token?.accessToken) {}
    }

    /**
     * One of [variant], a variant of a product with [productTags] (its delivery group), to the cart (the variant list),
     * through the first commit's steps: fetchVariant runs the cart-id loader (loadProduct, which adds the line through
     * [addProductToCart]), then sends the cart's line add and logs the add; [onAdded] runs once added.
     */
    suspend fun addVariant(variant: ProductVariantFragment, productTags: List<String>, onAdded: () -> Unit = {}) =
        add(variant, productTags, AccountSession.tokens(handler.context).first(), onAdded)

    private suspend fun add(variant: ProductVariantFragment, productTags: List<String>, token: String?, onAdded: () -> Unit): Unit = coroutineScope {
        // The store keeps the token without its expiry; the Storefront refuses an expired one. A guest's is empty.
        val storefrontToken = StorefrontCustomerAccessToken(accessToken = token.orEmpty(), expiresAt = Instant.DISTANT_FUTURE)
        var failure: Throwable? = null
        var cartId: ShopifyApiId? = null
        val loader: suspend () -> Result<ShopifyApiId> = {
            loadProduct(handler, variant, handler.cartId.read().orEmpty(), 1, storefrontToken, "",
                CartOptions(CartRequests.deliveryGroupOf(productTags)), CartContext(handler.countryCode.read(), handler.languageCode.read()))
                .onSuccess { handler.cartId.save(it.raw); cartId = it }
                .onFailure { failure = it }
        }
        // Once added, the held callback runs in this scope (launchOnSuccess, delayedCallback).
        val onSuccess = launchOnSuccess(this, handler, variant, 1, mutableStateOf(onAdded))
        // The first commit's limit check: a product that takes back-in-stock requests (its restock tag) is added only
        // while the cart holds no more of the variant than it has in stock; then fetchVariant adds it (in this scope).
        val product = LoadedProduct(LoadedProduct.ProductDetail(RESTOCK_TAG in productTags, variant.quantityAvailable ?: Int.MAX_VALUE))
        val limitReached = mutableStateOf(false)
        coroutineScope {
            checkBackInStockAction(product, mutableStateOf(cartLines()), this, variant, 1, limitReached,
                mutableStateOf<suspend () -> Result<ShopifyApiId>?>(loader), handler) { cartId?.let(onSuccess) }
        }
        if (limitReached.value) throw IllegalStateException(LIMIT_MESSAGE)
        // fetchVariant ends silently on a refused add; the caller hears of it here.
        failure?.let { throw it }
    }

    /** The device's cart as it stands, its lines' quantities and variants (null before there is one). */
    private suspend fun cartLines(): CartData2? {
        val id = handler.cartId.read()?.takeIf { it.isNotEmpty() } ?: return null
        val result = NetworkClient.execute(handler.storefrontClient, CartLinesSummaryQuery(id))
        result.exception?.let { throw it }
        return result.data as? CartData2
    }

    companion object {
        /** What a refused add says when the cart already holds as many of the variant as are in stock. */
        const val LIMIT_MESSAGE = "在庫数を超えるため、これ以上カートに追加できません"
    }
}

/**
 * Adds [quantity] of [variantId] to the cart [cartId] (a new cart when it is empty or unknown) in [context], for the
 * customer of [customerAccessToken] (a guest when its token is empty), with [options]' delivery group
 * ([CartRequests.addToCart]); answers the cart's id. A new cart's note is CartRequests' own (empty), so [note] is not sent.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun addProductToCart(
    handler: ActionHandler,
    variantId: String,
    cartId: String,
    quantity: Int,
    customerAccessToken: StorefrontCustomerAccessToken,
    note: String,
    options: CartOptions,
    context: CartContext,
): Result<ShopifyApiId> = CartRequests.addToCart(handler, variantId, options.deliveryGroup, quantity,
    customerAccessToken.takeIf { it.accessToken.isNotEmpty() }, cartId.ifEmpty { null }, context.country, context.language)
