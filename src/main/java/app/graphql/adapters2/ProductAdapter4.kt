/*
 * Converts a Product between response JSON and Kotlin. fromJson reads eight fields in any order.
 * id, title, vendor and productType are plain strings and required, while the four badge and
 * sale-price fields are each handed to their own adapter and may be absent. toJson writes all
 * eight names in RESPONSE_NAMES order, including the optional ones.
 */
package app.graphql.adapters2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import P4.c_2.nonNull
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.util.FieldBuilder
import app.graphql.util.Lists
import app.storefront3.Product
import app.storefront3.ProductBadges2
import app.storefront3.ProductBadgesColor
import app.storefront3.ProductBadgesHasFrame
import app.storefront3.ProductSalePriceFlag
import com.apollographql.apollo.api.missingField

object ProductAdapter4 : Adapter<Product> {
    /**
     * Each name's position in this list is the index the when below switches on, from 0 for id to
     * 7 for productType. Reordering this list without renumbering the cases would store values in
     * the wrong fields.
     */
    val RESPONSE_NAMES = Lists.of("id", "title", "vendor", "badges", "badgesColor", "badgesHasFrame", "showOnlySalePrice", "productType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product {
        var id: String? = null
        var title: String? = null
        var vendor: String? = null
        var badges: ProductBadges2? = null
        var badgesColor: ProductBadgesColor? = null
        var badgesHasFrame: ProductBadgesHasFrame? = null
        var showOnlySalePrice: ProductSalePriceFlag? = null
        var productType: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    id = FieldBuilder.readNonNullString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                }
                1 -> {
                    title = AnyAdapter.fromJson(reader, customScalarAdapters) as String
                }
                2 -> {
                    vendor = AnyAdapter.fromJson(reader, customScalarAdapters) as String
                }
                3 -> {
                    // Each optional field goes through its adapter wrapped by nonNull and then
                    // nullable. The cast narrows the result to the declared field type, and an
                    // absent key leaves the local null.
                    badges = nullable(nonNull(SelectedValueAdapter)).fromJson(reader, customScalarAdapters) as ProductBadges2?
                }
                4 -> {
                    badgesColor = nullable(nonNull(BadgesColorAdapter)).fromJson(reader, customScalarAdapters) as ProductBadgesColor?
                }
                5 -> {
                    badgesHasFrame = nullable(nonNull(BadgesHasFrameAdapter)).fromJson(reader, customScalarAdapters) as ProductBadgesHasFrame?
                }
                6 -> {
                    showOnlySalePrice = nullable(nonNull(SalePriceFlagAdapter)).fromJson(reader, customScalarAdapters) as ProductSalePriceFlag?
                }
                7 -> {
                    productType = AnyAdapter.fromJson(reader, customScalarAdapters) as String
                }
                else -> break
            }
        }
        // Only four fields are checked. badges, badgesColor, badgesHasFrame and showOnlySalePrice
        // stay null when missing and reach the Product constructor as null.
        if (id == null) {
            throw missingField(reader, "id")
        }
        if (title == null) {
            throw missingField(reader, "title")
        }
        if (vendor == null) {
            throw missingField(reader, "vendor")
        }
        if (productType == null) {
            throw missingField(reader, "productType")
        }
        return Product(id, title, vendor, badges, badgesColor, badgesHasFrame, showOnlySalePrice, productType)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Product) {
        writer.name("id")
        // also writes the next field's name
        FieldBuilder.writeNonNullValue(value.id, "value", writer, value.id, "title")
        AnyAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("vendor")
        AnyAdapter.toJson(writer, customScalarAdapters, value.vendor)
        writer.name("badges")
        // The optional fields are written with the same wrapped adapters used for reading. A null
        // field still gets its name written before the adapter runs.
        nullable(nonNull(SelectedValueAdapter)).toJson(writer, customScalarAdapters, value.badges)
        writer.name("badgesColor")
        nullable(nonNull(BadgesColorAdapter)).toJson(writer, customScalarAdapters, value.badgesColor)
        writer.name("badgesHasFrame")
        nullable(nonNull(BadgesHasFrameAdapter)).toJson(writer, customScalarAdapters, value.badgesHasFrame)
        writer.name("showOnlySalePrice")
        nullable(nonNull(SalePriceFlagAdapter)).toJson(writer, customScalarAdapters, value.showOnlySalePrice)
        writer.name("productType")
        AnyAdapter.toJson(writer, customScalarAdapters, value.productType)
    }
}
