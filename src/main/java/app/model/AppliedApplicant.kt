package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that AppliedApplicantAdapter reads and writes. */
data class AppliedApplicant(
    val id: String,
    val isApplied: Boolean,
    val applicant: ApplicantProductVariant? = null,
)
