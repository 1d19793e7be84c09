package app.model

import io.ktor.http.Url
import search.SearchType

/** The data that ShopSettingsAdapter reads and writes (the design's uiConfiguration). */
data class ShopSettings(
    val id: String,
    val orderReturnExternalURL: Url?,
    val isAvailableCountriesSelectEnabled: Boolean,
    val isSearchBarDisplayed: Boolean,
    val searchTypes: List<SearchType>,
)
