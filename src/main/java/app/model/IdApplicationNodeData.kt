package app.model

/** The data that IdApplicationNodeAdapter reads and writes: the viewer's id and its application. */
data class IdApplicationNodeData(
    val id: String,
    val application: MobileAppNodeData,
)
