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
    }

    override fun toString(): String {
        return "$raw"
    }
}
