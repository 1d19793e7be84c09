package app.model

/** A list section whose label ScreenContent shows as a line of text. */
data class OrderItem(val label: String)
