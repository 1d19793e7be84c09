package app.model

import app.graphql.schema.PaymentMethodKind
import kotlinx.datetime.Instant

/** The data that ApplicationWindowAdapter reads and writes: a raffle's entry period and the customer's entry. */
data class ApplicationWindow(
    val id: String,
    val openDate: Instant,
    val closeDate: Instant,
    val isOpen: Boolean,
    val isApplied: Boolean,
    val paymentMethodKind: PaymentMethodKind,
    val applicant: Applicant? = null,
)
