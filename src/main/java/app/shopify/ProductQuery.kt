package app.shopify

import app.common.JsonDataAdapter
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.graphql.util.selectionDocument
import app.product.query.ProductQuerySelections
import app.storefront2.ShopifyApiId
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import schema.QueryType

/**
 * The product page's query (Storefront): product [productID] with its fragments and metafields, the products recommended
 * beside it and the customer of [customerAccessToken] (empty for a guest), in the customer's country and language. Its
 * document is [ProductQuerySelections], the selections that the normalized cache keeps it by.
 */
data class ProductQuery(
    val countryCode: CountryCode,
    val languageCode: LanguageCode,
    val productID: ShopifyApiId,
    val customerAccessToken: String,
) : Query<ProductPageData> {
    override fun id(): String = "GarrerexProduct"

    override fun name(): String = "GarrerexProduct"

    override fun document(): String =
        "query GarrerexProduct(\$productID: ID!, \$customerAccessToken: String!, \$countryCode: CountryCode!, \$languageCode: LanguageCode!) " +
            "@inContext(country: \$countryCode, language: \$languageCode) " + selectionDocument(ProductQuerySelections.rootSelections)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("productID").value(productID.raw)
        writer.name("customerAccessToken").value(customerAccessToken)
        writer.name("countryCode").value(countryCode.rawValue)
        writer.name("languageCode").value(languageCode.rawValue)
    }

    override fun adapter(): Adapter<ProductPageData> = JsonDataAdapter(::ProductPageData, ProductPageData::json).obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.type).selections(ProductQuerySelections.rootSelections).build()
}
