package app.model

/** The data that ViewerAdapter5 reads and writes: viewer, as ViewerData. */
data class Viewer2(
    val viewer: ViewerData,
)
