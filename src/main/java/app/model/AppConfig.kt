package app.model

/** The app's settings that the my page's rows read: whether favourites are on, and the label in each language. */
data class AppConfig(val favorite: FavoriteSetting, val labels: Labels) {
    data class FavoriteSetting(val enabled: Boolean)
    data class Labels(val textJa: String, val textEn: String)
}
