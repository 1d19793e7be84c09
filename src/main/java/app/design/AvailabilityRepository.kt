package app.design

/** Sends a variant's availability request once the product page has fetched its back-in-stock state. */
interface AvailabilityRepository {
    suspend fun check(request: AvailabilityRequest)
}

/** A product variant's availability request: its kind ([type]) and whether it is switched on. */
data class AvailabilityRequest(
    val productId: String,
    val type: Int,
    val productVariantId: String,
    val enable: Boolean,
)
