/*
 * Pairs a LanguageCode with its endonymName string.
 */
package app.storefront3

import app.graphql.type.LanguageCode

data class Language2(
  val isoCode: LanguageCode,
  val endonymName: String,
)
