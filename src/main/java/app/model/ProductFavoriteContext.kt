package app.model

import kotlinx.datetime.Instant

/** A raffle's delivery as its pickup-and-delivery page reads it: `result.product.raffle.delivery.instruction.method`. */
data class ProductFavoriteContext(val result: Result) {
    data class Result(val product: Product)
    data class Product(val raffle: Raffle)
    data class Raffle(val delivery: Delivery)
    data class Delivery(val instruction: Instruction?)
    /** How the winner gets the item: a [StorePickupDelivery], or another method. */
    data class Instruction(val method: Any)
}

/** A raffle item picked up at an offline store within [pickupPeriod]. */
data class StorePickupDelivery(val store: ShopNode, val pickupPeriod: PickupPeriod) {
    data class PickupPeriod(val start: Instant, val end: Instant)
}

/** The offline store page's data (RaffleDeliveryContent kind 0): [store] is its rows' DetailState, or null. */
interface ProductFavoriteSettingAdapter {
    val store: Any?
}
