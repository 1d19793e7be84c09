package app.model

/** What MobileAppRefAdapter2 reads and writes: id and mobileApp { id product { id } }. */
data class ApplicationData4(
    val id: String,
    val mobileApp: ProductRef2,
)
