package app.model

/** What ApplicationAdapter10 reads and writes: id and application { id mobileApp { id } }. */
data class ApplicationNode(
    val id: String,
    val application: MobileAppRef2,
)
