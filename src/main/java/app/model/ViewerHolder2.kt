package app.model

/** What ViewerHolderAdapter2 reads and writes: a viewer that holds the operation's data (ViewerRef). */
data class ViewerHolder2(
    val viewer: ViewerRef,
)
