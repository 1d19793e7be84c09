package app.model

/** The data that AppInfoAdapter reads and writes: an application's id and its mobile app with the product. */
data class ApplicationWithProduct(
    val id: String,
    val mobileApp: AppDetails,
)
