package api

import app.solsano.ArrivalsRequest

/** The arrivals list that ArrivalsViewModel pages through: a page of items after [ArrivalsPage.lastId]. */
fun interface ArrivalsApi {
    suspend fun fetchArrivals(request: ArrivalsRequest): ArrivalsPage
}

/** One page of the arrivals list. */
data class ArrivalsPage(val lastId: String?, val items: List<ArrivalItem>)

/**
 * One arrival as ArrivalsViewModel reads it; on the staff list, [chain] is the staff row itself (the REST list's
 * StaffListItem: store, label, photo), which the view model hands on unchanged.
 */
data class ArrivalItem(
    val name: String,
    val chain: staff.StaffListItem?,
    val staffId: String,
    val price: Int?,
    val priceDiff: Int?,
    val originalPrice: Int?,
    val isHot: Boolean,
)
