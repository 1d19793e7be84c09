package app.model

/** The data that ViewerAdapter11 reads and writes: the viewer's id and its application with the VIP app. */
data class Viewer5(
    val id: String,
    val application: MobileAppVip,
)
