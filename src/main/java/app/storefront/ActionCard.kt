package app.storefront

/** A titled card with one button that opens [url] (app.navigation.ScreenContent kind 16). */
data class ActionCard(val title: String, val url: String)
