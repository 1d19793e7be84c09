package app.model

/** The data that ViewerHolderAdapter reads and writes: viewer, as ViewerSearchResponse (the name ViewerHolder is ViewerHolderAdapter3's). */
data class ViewerSearchResponseHolder(
    val viewer: ViewerSearchResponse,
)
