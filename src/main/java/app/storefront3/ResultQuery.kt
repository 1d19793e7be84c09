package app.storefront3

import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.storefront2.ShopifyApiId
import com.apollographql.apollo.api.Query

/** The raffle result page's Storefront cart: the winner's cart ([shopifyToken], its gid) as the cart query reads it. */
data class ResultQuery(
    val shopifyToken: ShopifyApiId,
    val country: CountryCode,
    val locale: LanguageCode,
) : Query<CartQuery.Data> by CartQuery(shopifyToken.raw, country, locale)
