package app.model

/** The data that ApplicationHolderAdapter2 reads and writes: the viewer of GarrerexAppQuery. */
data class ApplicationHolder2(
    val id: String,
    val application: ApplicationWithMobileApp,
)
