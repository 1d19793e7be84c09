package app.model

/** The data that CustomerPayloadAdapter reads and writes: a mobile app's id and its customer level (CustomerRefAdapter), none for a guest. */
data class CustomerPayload(
    val id: String,
    val customer: MobileAppData4? = null,
)
