package app.model

/** The data that CustomerWrapperAdapter reads and writes: a mobile app's id and its customer `{ id legacyResourceID }` (null for a guest). */
data class CustomerWrapper(
    val id: String,
    val customer: CustomerInfo?,
)
