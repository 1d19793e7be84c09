package app.model

/** The data that ApplicationEntryAdapter reads and writes: the viewer's id and its application. */
data class ApplicationEntry(
    val id: String,
    val application: Application3,
)
