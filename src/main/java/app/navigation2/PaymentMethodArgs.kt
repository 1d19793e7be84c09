package app.navigation2

import kotlinx.serialization.Serializable

/** The raffle payment-method information page's route: the raffle (product raffle id). */
@Serializable
data class PaymentMethodArgs(val id: String)
