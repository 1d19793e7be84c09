/*
 * Pairs an ID with a CheckoutCondition setting; toString labels the value Checkout.
 */
package app.model

import kotlin.String
import kotlin.String as ObjectId

data class CheckoutSetting(
    val id: ObjectId,
    val setting: CheckoutCondition
) {
    override fun toString(): String = "Checkout(id=$id, setting=$setting)"
}
