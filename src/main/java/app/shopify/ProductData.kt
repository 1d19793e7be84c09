package app.shopify

import app.storefront.ProductPriceRange
import app.storefront.StorefrontMetafield
import app.storefront2.ShopifyApiId
import catalog.moneyOf

/**
 * A product as the product page reads it, from the JSON of its query (ProductQuerySelections' fragments, or the
 * product fields of a recommendation or an associated product); a text or list that the answer lacks is empty.
 * The metafields are read under the page's names: [metafield] is `hideCartAddButton` (a legacy gift card's), [badge]
 * `showOnlySalePrice`, [labels] / [labelColor] / [labelBold] the product badges, [htmlBody] the callout,
 * [saleInfo] `saleStartedAt`.
 */
class ProductData(private val json: Map<*, *>) {
    val id = ShopifyApiId(json["id"] as String)
    val title = json["title"] as? String ?: ""
    val vendor = json["vendor"] as? String ?: ""
    val productType = json["productType"] as? String ?: ""
    val description = json["description"] as? String ?: ""
    val available = json["availableForSale"] == true
    val tags: List<String> = strings(json["tags"])
    val variants = Variants((json["variants"] as? Map<*, *>)?.get("nodes").let { nodes ->
        (nodes as? List<*>).orEmpty().map { Variant((it as Map<*, *>)["id"] as String, it["title"] as? String ?: "", it["availableForSale"] == true) }
    })
    val price: ProductPriceRange = range(json["priceRange"])
    val compareAtPrice: ProductPriceRange = range(json["compareAtPriceRange"])
    val featuredImage: String? = (json["featuredImage"] as? Map<*, *>)?.get("url") as? String
    /** The images of the product's media (MediaImage nodes), in order. */
    val images: List<String> = ((json["media"] as? Map<*, *>)?.get("nodes") as? List<*>).orEmpty()
        .mapNotNull { ((it as? Map<*, *>)?.get("image") as? Map<*, *>)?.get("url") as? String }

    val metafield = meta("hideCartAddButton")
    val associatedProductsTitle = meta("associatedProductsTitle")
    val associatedProducts = meta("associatedProductsList")
    val badge = meta("showOnlySalePrice")
    val saleInfo = meta("saleStartedAt")?.let { SaleInfo(it.value) }
    val labels = meta("badges")
    val labelColor = meta("badgesColor")
    val labelBold = meta("badgesHasFrame")
    val htmlBody = meta("callout")
    val sizeChartHTML = meta("sizeChartHTML")
    /** The product's link metafields (productLink1 … productLink15) that it has. */
    val productLinks: List<StorefrontMetafield> = (1..15).mapNotNull { meta("productLink$it") }

    private fun meta(alias: String) = (json[alias] as? Map<*, *>)?.let { StorefrontMetafield(it["id"] as? String ?: "", it["value"] as String) }

    data class Variants(val edges: List<Variant>)

    data class Variant(val id: String, val title: String, val availableForSale: Boolean)

    /** When a sale started (an ISO-8601 instant). */
    data class SaleInfo(val startedAt: String)

    private companion object {
        fun range(value: Any?) = (value as Map<*, *>).let { ProductPriceRange(moneyOf(it["minVariantPrice"])!!, moneyOf(it["maxVariantPrice"])!!) }
    }
}
