package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that PickupWindowAdapter reads and writes. */
data class PickupWindow(
    val typename: String,
    val id: String,
    val isPickupWindowOpen: Boolean,
    val pickupStartDate: Ae.r_2,
    val pickupEndDate: Ae.r_2,
    val locationURL: oc.E_2,
)
