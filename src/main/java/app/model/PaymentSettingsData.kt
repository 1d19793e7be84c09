package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that PaymentSettingsAdapter reads and writes. */
data class PaymentSettingsData(
    val id: String,
    val isDisplayEstimatedOrderPointEnabled: Boolean,
    val isDisplayReceipt: Boolean,
    val isDisplayNoshi: Boolean,
    val isDisplayNote: Boolean,
    val checkoutAgreement: CheckoutAgreement,
)
