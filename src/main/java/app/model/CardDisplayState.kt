package app.model

/** Whether a product card is dimmed with its label over it (app.navigation.ScreenContent kind 11). */
data class CardDisplayState(val showOverlay: Boolean)
