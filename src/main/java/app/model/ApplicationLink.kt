package app.model

/** The data that ApplicationLinkAdapter reads and writes: the viewer's id and its application `{ id mobileApp }`. */
data class ApplicationLink(
    val id: String,
    val application: Application8,
)
