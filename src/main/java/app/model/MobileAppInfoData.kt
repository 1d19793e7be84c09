package app.model

/** The data that CustomerOwnerAdapter reads and writes: a mobile app's id and its customer's rank, null for a guest. */
data class MobileAppInfoData(
    val id: String,
    val customer: CustomerRank?,
)
