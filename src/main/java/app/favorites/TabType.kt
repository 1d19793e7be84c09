package app.favorites

/** The favourites page's tabs under the name their titles (app.ui3.ContentLambda kind 7) read: by ordinal. */
typealias TabType = FavoriteTab
