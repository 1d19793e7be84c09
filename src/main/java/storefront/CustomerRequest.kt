package storefront

import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode

/** The signed-in customer, as the status gate asks for it: [CustomerQuery] under the gate's argument names. */
fun CustomerRequest(accessToken: String, country: CountryCode, language: LanguageCode) = CustomerQuery(accessToken, country, language)
