package app.storefront3

import app.graphql.type.CurrencyCode

/** The Currency2 that CurrencyAdapter reads and writes. */
data class Currency2(
    val isoCode: CurrencyCode,
    val name: String,
    val symbol: String,
)
