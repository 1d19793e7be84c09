package app.model

/** The data that MobileAppAdapter2 reads and writes: an application's id and its mobile app with the customer's activities. */
data class ApplicationWithActivities(
    val id: String,
    val mobileApp: CustomerActivitiesHolder,
)
