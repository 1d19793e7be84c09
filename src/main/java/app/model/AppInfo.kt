package app.model

/** The viewer of the announcements query: its id and application. */
data class AppInfo(
    val id: String,
    val application: MobileAppWrapperData,
)
