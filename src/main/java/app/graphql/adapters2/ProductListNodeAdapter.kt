/*
 * Reads and writes one listed product in a single pass over its keys. The six required strings go
 * into a six-slot array at their RESPONSE_NAMES index, and the four metafields into a four-slot
 * array at that index minus 11. Everything else goes into locals, and required values are checked
 * only after the object ends. toJson writes the same names in the same order by indexing the same
 * RESPONSE_NAMES. The names list, both arrays and the index ranges in both methods must therefore
 * change together.
 */
package app.graphql.adapters2

import app.storefront3.FeaturedImage
import app.storefront3.IdValue3
import app.storefront3.PriceRange4
import app.storefront3.ProductListNode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * A listed product, as `app.storefront3.ProductListSelections.productDocument` selects it: `__typename id handle title
 * vendor productType tags availableForSale featuredImage { id url }`, both price ranges (`maxVariantPrice` and
 * `minVariantPrice`, each `__typename amount currencyCode`) and four metafields `{ id value }`.
 */
object ProductListNodeAdapter : Adapter<ProductListNode> {
    /**
     * Positions are load-bearing: 0 to 5 are strings, 6 to 10 have their own branches, and 11 to
     * 14 fill onSale, guids, shopDomain and vip. So showOnlySalePrice fills onSale, badges fills
     * guids, badgesColor fills shopDomain and badgesHasFrame fills vip.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "handle", "title", "vendor", "productType", "tags", "availableForSale",
        "featuredImage", "priceRange", "compareAtPriceRange", "showOnlySalePrice", "badges", "badgesColor", "badgesHasFrame")

    /**
     * The three composed adapters are built once and shared by fromJson and toJson. The image and
     * each metafield may be null; a price range may not.
     */
    private val image = IdUrlAdapter.obj().nullable()
    private val range = PriceRangeAdapter4.obj()
    private val metafield = IdValueAdapter2.obj().nullable()

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductListNode {
        // Indexed like RESPONSE_NAMES: "title" at index 3 lands in strings[3].
        val strings = arrayOfNulls<String>(6)
        var tags: List<String>? = null
        var availableForSale: Boolean? = null
        var featuredImage: FeaturedImage? = null
        var priceRange: PriceRange4? = null
        var compareAtPriceRange: PriceRange4? = null
        val metafields = arrayOfNulls<IdValue3>(4)
        while (true) {
            when (val index = reader.selectName(RESPONSE_NAMES)) {
                in 0..5 -> strings[index] = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> tags = StringAdapter.list().fromJson(reader, customScalarAdapters)
                7 -> availableForSale = BooleanAdapter.fromJson(reader, customScalarAdapters)
                8 -> featuredImage = image.fromJson(reader, customScalarAdapters)
                9 -> priceRange = range.fromJson(reader, customScalarAdapters)
                10 -> compareAtPriceRange = range.fromJson(reader, customScalarAdapters)
                in 11..14 -> metafields[index - 11] = metafield.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Reports the missing key by its own name; for example, an absent handle (index 2) throws
        // missingField for "handle". Strings are checked in order, __typename first.
        fun string(index: Int) = strings[index] ?: missingField(reader, RESPONSE_NAMES[index])
        // featuredImage and the four metafields stay null when absent; every other field throws if
        // missing.
        return ProductListNode(
            __typename = string(0), id = string(1), handle = string(2), title = string(3), vendor = string(4),
            productType = string(5),
            tags = tags ?: missingField(reader, "tags"),
            availableForSale = availableForSale ?: missingField(reader, "availableForSale"),
            featuredImage = featuredImage,
            priceRange = priceRange ?: missingField(reader, "priceRange"),
            compareAtPriceRange = compareAtPriceRange ?: missingField(reader, "compareAtPriceRange"),
            onSale = metafields[0], guids = metafields[1], shopDomain = metafields[2], vip = metafields[3],
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductListNode) {
        // Writes the six strings under RESPONSE_NAMES[0..5], so this list's order must match the
        // first six names.
        listOf(value.__typename, value.id, value.handle, value.title, value.vendor, value.productType).forEachIndexed { i, s ->
            writer.name(RESPONSE_NAMES[i])
            StringAdapter.toJson(writer, customScalarAdapters, s)
        }
        writer.name("tags")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.tags)
        writer.name("availableForSale")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.availableForSale)
        writer.name("featuredImage")
        image.toJson(writer, customScalarAdapters, value.featuredImage)
        writer.name("priceRange")
        range.toJson(writer, customScalarAdapters, value.priceRange)
        writer.name("compareAtPriceRange")
        range.toJson(writer, customScalarAdapters, value.compareAtPriceRange)
        // Metafield i is written under name 11 + i, so vip goes out as badgesHasFrame.
        listOf(value.onSale, value.guids, value.shopDomain, value.vip).forEachIndexed { i, m ->
            writer.name(RESPONSE_NAMES[11 + i])
            metafield.toJson(writer, customScalarAdapters, m)
        }
    }
}
