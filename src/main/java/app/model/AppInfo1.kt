package app.model

/** The data that ApplicationAdapter6 reads and writes: the viewer's id and its application. */
data class AppInfo1(
    val id: String,
    val application: AppInfo2,
)
