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

/**
 * The platform's restock notices as the product page's availability requests: switched on, the customer asks to be
 * told when the variant is back (MobileAppProductRestockPushNotificationRequestCreate); switched off, the request goes
 * (…Delete). A refused request throws.
 */
class RestockAvailability(private val handler: app.action.ActionHandler) : AvailabilityRepository {
    override suspend fun check(request: AvailabilityRequest) {
        val result = if (request.enable) {
            app.ui5.NetworkClient.execute(handler.apiClient, app.model.MobileAppProductRestockPushNotificationRequestCreateMutation(
                app.graphql.schema.MobileAppProductRestockPushNotificationRequestCreateInput(request.productId, request.productVariantId),
                request.productVariantId))
        } else {
            app.ui5.NetworkClient.execute(handler.apiClient, app.model.MobileAppProductRestockPushNotificationRequestDeleteMutation(
                app.graphql.schema.MobileAppProductRestockPushNotificationRequestDeleteInput(request.productId, request.productVariantId),
                request.productVariantId))
        }
        result.exception?.let { throw it }
    }
}
