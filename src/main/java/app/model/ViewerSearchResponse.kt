package app.model

/** The data that ViewerAdapter2 reads and writes: viewer, as SearchResponse (the name ViewerWrapper is ViewerWrapperAdapter2's). */
data class ViewerSearchResponse(
    val viewer: SearchResponse,
)
