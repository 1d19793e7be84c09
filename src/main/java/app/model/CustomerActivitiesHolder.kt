package app.model

/** The data that IdCustomerAdapter reads and writes: a mobile app's id and its customer's point change activities, null for a guest. */
data class CustomerActivitiesHolder(
    val id: String,
    val customer: CustomerRef2? = null,
)
