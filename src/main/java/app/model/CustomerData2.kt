package app.model

/** The mobile app level of the announcements query; customer is null for a guest or when not asked for. */
data class CustomerData2(
    val id: String,
    val customer: CustomerAnnouncements?,
)
