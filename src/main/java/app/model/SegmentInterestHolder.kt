package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that SegmentInterestHolderAdapter reads and writes. */
data class SegmentInterestHolder(
    val segmentCustomerInterestCondition: SegmentInterest,
)
