/*
 * Writes and reads a ProductPricing, aliased as Product, with an id, a title, two price ranges and
 * its variants. Both ranges share one type, PriceRange4, and one adapter, PriceRangeAdapter4, each
 * imported under two alias names, so editing that adapter affects both fields. variants goes
 * through NodesConnectionAdapter. Fields are matched by position in RESPONSE_FIELDS, and all five
 * are required.
 */
package app.graphql.adapters2

import app.graphql.util.FieldBuilder
import app.storefront3.ProductPricing as Product
import app.storefront3.PriceRange4 as ProductCompareAtPriceRange
import app.storefront3.PriceRange4 as ProductPriceRange
import app.storefront3.NodesConnection as ProductVariants
import T4.X
import T4.e0
import T4.v
import app.graphql.adapters2.PriceRangeAdapter4 as ProductPriceRangeAdapter
import app.graphql.adapters2.PriceRangeAdapter4 as ProductCompareAtPriceRangeAdapter
import app.graphql.adapters2.NodesConnectionAdapter as ProductVariantsAdapter

object ProductAdapter : P4.a_2<Product> {
    /**
     * Indices 0 to 4 in o follow this order, so inserting a name here shifts every later branch.
     */
    val RESPONSE_FIELDS = listOf("id", "title", "priceRange", "compareAtPriceRange", "variants")

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: Product) {
        // id is passed straight to writer.v, while o reads it through FieldBuilder.readString, so
        // the two directions use different calls for the same field.
        writer.e0("id"); writer.v(value.id)
        writer.e0("title"); P4.c_2.a.b(writer, customScalarAdapters, value.title)
        writer.e0("priceRange"); P4.c_2.c(ProductPriceRangeAdapter).b(writer, customScalarAdapters, value.priceRange)
        writer.e0("compareAtPriceRange"); P4.c_2.c(ProductCompareAtPriceRangeAdapter).b(writer, customScalarAdapters, value.compareAtPriceRange)
        writer.e0("variants"); P4.c_2.c(ProductVariantsAdapter).b(writer, customScalarAdapters, value.variants)
    }

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): Product {
        var id: String? = null
        var title: String? = null
        var priceRange: ProductPriceRange? = null
        var compareAtPriceRange: ProductCompareAtPriceRange? = null
        var variants: ProductVariants? = null
        while (true) {
            // The loop accepts fields in any order and stops at the first index outside 0..4. A
            // repeated field keeps its last value.
            when (reader.X(RESPONSE_FIELDS)) {
                0 -> id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                1 -> title = P4.c_2.a.o(reader, customScalarAdapters)
                2 -> priceRange = P4.c_2.c(ProductPriceRangeAdapter).o(reader, customScalarAdapters)
                3 -> compareAtPriceRange = P4.c_2.c(ProductCompareAtPriceRangeAdapter).o(reader, customScalarAdapters)
                4 -> variants = P4.c_2.c(ProductVariantsAdapter).o(reader, customScalarAdapters)
                else -> break
            }
        }
        // Checks run in argument order. With title and variants both missing, the throw names
        // title, and the variants check is never reached.
        return Product(
            id = id ?: throw app.ui5.I7_2.a(reader, "id"),
            title = title ?: throw app.ui5.I7_2.a(reader, "title"),
            priceRange = priceRange ?: throw app.ui5.I7_2.a(reader, "priceRange"),
            compareAtPriceRange = compareAtPriceRange ?: throw app.ui5.I7_2.a(reader, "compareAtPriceRange"),
            variants = variants ?: throw app.ui5.I7_2.a(reader, "variants"),
        )
    }
}
