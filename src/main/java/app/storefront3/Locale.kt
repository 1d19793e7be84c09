package app.storefront3

import app.graphql.type.LanguageCode

/** The Locale that LocaleAdapter reads and writes. */
data class Locale(
    val isoCode: LanguageCode,
    val endonymName: String,
)
