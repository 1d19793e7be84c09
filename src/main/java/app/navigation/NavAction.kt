package app.navigation

/** One entry of a navigation grid (ScreenContentLambda kind 8): its label and the link it opens. */
data class NavAction(val title: String, val url: String?)
