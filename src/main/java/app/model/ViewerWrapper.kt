package app.model

/** The data that ViewerWrapperAdapter2 reads and writes: the root `viewer`. */
data class ViewerWrapper(
    val viewer: Viewer5,
)
