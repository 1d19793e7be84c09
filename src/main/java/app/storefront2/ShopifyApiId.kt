package app.storefront2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garrerex.android.model.storefront.ShopifyApiId")
@JvmInline
value class ShopifyApiId(val raw: String) {
    init {
        // The result of the prefix check is not enforced.
        raw.startsWith("gid://shopify/")
    }

    companion object {
        val EMPTY = ShopifyApiId("gid://shopify/Empty/0")

        /** [raw] through the id's check, as a route is built from it (ChatActionTask kinds 1, 4 and 23). */
        @JvmStatic
        fun validate(raw: String): String = ShopifyApiId(raw).raw
    }

    override fun toString(): String {
        return "$raw"
    }
}
