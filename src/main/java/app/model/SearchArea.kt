package app.model

/** The application level that SearchAreaAdapter reads and writes: id and mobileApp { id customer }. */
data class SearchArea(
    val id: String,
    val mobileApp: MobileAppRef,
)
