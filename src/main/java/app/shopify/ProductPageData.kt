package app.shopify

import com.apollographql.apollo.api.Query

/**
 * The product page's answer (app.shopify.ProductQuery, ProductQuerySelections): the product, the products recommended
 * beside it and the signed-in customer's tags. It keeps the answer's JSON, from which the fields are read.
 */
class ProductPageData(val json: Map<String, Any?>) : Query.Data {
    val product: ProductData? = (json["product"] as? Map<*, *>)?.let(::ProductData)
    val productRecommendations: List<ProductData> =
        (json["productRecommendations"] as? List<*>).orEmpty().mapNotNull { (it as? Map<*, *>)?.let(::ProductData) }
    val customer: PageCustomer? = (json["customer"] as? Map<*, *>)?.let { PageCustomer(it["id"] as String, strings(it["tags"])) }

    /** The signed-in customer as the page reads it: its id and tags (a restock schedule's tags are matched to them). */
    data class PageCustomer(val id: String, val tags: List<String>)
}

internal fun strings(value: Any?): List<String> = (value as? List<*>).orEmpty().map { it as String }
