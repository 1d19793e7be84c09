package app.favorites

/** The favourites page's tabs, in the order they show; the app settings' favoriteTabs (first, second, third) say which are on. */
enum class FavoriteTab { FIRST, SECOND, THIRD }
