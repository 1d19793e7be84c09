package app.model

/** The data that BrowserState reads and writes (the design's favourite settings). */
data class FavoriteSetting(
    val id: String,
    val isDisplayProductFavorite: Boolean,
    val isDisplayOfflineStoreFavorite: Boolean,
    val isDisplayResourcePage: Boolean,
    val productFavoriteDisplayTitleJapan: String,
    val productFavoriteDisplayTitleEnglish: String,
    val offlineStoreFavoriteDisplayTitleJapan: String,
    val offlineStoreFavoriteDisplayTitleEnglish: String,
    val resourcePageDisplayTitleJapan: String,
    val resourcePageDisplayTitleEnglish: String,
)
