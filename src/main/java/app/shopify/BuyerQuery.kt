package app.shopify

import app.common.JsonDataAdapter
import app.graphql.schema.Query as QueryType
import app.graphql.selections.PlatformSelections.customer
import app.graphql.selections.PlatformSelections
import app.graphql.selections.PlatformSelections.viewer
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.graphql.util.selectionDocument
import app.storefront2.ShopifyApiId
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * The buyer that the product page's purchase button adds for: the signed-in customer as the platform knows it (from
 * the request's token). [customerId], [country] and [language] are the buyer's identity, so a change of any asks
 * again; the document needs none of them.
 */
data class BuyerQuery(val customerId: ShopifyApiId, val country: CountryCode, val language: LanguageCode) : Query<BuyerQuery.Data> {
    class Data(val json: Map<String, Any?>) : Query.Data

    override fun id(): String = "GarrerexBuyer"

    override fun name(): String = "GarrerexBuyer"

    override fun document(): String = "query GarrerexBuyer " + selectionDocument(rootField().selections)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) = Unit

    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data, Data::json).obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(viewer(customer(PlatformSelections.id()))).build()
}
