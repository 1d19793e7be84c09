package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that UseShopifyMobileAppCouponTicketAdapter reads and writes. */
data class UseShopifyMobileAppCouponTicketData(
    val useShopifyMobileAppCouponTicket: CouponTicketData,
) : com.apollographql.apollo.api.Mutation.Data
