package app.model

/** The data that LegacyResourceAdapter reads and writes (the mobile app's customer). */
data class CustomerInfo(
    val id: String,
    val legacyResourceID: String,
)
