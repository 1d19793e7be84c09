/*
 * Checks ProductVariantSelectPageQuery against fixed JSON. The adapter must read a sample response
 * and write it back identically. serializeVariables must match the variables the document
 * declares. safeValueOf must map raw values the enums don't name to UNKNOWN__.
 */
package app.storefront3

import app.graphql.type.CountryCode
import app.graphql.type.CurrencyCode
import app.graphql.type.LanguageCode
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.buildJsonString
import com.apollographql.apollo.api.json.jsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ProductVariantSelectPageQueryTest {
    private val query = ProductVariantSelectPageQuery("gid://shopify/Product/1", CountryCode.JP, LanguageCode.JA)

    /** A response to the query's own document: product { id variants { nodes { __typename id title price image } } }. */
    private val response =
        """{"product":{"id":"gid://shopify/Product/1","variants":{"nodes":[""" +
            """{"__typename":"ProductVariant","id":"gid://shopify/ProductVariant/11","title":"S",""" +
            """"price":{"__typename":"MoneyV2","amount":"5500.0","currencyCode":"JPY"},""" +
            """"image":{"id":"gid://shopify/ProductImage/7","altText":null,"url":"https://cdn.example/s.png"}},""" +
            """{"__typename":"ProductVariant","id":"gid://shopify/ProductVariant/12","title":"M",""" +
            """"price":{"__typename":"MoneyV2","amount":"6600.0","currencyCode":"EUR"},"image":null}]}}}"""

    @Test
    fun adapterReadsTheResponseAndWritesItBackEqual() {
        val data = query.adapter().fromJson(Buffer().writeUtf8(response).jsonReader(), CustomScalarAdapters.Empty)
        // The adapter's concrete data type is ProductData2, so the test casts to it to reach the
        // product.
        val product = (data as ProductData2).product!!
        assertEquals(listOf("S", "M"), product.variants.nodes.map { it.title })
        assertEquals(CurrencyCode.JPY, product.variants.nodes[0].price.currencyCode)

        // The comparison is on the exact string, so key order, nulls and spacing must all match
        // what the adapter writes.
        val written = buildJsonString { query.adapter().toJson(this, CustomScalarAdapters.Empty, data) }
        // EUR is no value the app names: it reads as UNKNOWN__, which is written back under that name.
        assertEquals(response.replace("\"EUR\"", "\"UNKNOWN__\""), written)
    }

    @Test
    fun variablesAreTheOnesTheDocumentDeclares() {
        val variables = buildJsonString {
            beginObject()
            // serializeVariables writes only name and value pairs, so the test opens and closes
            // the enclosing object itself.
            query.serializeVariables(this, CustomScalarAdapters.Empty, false)
            endObject()
        }
        assertEquals("""{"productID":"gid://shopify/Product/1","countryCode":"JP","languageCode":"JA"}""", variables)
        val document = query.document()
        assertTrue(document.startsWith("query ${query.name()}(\$productID: ID!, \$countryCode: CountryCode!, \$languageCode: LanguageCode!)"))
        assertTrue(document.contains("@inContext(country: \$countryCode, language: \$languageCode)"))
    }

    @Test
    fun unknownEnumValuesReadAsUnknown() {
        // A raw value outside the enum yields UNKNOWN__, while a known one such as "JP" maps to
        // its constant.
        assertEquals(CurrencyCode.UNKNOWN__, CurrencyCode.safeValueOf("XYZ"))
        assertEquals(CountryCode.JP, CountryCode.safeValueOf("JP"))
        assertEquals(LanguageCode.UNKNOWN__, LanguageCode.safeValueOf("xx"))
    }
}
