package app.model

/** A link to a web page beside a row (app.navigation.ScreenContent kind 21 draws its icon, which opens [url] in the browser). */
data class PageLink(val url: String)
