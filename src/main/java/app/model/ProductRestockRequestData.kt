package app.model

import com.apollographql.apollo.api.Mutation

/** The data of MobileAppProductRestockPushNotificationRequestCreateMutation (ProductRestockRequestAdapter). */
data class ProductRestockRequestData(
    val request: ProductRestockRequest,
) : Mutation.Data
