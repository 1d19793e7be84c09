package app.storefront3

import schema.KeyValueInput

/** The cart's attribute list as the Storefront's update takes it (the use-points page's save). */
object CartNoshiPage {
    /** The cart's [current] attributes with [changed] set: the Storefront's update replaces the whole list. */
    fun withAttributes(current: List<CartAttribute>, vararg changed: Pair<String, String>): List<KeyValueInput> =
        current.filter { attribute -> changed.none { it.first == attribute.key } }.map { KeyValueInput(it.key, it.value ?: "") } +
            changed.map { KeyValueInput(it.first, it.second) }
}
