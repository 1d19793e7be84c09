/*
 * Pairs a language code with its display name as one value.
 */
package app.storefront3

import app.graphql.type.LanguageCode

data class AvailableLanguage(
    val isoCode: LanguageCode,
    val name: String,
)
