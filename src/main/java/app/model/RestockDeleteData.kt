package app.model

import com.apollographql.apollo.api.Mutation

/** The data of MobileAppProductRestockPushNotificationRequestDeleteMutation (RestockDeleteAdapter). */
data class RestockDeleteData(
    val mobileAppProductRestockPushNotificationRequestDelete: ProductRestockRequest,
) : Mutation.Data
