package app.model

import kotlin.String
import kotlin.String as Id
import app.model.IdSettingData as VipPoint

/**
 * Both id and point are required; neither field is nullable.
 */
data class VipApp (
    val id: Id,
    val point: VipPoint,
    /** The customer as the cart page's points row reads it (its points); the documents the app sends select none. */
    val customer: VipCustomer = VipCustomer(ProfileData(null)),
    /** The app's loyalty program, when the platform has one on; the documents the app sends select none. */
    val loyalty: Loyalty? = null,
) {
    data class VipCustomer(val points: ProfileData)
    data class Loyalty(val program: Program) {
        data class Program(val settings: Settings)
        data class Settings(val enabled: Boolean)
    }
}
