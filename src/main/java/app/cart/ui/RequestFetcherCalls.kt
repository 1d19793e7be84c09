package app.cart.ui

import app.action.ActionHandler
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode

/** The cart's requests of RequestFetcher.kt as its callers name them (LoadCartSuspend, CartItemLoadSuspend). */
object RequestFetcher {
    /** The platform's first discount code (of [count]) applied to the cart. */
    suspend fun loadDiscountCode(
        handler: ActionHandler, cartReference: String, countryCode: CountryCode, language: LanguageCode, count: Int,
    ): Result<Any?> = handler.loadDiscountCode(cartReference, countryCode, language, count, 0)

    /** The [quantity] of points asked, at most [points] (what the amount allows), set as the cart's points to use. */
    suspend fun loadPointsResult(
        handler: ActionHandler, cartReference: String, countryCode: CountryCode, language: LanguageCode, quantity: Int, points: Int,
    ): Result<Any?> = handler.loadPointsResult(cartReference, countryCode, language, minOf(quantity, points))
}
