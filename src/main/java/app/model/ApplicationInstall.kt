package app.model

/** The viewer level that ApplicationInstallAdapter reads and writes (ViewerQueryData.viewer): id and its application. */
data class ApplicationInstall(
    val id: String,
    val application: ApplicationSummary,
)
