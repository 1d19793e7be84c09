/*
 * Asks the platform for one product by its Shopify API id and turns the answer into a
 * GarrerexShopifyProduct. serializeVariables sends the id as $shopifyAPIID, which rootField binds
 * to the productByShopifyAPIID argument, and document renders that same selection tree. The
 * adapter keeps the answer as a raw map, and ViewerQueryData builds the typed chain from it at
 * once through product.
 */
package app.model

import app.common.JsonDataAdapter
import app.graphql.schema.Query as QueryType
import app.graphql.selections.PlatformSelections.field
import app.graphql.selections.PlatformSelections
import app.graphql.selections.PlatformSelections.obj
import app.graphql.util.selectionDocument
import app.storefront2.ShopifyApiId
import app.shopify.strings
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import kotlinx.datetime.Instant
import schema.BooleanType

/**
 * The product page's platform query: the product as the platform sees it (whether the customer favours it, its
 * restock schedule). The document aliases the platform's path (`viewer { application { mobileApp {
 * productByShopifyAPIID } } }`) to the names the page reads: `viewer.shop.garrerexProduct.shopifyProduct`.
 */
data class GarrerexProductQuery(val productShopifyApiId: ShopifyApiId) : Query<GarrerexProductQuery.ViewerQueryData> {
    /**
     * Parsing happens on construction, so a map that lacks a level of the path throws here and not
     * on first read; json is also what adapter() is handed to write the data back.
     */
    class ViewerQueryData(val json: Map<String, Any?>) : Query.Data {
        val viewer = Viewer(Shop(GarrerexProduct(product(json))))
    }

    /**
     * These mirror the aliased path one level each, so callers read
     * viewer.shop.garrerexProduct.shopifyProduct just as the JSON nests it.
     */
    data class Viewer(val shop: Shop)
    data class Shop(val garrerexProduct: GarrerexProduct)
    data class GarrerexProduct(val shopifyProduct: GarrerexShopifyProduct)

    override fun id(): String = "GarrerexProductRestock"

    override fun name(): String = "GarrerexProductRestock"

    /**
     * Built from rootField's selections, so the sent text and the compiled tree come from one
     * list.
     */
    override fun document(): String =
        "query GarrerexProductRestock(\$shopifyAPIID: String!) " + selectionDocument(rootField().selections)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("shopifyAPIID").value(productShopifyApiId.raw)
    }

    override fun adapter(): Adapter<ViewerQueryData> = JsonDataAdapter(::ViewerQueryData, ViewerQueryData::json).obj()

    /**
     * Each platform level also selects its id. The aliases rename application to shop, mobileApp
     * to garrerexProduct and productByShopifyAPIID to shopifyProduct, which is the path product()
     * walks.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(listOf(
        obj("viewer", "User", PlatformSelections.id(), obj("application", "Application", PlatformSelections.id(), obj("mobileApp", "ShopifyMobileApp", PlatformSelections.id(),
            obj("productByShopifyAPIID", "ShopifyProductWithoutStorefrontAPI", PlatformSelections.id(), field("shopifyAPIID"),
                field("isCustomerFavorite", BooleanType.type),
                obj("restockSchedule", "ShopifyProductRestockSchedule", field("tags"), field("restockAt"), field("memberRestockAt")),
                alias = "shopifyProduct", args = mapOf("shopifyAPIID" to CompiledVariable("shopifyAPIID"))),
            alias = "garrerexProduct"), alias = "shop")),
    )).build()

    private companion object {
        fun product(json: Map<String, Any?>): GarrerexShopifyProduct {
            // A missing or non-object level fails with that level's name; for example, an answer
            // whose shopifyProduct is null fails naming shopifyProduct.
            fun Map<*, *>.at(name: String) = this[name] as? Map<*, *> ?: error("The platform does not know the product ($name)")
            val p = json.at("viewer").at("shop").at("garrerexProduct").at("shopifyProduct")
            // A null or absent restockSchedule gives a null schedule. Within the schedule, an
            // absent or non-string time becomes null, but a string that Instant.parse rejects
            // throws.
            val schedule = (p["restockSchedule"] as? Map<*, *>)?.let {
                RestockSchedule(strings(it["tags"]), (it["restockAt"] as? String)?.let(Instant::parse),
                    (it["memberRestockAt"] as? String)?.let(Instant::parse))
            }
            // The casts fail if id or shopifyAPIID is not a string. Only an explicit true counts
            // as a favourite, so a null or absent value reads as false.
            return GarrerexShopifyProduct(p["id"] as String, p["shopifyAPIID"] as String, p["isCustomerFavorite"] == true, schedule)
        }
    }
}

/** A product as the platform sees it, for the product page: whether the customer favours it, and its restock schedule. */
data class GarrerexShopifyProduct(val id: String, val shopifyAPIID: String, val isCustomerFavorite: Boolean, val restockSchedule: RestockSchedule?)

/** When a sold-out product comes back: [memberRestockAt] for customers with one of [tags], [restockAt] for the others. */
data class RestockSchedule(val tags: List<String>, val restockAt: Instant?, val memberRestockAt: Instant?)
