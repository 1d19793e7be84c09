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
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import schema.QueryType

/** One product as lists show it, by its id (a favourite's `shopifyAPIID`); null when the shop has no such product. */
data class ProductByIdQuery(
    val id: String,
    val country: CountryCode,
    val language: LanguageCode,
) : Query<ProductByIdQuery.Data> {
    data class Data(val product: ProductListNode?) : Query.Data

    override fun id(): String = "ProductById"

    override fun name(): String = "ProductById"

    override fun document(): String =
        "query ProductById(\$id: ID!, \$country: CountryCode, \$language: LanguageCode) @inContext(country: \$country, language: \$language) { product(id: \$id) { __typename id title vendor priceRange { minVariantPrice { __typename amount currencyCode } } } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id").value(id)
        writer.name("country").value(country.rawValue)
        writer.name("language").value(language.rawValue)
    }

    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.type).selections(ProductListSelections.productRoot).build()

    private object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var product: ProductListNode? = null
            while (true) {
                when (reader.selectName(listOf("product"))) {
                    0 -> product = ProductListNodeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Data(product)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("product")
            ProductListNodeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.product)
        }
    }
}
