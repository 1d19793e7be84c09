package app.model

/** The application level of the announcements query: its id and mobile app. */
data class MobileAppWrapperData(
    val id: String,
    val mobileApp: CustomerData2,
)
