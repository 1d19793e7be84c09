package app.model

/** The viewer level that IdAndApplicationAdapter reads and writes: its id and the application with its push settings. */
data class IdAndApplicationData(
    val id: String,
    val application: ApplicationData2,
)
