package app.model

/** The favourites page's tabs settings (which are on, and their titles) under the name app.ui3.ContentLambda kind 7 reads. */
typealias TabConfig = settings.FavoriteTabs
