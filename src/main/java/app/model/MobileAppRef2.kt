package app.model

/** What MobileAppAdapter reads and writes: id and mobileApp { id } (a level that no file describes further). */
data class MobileAppRef2(
    val id: String,
    val mobileApp: IdEntry,
)
