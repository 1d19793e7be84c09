package app.norlelia

/**
 * The list is star-projected, so its items read back only as Any?.
 */
data class StaffData(
    val list: ArrayList<*>,
    val totalCount: Int,
)
