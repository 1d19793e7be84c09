package app.storefront3

import app.queries.LocalizationQuery

/** The shop's localization as ShopLocaleAdapter reads and writes it: its languages and countries, and the current country and language. */
data class ShopLocaleData(
    val availableLanguages: List<Locale>,
    val availableCountries: List<LocalizationQuery.Country>,
    val country: LocalizationQuery.Country,
    val language: Language2,
)
