package app.storefront3

import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.storefront2.ShopifyApiId
import com.apollographql.apollo.api.Query

/** The raffle page's variants of product [productId]: the raffle's variant select query (data [ProductData2]). */
data class ProductVariantsQuery(val productId: ShopifyApiId, val country: CountryCode, val language: LanguageCode) :
    Query<Query.Data> by ProductVariantSelectPageQuery(productId.raw, country, language)
