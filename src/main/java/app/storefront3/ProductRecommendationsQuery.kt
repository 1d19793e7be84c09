package app.storefront3

import app.graphql.adapters2.ProductListNodeAdapter
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import schema.QueryType

/** The products that the shop recommends beside product [productId] (Storefront `productRecommendations`), as the product page lists them. */
data class ProductRecommendationsQuery(val productId: String, val country: CountryCode, val language: LanguageCode) :
    Query<ProductRecommendationsQuery.Data> {
    data class Data(val productRecommendations: List<ProductListNode>?) : Query.Data

    override fun id(): String = "ProductRecommendations"

    override fun name(): String = "ProductRecommendations"

    override fun document(): String =
        "query ProductRecommendations(\$productId: ID!, \$country: CountryCode, \$language: LanguageCode) @inContext(country: \$country, language: \$language) { productRecommendations(productId: \$productId) { __typename id title vendor priceRange { minVariantPrice { __typename amount currencyCode } } } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("productId").value(productId)
        writer.name("country").value(country.rawValue)
        writer.name("language").value(language.rawValue)
    }

    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.type).selections(ProductListSelections.recommendationsRoot).build()

    object DataAdapter : Adapter<Data> {
        private val products = ProductListNodeAdapter.obj().list().nullable()

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var productRecommendations: List<ProductListNode>? = null
            while (reader.selectName(listOf("productRecommendations")) == 0) productRecommendations = products.fromJson(reader, customScalarAdapters)
            return Data(productRecommendations)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("productRecommendations")
            products.toJson(writer, customScalarAdapters, value.productRecommendations)
        }
    }
}
