/*
 * Describes a read-only query for one product by id, with country and language passed to
 * @inContext. It asks for the product's title, tags, availability and min and max variant price,
 * plus up to 250 variants, each with price, compare-at price, an image capped at 500 wide in WEBP
 * and several metafields, and product-level metafields for size chart HTML and hiding the
 * add-to-cart button. The framework uses document and operationId to send it, serializeVariables
 * to write the three variables, and rootField with adapter to parse data under the schema's query
 * type.
 */
package app.storefront3

import app.graphql.GraphQL.QueryDataAdapter as MultiAdapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import app.graphql.GraphQL.FieldSelection
import app.graphql.GraphQL.QueryOperation as Query
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import schema.QueryType
import app.graphql.adapters2.StorefrontProductVariantsAPageDataAdapter
import app.product.query.StorefrontProductVariantsAPageSelections

class StorefrontProductVariantsAPageQuery(
  val productID: String,
  val countryCode: CountryCode,
  val languageCode: LanguageCode
) : Query {
  override fun name(): String = "StorefrontProductVariantsAPage"

  override fun rootField(): FieldSelection {
    // Parsing starts at a field named data, typed by the schema's query type, using the selection
    // tree from StorefrontProductVariantsAPageSelections.
    val field: FieldSelection = FieldSelection("data", QueryType.type, null, emptyList(), emptyList(),
      StorefrontProductVariantsAPageSelections.root)
    return field
  }

  override fun adapter(): MultiAdapter = Adapters.wrap(StorefrontProductVariantsAPageDataAdapter)

  /**
   * Aliases such as showOnlySalePrice, saleStartedAt and sizeChartHTML give each metafield lookup
   * its own response key; variants(first: 250) caps the list, so a product with 300 variants
   * returns only the first 250.
   */
  override fun document(): String = "query StorefrontProductVariantsAPage(\$productID: ID!, \$countryCode: CountryCode!, \$languageCode: LanguageCode!) @inContext(country: \$countryCode, language: \$languageCode) { product(id: \$productID) { id title tags availableForSale priceRange { maxVariantPrice { __typename ...StorefrontMoney } minVariantPrice { __typename ...StorefrontMoney } } variants(first: 250) { nodes { __typename id title availableForSale product { id title showOnlySalePrice: metafield(namespace: \"facts\", key: \"show_only_sale_price\") { id value } } price { __typename ...StorefrontMoney } compareAtPrice { __typename ...StorefrontMoney } image { id url(transform: { maxWidth: 500 preferredContentType: WEBP } ) } productVariantBadges: metafield(namespace: \"garrerex-mobile\", key: \"product_variant_badges\") { id value } saleStartedAt: metafield(namespace: \"facts\", key: \"sale_started_at\") { id value } ...SelectedProductVariantFragment } } sizeChartHTML: metafield(namespace: \"garrerex-mobile\", key: \"sizechart_html\") { id value } hideCartAddButton: metafield(namespace: \"garrerex-mobile\", key: \"hide_cart_add_button\") { id value } } }  fragment StorefrontMoney on MoneyV2 { amount currencyCode }  fragment SelectedProductVariantFragment on ProductVariant { id product { id title vendor productType } availableForSale quantityAvailable price { __typename ...StorefrontMoney } }"

  override fun operationId(): String = "dd76fb6d02aeb3705b581e92222ed202274e98ab5b5d21ff8555dbb37ddb0a7c"

  /**
   * productID is written as a plain string and both enums as their rawValue, matching the ID! and
   * enum declarations in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    writer.name("productID")
    writer.writeString(productID)
    writer.name("countryCode")
    writer.writeString(countryCode.rawValue)
    writer.name("languageCode")
    writer.writeString(languageCode.rawValue)
  }

  override fun toString(): String = "StorefrontProductVariantsAPageQuery(productID=$productID, countryCode=$countryCode, languageCode=$languageCode)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StorefrontProductVariantsAPageQuery) return false
    if (productID != other.productID) return false
    if (countryCode != other.countryCode) return false
    if (languageCode != other.languageCode) return false
    return true
  }

  /**
   * All three constructor values feed the hash in the same order equals compares them, so equal
   * queries always share a hash.
   */
  override fun hashCode(): Int {
    var h: Int = productID.hashCode()
    h = 31 * h + countryCode.hashCode()
    h = 31 * h + languageCode.hashCode()
    return h
  }
}
