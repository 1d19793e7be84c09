package app.model

/** What ApplicationInfoAdapter reads and writes: id and application { id mobileApp }. */
data class ApplicationInfoData(
    val id: String,
    val application: ApplicationInfoDetailData,
)
