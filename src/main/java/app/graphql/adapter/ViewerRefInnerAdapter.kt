/*
 * Converts the viewer of the product variants page, three nested levels deep: viewer, then its
 * application, then that application's mobileApp, which holds a list of product variants and a
 * favorite setting. Each level has its own adapter. Each parent passes the child object through
 * obj(), which opens and closes the child's braces around the child's fields. fromJson accepts
 * fields in any order at every level and keeps the last value of a repeated name, while toJson
 * writes them in a fixed order.
 */
package app.graphql.adapter

import app.model.FavoriteTypeWrapper
import app.model.ViewerRefInner
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** GarrerexProductVariantsPage's viewer (ViewerRefAdapter's), each level as the document selects it. */
object ViewerRefInnerAdapter : Adapter<ViewerRefInner> {
    val RESPONSE_NAMES = listOf("id", "application")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerRefInner {
        var id: String? = null
        var application: ViewerRefInner.Application? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> application = ApplicationAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // id and application are both required; missingField throws for either one that never
        // appeared.
        return ViewerRefInner(id ?: missingField(reader, "id"), application ?: missingField(reader, "application"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerRefInner) {
        // JsonWriter calls return the writer, so name and value chain, and the application object
        // follows the last name.
        writer.name("id").value(value.id).name("application")
        ApplicationAdapter.obj().toJson(writer, customScalarAdapters, value.application)
    }

    object ApplicationAdapter : Adapter<ViewerRefInner.Application> {
        val RESPONSE_NAMES = listOf("id", "mobileApp")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerRefInner.Application {
            var id: String? = null
            var mobileApp: ViewerRefInner.MobileApp? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> mobileApp = MobileAppAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both id and mobileApp are required at this level.
            return ViewerRefInner.Application(id ?: missingField(reader, "id"), mobileApp ?: missingField(reader, "mobileApp"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerRefInner.Application) {
            writer.name("id").value(value.id).name("mobileApp")
            MobileAppAdapter.obj().toJson(writer, customScalarAdapters, value.mobileApp)
        }
    }

    object MobileAppAdapter : Adapter<ViewerRefInner.MobileApp> {
        val RESPONSE_NAMES = listOf("id", "productVariants", "productFavoriteSetting")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerRefInner.MobileApp {
            var id: String? = null
            var productVariants: List<ViewerRefInner.ProductVariant>? = null
            var productFavoriteSetting: FavoriteTypeWrapper? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // list() reads an array of variant objects. An empty array gives an empty
                    // list, which is not null and so passes the required check below.
                    1 -> productVariants = ProductVariantAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    // Neither this field nor productVariants is wrapped in nullable(), so a JSON
                    // null for either fails while reading instead of becoming null.
                    2 -> productFavoriteSetting = FavoriteTypeAdapter2.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three fields are required; missingField throws for any that stayed null.
            return ViewerRefInner.MobileApp(id ?: missingField(reader, "id"), productVariants ?: missingField(reader, "productVariants"),
                productFavoriteSetting ?: missingField(reader, "productFavoriteSetting"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerRefInner.MobileApp) {
            // The variant list is written as a JSON array through list(), one object per variant.
            writer.name("id").value(value.id).name("productVariants")
            ProductVariantAdapter.obj().list().toJson(writer, customScalarAdapters, value.productVariants)
            writer.name("productFavoriteSetting")
            FavoriteTypeAdapter2.obj().toJson(writer, customScalarAdapters, value.productFavoriteSetting)
        }
    }

    /** `__typename ...ProductVariantFavoriteFragment`: id shopifyAPIID isCustomerFavorite customerFavoriteCount. */
    object ProductVariantAdapter : Adapter<ViewerRefInner.ProductVariant> {
        /**
         * __typename comes first in this list and is required, though fromJson only stores it and
         * never uses it to pick a type.
         */
        val RESPONSE_NAMES = listOf("__typename", "id", "shopifyAPIID", "isCustomerFavorite", "customerFavoriteCount")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerRefInner.ProductVariant {
            var typename: String? = null
            var id: String? = null
            var shopifyAPIID: String? = null
            var isCustomerFavorite: Boolean? = null
            var customerFavoriteCount: Int? = null
            // A repeated name overwrites the earlier value; for example, two isCustomerFavorite
            // entries keep the second.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> shopifyAPIID = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> isCustomerFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    4 -> customerFavoriteCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Each of the five fields is required, the count included; a variant without
            // __typename fails here with missingField.
            return ViewerRefInner.ProductVariant(typename ?: missingField(reader, "__typename"), id ?: missingField(reader, "id"),
                shopifyAPIID ?: missingField(reader, "shopifyAPIID"), isCustomerFavorite ?: missingField(reader, "isCustomerFavorite"),
                customerFavoriteCount ?: missingField(reader, "customerFavoriteCount"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerRefInner.ProductVariant) {
            // Writes all five scalars directly with value() in one chain, in list order, instead
            // of going through StringAdapter, BooleanAdapter and IntAdapter as fromJson does.
            writer.name("__typename").value(value.__typename).name("id").value(value.id).name("shopifyAPIID").value(value.shopifyAPIID)
                .name("isCustomerFavorite").value(value.isCustomerFavorite).name("customerFavoriteCount").value(value.customerFavoriteCount)
        }
    }
}
