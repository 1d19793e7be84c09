/*
 * Builds a suspend task that works out a points count from the cached storefront response and
 * hands it, with the bound cart arguments, to the points request. The caller runs it with no
 * arguments.
 */
package app.cart.ui

import app.action.ActionHandler
import app.cache.CacheStorage
import app.common.CartPointsInfo
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.storefront.StorefrontResponse
import app.storefront.price
import app.storefront.product

/**
 * Reads the stored response, turns its product amount into a whole number
 * (0 when anything is missing) and passes it to RequestFetcher.loadPointsResult.
 */
internal class CartItemLoadSuspend(
    private val cartRepository: ActionHandler,
    private val label: String,
    private val request: CountryCode,
    private val params: LanguageCode,
    private val quantity: Int,
    private val dataSource: CacheStorage
) : suspend () -> Result<Any?> {

    override suspend fun invoke(): Result<Any?> {
        // A null stored value yields a null response and so 0 points. A non-null value of another
        // type throws ClassCastException from the cast.
        val response = dataSource.read() as StorefrontResponse?
        val product = response?.product
        val amount = if (product != null) CartPointsInfo.format(product.price.amount).value else null
        // toFloat then toInt truncates toward zero, so an amount of 12.9 gives 12 points.
        val points = if (amount != null) amount.toFloat().toInt() else 0
        // The Result comes straight from RequestFetcher; nothing here maps it or catches failures.
        return RequestFetcher.loadPointsResult(cartRepository, label, request, params, quantity, points)
    }
}
