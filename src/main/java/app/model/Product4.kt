/*
 * Minimal product reference holding a node id and a Shopify API ID, printed with the prefix
 * "Product(".
 */
package app.model

import kotlin.String
import kotlin.String as Id

data class Product4(
    val id: Id,
    val shopifyAPIID: String
) {
    override fun toString(): String = "Product(id=$id, shopifyAPIID=$shopifyAPIID)"
}
