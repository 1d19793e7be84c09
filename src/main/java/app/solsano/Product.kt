package app.solsano

import kotlinx.serialization.Serializable

/** A product worn in a coordinate; shopifyProductID opens it in the shop. Its text (the coordinate's product cell) is its name. */
@Serializable
data class Product(
    val productCode: String,
    val baseProductCode: String,
    val name: String,
    val price: Int? = null,
    val imageUrl: String? = null,
    val shopifyProductID: String? = null
) {
    override fun toString() = name
}
