package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that RegisterShopifyRaffleOpenPushNotificationMutationAdapter reads and writes. */
data class RegisterShopifyRaffleOpenPushNotificationMutation(
    val registerShopifyRaffleOpenPushNotification: ProductRaffleQueryData,
) : com.apollographql.apollo.api.Mutation.Data
