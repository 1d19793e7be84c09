/*
 * Converts one product variant node, together with its nested product, between JSON and
 * ProductVariantFull. ConnectionNodeAdapter reads eleven fields and delegates the price to
 * PriceAdapter, compareAtPrice to MoneyAdapter, the image to ImageAdapter6, the metafields to
 * MetafieldAdapter and the product object to the nested ProductAdapter. Both fromJson methods loop
 * on selectName until -1, then build their model and call missingField for each required field
 * left null. Both toJson methods write every name in list order, writing null for absent optional
 * values.
 */
package app.graphql.adapters2

import app.storefront3.Image
import app.storefront3.Metafield
import app.storefront3.Money
import app.storefront3.Price
import app.storefront3.ProductVariantFull
import app.storefront3.VariantPageProduct
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * One node of StorefrontProductVariantsAPage's `variants(first: 250) { nodes { ... } }`: the document's own fields with
 * those that `...SelectedProductVariantFragment` adds (`quantityAvailable`, the product's `vendor productType`), in the
 * order the response gives them.
 */
object ConnectionNodeAdapter : Adapter<ProductVariantFull> {
    /**
     * Eleven names, indices 0 to 10, each matching a when branch in fromJson; toJson writes them
     * in this same order.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "title", "availableForSale", "product", "price", "compareAtPrice",
        "image", "productVariantBadges", "saleStartedAt", "quantityAvailable")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductVariantFull {
        var typename: String? = null
        var id: String? = null
        var title: String? = null
        // Held as a nullable Boolean only so that an absent key can be detected; the model
        // requires a value.
        var availableForSale: Boolean? = null
        var product: VariantPageProduct? = null
        var price: Price? = null
        var compareAtPrice: Money? = null
        var image: Image? = null
        var productVariantBadges: Metafield? = null
        var saleStartedAt: Metafield? = null
        var quantityAvailable: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> availableForSale = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> product = ProductAdapter.obj().fromJson(reader, customScalarAdapters)
                5 -> price = PriceAdapter.obj().fromJson(reader, customScalarAdapters)
                // From here on every field is optional: each adapter is wrapped in nullable(), so
                // a JSON null leaves the field null instead of failing.
                6 -> compareAtPrice = MoneyAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                7 -> image = ImageAdapter6.obj().nullable().fromJson(reader, customScalarAdapters)
                8 -> productVariantBadges = MetafieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                9 -> saleStartedAt = MetafieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // NullableIntAdapter accepts JSON null, so quantityAvailable can stay null while
                // the other numbers are still read.
                10 -> quantityAvailable = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Six fields are required: __typename, id, title, availableForSale, product and price. For
        // example, a node without `price` reaches this point with price null and missingField
        // throws for "price", while a node missing only `image` builds with image = null.
        return ProductVariantFull(
            __typename = typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            title = title ?: missingField(reader, "title"),
            availableForSale = availableForSale ?: missingField(reader, "availableForSale"),
            product = product ?: missingField(reader, "product"),
            price = price ?: missingField(reader, "price"),
            compareAtPrice = compareAtPrice,
            image = image,
            productVariantBadges = productVariantBadges,
            saleStartedAt = saleStartedAt,
            quantityAvailable = quantityAvailable,
        )
    }

    /**
     * Writes all eleven names, and the nullable-wrapped adapters emit JSON null for absent values,
     * so the output always has the same set of keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductVariantFull) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("availableForSale")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.availableForSale)
        writer.name("product")
        ProductAdapter.obj().toJson(writer, customScalarAdapters, value.product)
        writer.name("price")
        PriceAdapter.obj().toJson(writer, customScalarAdapters, value.price)
        writer.name("compareAtPrice")
        MoneyAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.compareAtPrice)
        writer.name("image")
        ImageAdapter6.obj().nullable().toJson(writer, customScalarAdapters, value.image)
        writer.name("productVariantBadges")
        MetafieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.productVariantBadges)
        writer.name("saleStartedAt")
        MetafieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.saleStartedAt)
        writer.name("quantityAvailable")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.quantityAvailable)
    }

    /** The variant's `product { id title showOnlySalePrice }`, with the fragment's `vendor productType`. */
    object ProductAdapter : Adapter<VariantPageProduct> {
        /**
         * Five names; vendor and productType are required strings, and showOnlySalePrice is the
         * only optional entry.
         */
        val RESPONSE_NAMES = listOf("id", "title", "showOnlySalePrice", "vendor", "productType")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VariantPageProduct {
            var id: String? = null
            var title: String? = null
            var showOnlySalePrice: Metafield? = null
            var vendor: String? = null
            var productType: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    // An absent showOnlySalePrice and a JSON null one both leave it null.
                    2 -> showOnlySalePrice = MetafieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> vendor = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> productType = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws for the first of id, title, vendor or productType still null,
            // checked in the order the arguments are written.
            return VariantPageProduct(
                id = id ?: missingField(reader, "id"),
                title = title ?: missingField(reader, "title"),
                showOnlySalePrice = showOnlySalePrice,
                vendor = vendor ?: missingField(reader, "vendor"),
                productType = productType ?: missingField(reader, "productType"),
            )
        }

        /**
         * Writes the five names in RESPONSE_NAMES order, with a JSON null for a missing
         * showOnlySalePrice.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VariantPageProduct) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("showOnlySalePrice")
            MetafieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.showOnlySalePrice)
            writer.name("vendor")
            StringAdapter.toJson(writer, customScalarAdapters, value.vendor)
            writer.name("productType")
            StringAdapter.toJson(writer, customScalarAdapters, value.productType)
        }
    }
}
