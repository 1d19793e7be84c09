/*
 * Records, for one addon id, whether its ticket and QR-code promotion features are installed.
 */
package app.model

import kotlin.String
import kotlin.String as Id

data class Addon(
    val id: Id,
    val isTicketInstalled: Boolean,
    val isQRCodePromotionInstalled: Boolean
)
