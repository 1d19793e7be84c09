package app.model

/** The data that IdAndMobileAppAdapter2 reads and writes: an application's id and its mobile app with the customer. */
data class Application3(
    val id: String,
    val mobileApp: CustomerWrapper,
)
