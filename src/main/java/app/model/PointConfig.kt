package app.model

/** The shop's point settings: its unit's name and the label written after an amount (app.navigation.ScreenContent kinds 2 and 4). */
data class PointConfig(val unit: PointUnit) {
    val point: PointUnit get() = unit

    data class PointUnit(val name: String, val label: String)
}
