package app.model

/** The data that IdMobileAppNodeAdapter reads and writes: an id and its mobile app level `{ id mobileApp }`. */
data class MobileAppNodeData(
    val id: String,
    val mobileApp: Application8,
)
