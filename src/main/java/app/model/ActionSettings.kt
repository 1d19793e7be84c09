package app.model

/** The data that PointAdapter reads and writes (the design's point settings). */
data class ActionSettings(
    val id: String,
    val pointUnitName: String,
    val pointUnitAbbreviation: String,
    val pointSystemProviderKind: String,
)
