/*
 * Binds the five arguments of a discount-code load up front so a caller can run it later with
 * none.
 */
package app.cart.ui

import app.action.ActionHandler
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode

/**
 * Delegates to RequestFetcher.loadDiscountCode.
 */
internal class LoadCartSuspend(
    private val cartRepository: ActionHandler,
    private val label: String,
    private val request: CountryCode,
    private val params: LanguageCode,
    private val itemId: Int
) : suspend () -> Result<Any?> {

    override suspend fun invoke(): Result<Any?> {
        // Any failure reaches the caller only through the returned Result.
        return RequestFetcher.loadDiscountCode(cartRepository, label, request, params, itemId)
    }
}
