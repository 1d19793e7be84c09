package app.norlelia

/**
 * The list is star-projected, so its items read back only as Any?.
 */
data class StaffData(
    val list: ArrayList<*>,
    val totalCount: Int,
) {
    /** A page of the arrivals list (ArrivalsViewModel): its items, as many as there are. */
    constructor(lastId: String?, items: List<*>) : this(ArrayList(items), items.size)
}
