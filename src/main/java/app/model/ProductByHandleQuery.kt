package app.model

import app.common.at
import app.common.JsonDataAdapter
import app.garrerex.GarrerexProductFavoriteButton
import app.graphql.schema.FavoriteType
import app.graphql.schema.Query as QueryType
import app.graphql.selections.PlatformSelections
import app.graphql.selections.PlatformSelections.field
import app.graphql.selections.PlatformSelections.obj
import app.graphql.util.selectionDocument
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import schema.BooleanType

/**
 * The product card's platform query (`app.ui6.productContent` calls it `ProductQuery(handle)`): the product of [handle]
 * as the platform sees it (`viewer { application { mobileApp { product: productByHandle(handle:) } } }`), whose
 * [Details.listing] is the card's favourite button (the product's Shopify ID and whether the customer favours it) and
 * whose [Details.category] is the favourite's type, by the platform's type of the node.
 */
data class ProductByHandleQuery(val handle: String) : Query<ProductByHandleQuery.Data> {
    class Data(val json: Map<String, Any?>) : Query.Data {
        val product: Product? = json.at("viewer")?.at("application")?.at("mobileApp")?.at("product")?.let { p ->
            Product(Fragments(Details(
                GarrerexProductFavoriteButton(p["shopifyAPIID"] as String, p["isCustomerFavorite"] == true),
                Category(if (p["__typename"] == "ShopifyProductVariantWithoutStorefrontAPI") FavoriteType.PRODUCT_VARIANT else FavoriteType.PRODUCT),
            )))
        }
    }

    class Product(val fragments: Fragments)
    class Fragments(val details: Details)
    class Details(val listing: GarrerexProductFavoriteButton, val category: Category?)
    class Category(val type: FavoriteType)

    override fun id(): String = "GarrerexProductCard"

    override fun name(): String = "GarrerexProductCard"

    override fun document(): String = "query GarrerexProductCard(\$handle: String!) " + selectionDocument(rootField().selections)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("handle").value(handle)
    }

    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data, Data::json).obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(PlatformSelections.viewer(
        obj("productByHandle", "ShopifyProductWithoutStorefrontAPI", field("__typename"), PlatformSelections.id(), field("shopifyAPIID"),
            field("isCustomerFavorite", BooleanType.type), alias = "product", args = mapOf("handle" to CompiledVariable("handle"))),
    )).build()
}
