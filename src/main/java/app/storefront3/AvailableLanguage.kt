package app.storefront3

/**
 * isoCode is limited to type.LanguageCode values; name is any string.
 */
data class AvailableLanguage(
    val isoCode: type.LanguageCode,
    val name: String,
)
