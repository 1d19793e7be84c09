package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that CouponTicketAdapter reads and writes. */
data class CouponTicketData(
    val couponTicket: AppAvailability,
)
