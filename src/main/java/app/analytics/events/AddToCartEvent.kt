/*
 * Describes one cart item (id, name, brand, category, price, currency) as an AnalyticsEvent. Its
 * equals, hashCode and toString read the same six fields in the same order, so two events built
 * from equal values are interchangeable as map keys or set members.
 */
package app.analytics.events

import app.ui5.AnalyticsEvent

class AddToCartEvent(
    val itemId: String,
    val itemName: String,
    val itemBrand: String,
    val itemCategory: String,
    val price: Double,
    val currency: String,
) : AnalyticsEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this check only admits AddToCartEvent itself; an
        // AddToCartSnapshot with identical fields is not equal.
        if (other !is AddToCartEvent) return false
        if (itemId != other.itemId) return false
        if (itemName != other.itemName) return false
        if (itemBrand != other.itemBrand) return false
        if (itemCategory != other.itemCategory) return false
        // Comparing Doubles with compareTo treats 0.0 and -0.0 as different and NaN as equal to
        // itself, which matches price.hashCode below.
        if (price.compareTo(other.price) != 0) return false
        if (currency != other.currency) return false
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash; Int overflow wraps silently,
        // which is harmless for a hash.
        var result = itemId.hashCode()
        result = 31 * result + itemName.hashCode()
        result = 31 * result + itemBrand.hashCode()
        result = 31 * result + itemCategory.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + currency.hashCode()
        return result
    }

    override fun toString(): String {
        return "AddToCart(itemId=${itemId}, itemName=${itemName}, itemBrand=${itemBrand}, itemCategory=${itemCategory}, price=${price}, currency=${currency})"
    }
}
