package catalog

import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.storefront3.StorefrontProductVariantsAPageQuery
import com.apollographql.apollo.api.Query

/** The variant list's query (app.ui6.ProductSelection), with its arguments in the list's order: StorefrontProductVariantsAPage. */
data class ProductVariantsQuery(val productID: String, val language: LanguageCode, val country: CountryCode) :
    Query<Query.Data> by StorefrontProductVariantsAPageQuery(productID, country, language)
