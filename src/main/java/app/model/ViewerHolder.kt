package app.model

/** The data that ViewerHolderAdapter3 reads and writes: the root `viewer`. */
data class ViewerHolder(
    val viewer: ApplicationLink,
)
