/*
 * Groups the adapters for a design page's blocks and carousel banners. ADAPTER reads one block by
 * first taking its __typename and then branching to a reader for carousel banners, collection
 * products or collections; every other kind is kept as OtherNode2 holding just the type name. Its
 * toJson branches on the model's class and writes __typename first, so its output reads back along
 * the same path. Carousel banners read their banners list with BannerAdapter, and both the banner
 * links and the collections block's list go through ShopifyIdAdapter. ItemKeyA itself and several
 * named values simply expose IdAdapter, and NODE exposes ActionItemAdapter.
 */
package app.graphql.adapter

import app.model.CarouselBannerItem
import app.model.IdEntry
import app.model.MobileAppDesignPageBlockCarouselBannerNode
import app.model.MobileAppDesignPageBlockCollectionProductsNode
import app.model.MobileAppDesignPageBlockCollectionsNode
import app.model.OtherNode2
import app.model.SectionItem
import app.model.ShopifyIdentity
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * The holder of the node adapters that NodeListAdapter names: ADAPTER reads a design page's block by its __typename.
 * ItemKeyA itself is the adapter of a level that no file describes further ({ id }, IdAdapter), as AnnouncementAdapter
 * names it for announcementByAnnouncementMasterID.
 */
object ItemKeyA : Adapter<IdEntry> by IdAdapter {
    /** A block: __typename first (the document selects it first), then the fields of its kind; any other kind is OtherNode2. */
    object ADAPTER : Adapter<SectionItem> {
        /**
         * A single-name list, so the first selectName call can only match __typename.
         */
        private val TYPENAME = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SectionItem {
            // __typename has to be the first field: selectName passes over any fields ahead of it,
            // so the kind readers never see them, and an object with no __typename ends in
            // missingField.
            val typename = if (reader.selectName(TYPENAME) == 0) reader.nextString()!! else missingField(reader, "__typename")
            return when (typename) {
                "MobileAppDesignPageBlockCarouselBanner" -> carouselBanner(reader, customScalarAdapters, typename)
                "MobileAppDesignPageBlockCollectionProducts" -> collectionProducts(reader, typename)
                "MobileAppDesignPageBlockCollections" -> collections(reader, customScalarAdapters, typename)
                else -> {
                    // selectName already skips every name other than __typename. The loop also
                    // skips the value of a repeated __typename and stops at -1, which leaves the
                    // reader at the object's end so the enclosing obj() can close it.
                    while (reader.selectName(TYPENAME) != -1) reader.skipValue()
                    OtherNode2(typename)
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SectionItem) {
            when (value) {
                is MobileAppDesignPageBlockCarouselBannerNode -> {
                    // __typename is written before the other fields, matching the order fromJson
                    // needs when this output is read back.
                    writer.name("__typename").value(value.__typename).name("id").value(value.id).name("banners")
                    BannerAdapter.obj().list().toJson(writer, customScalarAdapters, value.banners)
                }
                is MobileAppDesignPageBlockCollectionProductsNode -> writer.name("__typename").value(value.__typename)
                    .name("id").value(value.id).name("collectionShopifyAPIID").value(value.collectionShopifyAPIID)
                    .name("productDisplayRows").value(value.productDisplayRows).name("productDisplayColumns").value(value.productDisplayColumns)
                    .name("productDisplayCount").value(value.productDisplayCount).name("analyticsKey").value(value.analyticsKey)
                is MobileAppDesignPageBlockCollectionsNode -> {
                    writer.name("__typename").value(value.__typename).name("id").value(value.id).name("title").value(value.title).name("collections")
                    ShopifyIdAdapter.obj().list().toJson(writer, customScalarAdapters, value.collections)
                }
                is OtherNode2 -> writer.name("__typename").value(value.__typename)
            }
        }

        /**
         * Reads the rest of a carousel banner block. id and banners are both required, and a
         * repeated name keeps the later value.
         */
        private fun carouselBanner(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): SectionItem {
            var id: String? = null
            var banners: List<CarouselBannerItem>? = null
            while (true) {
                when (reader.selectName(listOf("id", "banners"))) {
                    0 -> id = reader.nextString()
                    1 -> banners = BannerAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MobileAppDesignPageBlockCarouselBannerNode(typename, id ?: missingField(reader, "id"), banners ?: missingField(reader, "banners"))
        }

        /**
         * Reads the six scalar fields of a collection products block into a slot array indexed
         * like names, then checks and casts them.
         */
        private fun collectionProducts(reader: JsonReader, typename: String): SectionItem {
            val names = listOf("id", "collectionShopifyAPIID", "productDisplayRows", "productDisplayColumns", "productDisplayCount", "analyticsKey")
            val values = arrayOfNulls<Any>(names.size)
            while (true) {
                val i = reader.selectName(names)
                if (i == -1) break
                // Slots 2 to 4 hold productDisplayRows, productDisplayColumns and
                // productDisplayCount and are read as Int; the other three are read as strings.
                // For example, "productDisplayCount": 8 gives i = 4 and values[4] = 8.
                values[i] = if (i in 2..4) reader.nextInt() else reader.nextString()
            }
            // Checks the slots in names order and throws for the first empty one. For example,
            // with analyticsKey absent, values[5] is null and missingField reports analyticsKey.
            // The casts below run only once all six slots are filled.
            for (i in names.indices) if (values[i] == null) missingField(reader, names[i])
            return MobileAppDesignPageBlockCollectionProductsNode(typename, values[0] as String, values[1] as String,
                values[2] as Int, values[3] as Int, values[4] as Int, values[5] as String)
        }

        /**
         * Reads a collections block; id, title and the collections list, whose elements
         * ShopifyIdAdapter reads, are all required.
         */
        private fun collections(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): SectionItem {
            var id: String? = null
            var title: String? = null
            var collections: List<app.model.ShopifyIdentity>? = null
            while (true) {
                when (reader.selectName(listOf("id", "title", "collections"))) {
                    0 -> id = reader.nextString()
                    1 -> title = reader.nextString()
                    2 -> collections = ShopifyIdAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MobileAppDesignPageBlockCollectionsNode(typename, id ?: missingField(reader, "id"), title ?: missingField(reader, "title"),
                collections ?: missingField(reader, "collections"))
        }
    }

    /** The nodes that NodeAdapter, PagedNodesAdapter and NodesAdapter8 read, and MetafieldPayloadAdapter's value: levels that no file describes further ({ id }). */
    val nodeEntry = IdAdapter
    /**
     * These are further names for the same IdAdapter object and differ only in name.
     */
    val nodeAdapter = IdAdapter
    val nodeItemAdapter = IdAdapter
    val metafieldValue = IdAdapter

    /** A node { id titleJapanese titleEnglish action icon iconImageURL url } (NodeAdapter2). */
    val NODE = ActionItemAdapter

    /** A carousel banner's banners { id imageURL url product { id shopifyAPIID } collection { id shopifyAPIID } }. */
    object BannerAdapter : Adapter<CarouselBannerItem> {
        /**
         * One field order serves both as fromJson's indices and as toJson's write order.
         */
        val RESPONSE_NAMES = listOf("id", "imageURL", "url", "product", "collection")
        /**
         * One nullable ShopifyIdAdapter object wrapper serves both the product link and the
         * collection link.
         */
        private val link = ShopifyIdAdapter.obj().nullable()

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarouselBannerItem {
            var id: String? = null
            var imageURL: String? = null
            var url: String? = null
            var product: ShopifyIdentity? = null
            var collection: ShopifyIdentity? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> imageURL = StringAdapter.fromJson(reader, customScalarAdapters)
                    // url may be absent or JSON null, and then it stays null.
                    2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> product = link.fromJson(reader, customScalarAdapters)
                    4 -> collection = link.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only id and imageURL are required; url, product and collection pass through as read
            // and may be null.
            return CarouselBannerItem(id ?: missingField(reader, "id"), imageURL ?: missingField(reader, "imageURL"), url, product, collection)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarouselBannerItem) {
            writer.name("id").value(value.id).name("imageURL").value(value.imageURL).name("url")
            // The nullable adapters write JSON null for a null url, product or collection, so each
            // field name written here is followed by a value.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("product")
            link.toJson(writer, customScalarAdapters, value.product)
            writer.name("collection")
            link.toJson(writer, customScalarAdapters, value.collection)
        }
    }
}
