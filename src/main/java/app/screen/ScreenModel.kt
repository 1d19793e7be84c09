package app.screen

import app.storefront.ListEntry

/** A simple page: its title and link rows (app.navigation.ScreenContent kind 0 draws it through app.components.ScreenContentRenderer). */
data class ScreenModel(val title: String, val entries: List<ListEntry>)
