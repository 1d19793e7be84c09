package app.model

/** The data that ApplicationAdapter8 reads and writes: id and application { id application { id application } }. */
data class ApplicationData8(
    val id: String,
    val application: Viewer4,
)
