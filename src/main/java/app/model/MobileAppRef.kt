package app.model

/** The mobile app level that IdAndCustomerAdapter reads and writes: id and the logged-in customer's point logs. */
data class MobileAppRef(
    val id: String,
    val customer: CustomerPointLogs?,
)
