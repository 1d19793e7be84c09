package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that PaymentMethodAdapter reads and writes. */
data class PaymentMethodHolder(
    val id: String,
    val paymentMethodKind: PaymentMethodKind,
)
