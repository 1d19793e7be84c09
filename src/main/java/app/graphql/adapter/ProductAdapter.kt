/*
 * Converts the design's product settings to DesignProduct and back. The object holds an id, seven
 * Boolean flags, the low stock threshold, an image ratio string with integer width and height, an
 * optional channel talk description and a nested productVariant object. The nested object goes to
 * the inner ProductVariantAdapter, wrapped in obj() because that adapter, like the outer one,
 * reads and writes only the inside of its object. Every field except channelTalkDescription is
 * required on read.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list
import app.model.DesignProduct
import app.model.IdAndDisplayImage

/** The design's product settings (design.product); productVariant through ProductVariantAdapter. */
object ProductAdapter : Adapter<DesignProduct> {
    /**
     * There are fourteen names. The index of each, 0 to 13, is the branch that reads it in
     * fromJson, so entries and branches must change together.
     */
    val RESPONSE_NAMES = listOf("id", "taxesIncluded", "isDisplayVendor", "isDisplayChannelTalk", "isShowFavoriteButtonAtProductListPage", "isDisplayComparedAtPrice", "isDisplayLowStockAlert", "isShowDiscountPercentage", "lowStockThreshold", "imageRatio", "imageRatioWidth", "imageRatioHeight", "channelTalkDescription", "productVariant")

    /**
     * Each field starts as null, so after the loop a null means its key never appeared, or for
     * channelTalkDescription that it was null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DesignProduct {
        var id: String? = null
        var taxesIncluded: Boolean? = null
        var isDisplayVendor: Boolean? = null
        var isDisplayChannelTalk: Boolean? = null
        var isShowFavoriteButtonAtProductListPage: Boolean? = null
        var isDisplayComparedAtPrice: Boolean? = null
        var isDisplayLowStockAlert: Boolean? = null
        var isShowDiscountPercentage: Boolean? = null
        var lowStockThreshold: Int? = null
        var imageRatio: String? = null
        var imageRatioWidth: Int? = null
        var imageRatioHeight: Int? = null
        var channelTalkDescription: String? = null
        var productVariant: IdAndDisplayImage? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> taxesIncluded = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> isDisplayVendor = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> isDisplayChannelTalk = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> isShowFavoriteButtonAtProductListPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> isDisplayComparedAtPrice = BooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> isDisplayLowStockAlert = BooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> isShowDiscountPercentage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // lowStockThreshold is read as a plain JSON integer, with no range enforced here.
                8 -> lowStockThreshold = IntAdapter.fromJson(reader, customScalarAdapters)
                // imageRatio is kept as its own string next to the separate width and height
                // integers, and nothing here relates it to them.
                9 -> imageRatio = StringAdapter.fromJson(reader, customScalarAdapters)
                10 -> imageRatioWidth = IntAdapter.fromJson(reader, customScalarAdapters)
                11 -> imageRatioHeight = IntAdapter.fromJson(reader, customScalarAdapters)
                // NullableStringAdapter accepts a JSON null. The constructor call below takes
                // channelTalkDescription without missingField, so a missing key also gives null.
                12 -> channelTalkDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // productVariant is a required nested object, and ProductVariantAdapter.obj()
                // opens and closes its braces.
                13 -> productVariant = ProductVariantAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The arguments are in RESPONSE_NAMES order and are checked left to right. An object
        // missing both taxesIncluded and imageRatio therefore throws for taxesIncluded first.
        return DesignProduct(id ?: missingField(reader, "id"), taxesIncluded ?: missingField(reader, "taxesIncluded"), isDisplayVendor ?: missingField(reader, "isDisplayVendor"), isDisplayChannelTalk ?: missingField(reader, "isDisplayChannelTalk"), isShowFavoriteButtonAtProductListPage ?: missingField(reader, "isShowFavoriteButtonAtProductListPage"), isDisplayComparedAtPrice ?: missingField(reader, "isDisplayComparedAtPrice"), isDisplayLowStockAlert ?: missingField(reader, "isDisplayLowStockAlert"), isShowDiscountPercentage ?: missingField(reader, "isShowDiscountPercentage"), lowStockThreshold ?: missingField(reader, "lowStockThreshold"), imageRatio ?: missingField(reader, "imageRatio"), imageRatioWidth ?: missingField(reader, "imageRatioWidth"), imageRatioHeight ?: missingField(reader, "imageRatioHeight"), channelTalkDescription, productVariant ?: missingField(reader, "productVariant"))
    }

    /**
     * Writes all fourteen keys in RESPONSE_NAMES order, with channelTalkDescription emitted as
     * null when it is unset.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DesignProduct) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("taxesIncluded")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.taxesIncluded)
        writer.name("isDisplayVendor")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDisplayVendor)
        writer.name("isDisplayChannelTalk")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDisplayChannelTalk)
        writer.name("isShowFavoriteButtonAtProductListPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isShowFavoriteButtonAtProductListPage)
        writer.name("isDisplayComparedAtPrice")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDisplayComparedAtPrice)
        writer.name("isDisplayLowStockAlert")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDisplayLowStockAlert)
        writer.name("isShowDiscountPercentage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isShowDiscountPercentage)
        writer.name("lowStockThreshold")
        IntAdapter.toJson(writer, customScalarAdapters, value.lowStockThreshold)
        writer.name("imageRatio")
        StringAdapter.toJson(writer, customScalarAdapters, value.imageRatio)
        writer.name("imageRatioWidth")
        IntAdapter.toJson(writer, customScalarAdapters, value.imageRatioWidth)
        writer.name("imageRatioHeight")
        IntAdapter.toJson(writer, customScalarAdapters, value.imageRatioHeight)
        writer.name("channelTalkDescription")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.channelTalkDescription)
        writer.name("productVariant")
        ProductVariantAdapter.obj().toJson(writer, customScalarAdapters, value.productVariant)
    }

    /** productVariant { id isDisplayImage }. */
    object ProductVariantAdapter : Adapter<IdAndDisplayImage> {
        /**
         * Index 0 is id and index 1 is isDisplayImage in the branches below.
         */
        val RESPONSE_NAMES = listOf("id", "isDisplayImage")
    
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdAndDisplayImage {
            var id: String? = null
            var isDisplayImage: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> isDisplayImage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required, so a variant object without isDisplayImage throws from
            // missingField.
            return IdAndDisplayImage(id ?: missingField(reader, "id"), isDisplayImage ?: missingField(reader, "isDisplayImage"))
        }
    
        /**
         * Mirrors fromJson, writing id and then isDisplayImage inside the object opened by the
         * outer obj() wrapper.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdAndDisplayImage) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("isDisplayImage")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isDisplayImage)
        }
    }
    
}
