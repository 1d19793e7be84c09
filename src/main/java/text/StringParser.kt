package text

import app.graphql.type.CountryCode

/** Reads the raw strings of the Storefront scalars and enums that the input adapters take. */
object StringParser {
    /** A country code's raw value as its enum; a value that the app does not name is UNKNOWN__. */
    fun countryCodeOf(rawValue: String): CountryCode = CountryCode.safeValueOf(rawValue)
}
