package app.model

/** The data that ViewerAdapter reads and writes: viewer { id application { id } } (the level that ApplicationAdapter reads into ViewerApplication). */
data class SearchResponse(
    val viewer: ViewerApplication,
)
