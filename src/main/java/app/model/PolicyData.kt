package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that PolicyAdapter2 reads and writes. */
data class PolicyData(
    val __typename: String,
    val id: String,
    val termsOfUse: Url? = null,
    val privacyPolicy: Url? = null,
    val specifiedCommercialTransactionAct: Url? = null,
    val personalDataProtectionPolicy: Url? = null,
    /** How an order under these terms is paid (app.mypage.ContentLambda kind 6: OFFLINE_STORE shows the store's rows). */
    val paymentKind: PaymentMethodKind = PaymentMethodKind.UNKNOWN__,
    /** Until when it is paid (kind 6's status row tells whether that is still ahead). */
    val dueDate: Instant = Instant.DISTANT_FUTURE,
    /** Whether the payment page shows the stored order's row (kind 6's ScreenContentLambda 9). */
    val showsStorage: Boolean = false,
)
