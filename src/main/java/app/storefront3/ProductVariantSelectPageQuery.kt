/*
 * Describes a GraphQL query that loads a product's variants (id, title, price and image) by
 * product ID in a given country and language, supplying its document, operation name, variables,
 * root selections and response adapter to the client runtime.
 */
package app.storefront3

import P4.M_2
import P4.c_2
import P4.j_2
import P4.s_2
import app.graphql.adapters2.ProductVariantSelectPageQueryAdapter
import app.graphql.type.CountryCode
import schema.CustomerArgumentDefinitions
import app.graphql.type.LanguageCode
import app.product.query.ProductVariantsQuery
import T4.e0
import T4.v

/**
 * All three parameters are non-null here, matching the required ID!, CountryCode! and
 * LanguageCode! variables, unlike the optional locale values of the cart mutations.
 */
data class ProductVariantSelectPageQuery(val productID: String, val countryCode: CountryCode, val languageCode: LanguageCode) : M_2 {
  override fun c(): String = "afcddc6e9a2bfcdc8647494d52dfc42a03303c72a95abd9cf89ee3909add99a2"
  /**
   * variants(first: 250) returns at most 250 variants, so a product with more comes back
   * truncated.
   */
  override fun d(): String = "query GarrerexProductRaffleProductVariantSelectPage(\$productID: ID!, \$countryCode: CountryCode!, \$languageCode: LanguageCode!) @inContext(country: \$countryCode, language: \$languageCode) { product(id: \$productID) { id variants(first: 250) { nodes { __typename ...ShopifySelectProductVariant id title image { id altText url } } } } }  fragment StorefrontMoney on MoneyV2 { amount currencyCode }  fragment ShopifySelectProductVariant on ProductVariant { id title price { __typename ...StorefrontMoney } }"

  override fun f(): String = "GarrerexProductRaffleProductVariantSelectPage"

  override fun e(writer: T4.f_2, customScalarAdapters: s_2) {
    writer.e0("productID").v(productID)
    writer.e0("countryCode").v(countryCode.rawValue)
    writer.e0("languageCode").v(languageCode.rawValue)
  }

  /**
   * The root type comes from CustomerArgumentDefinitions.typeRef and the selections from
   * ProductVariantsQuery, both defined outside this class.
   */
  override fun a(): j_2 {
    return j_2(
      "data",
      CustomerArgumentDefinitions.typeRef,
      null,
      emptyList(),
      emptyList(),
      ProductVariantsQuery.productVariantsQuerySelections,
    )
  }

  override fun b(): B.f_2 = c_2.c(ProductVariantSelectPageQueryAdapter)

  /**
   * Prints the operation name with a Query suffix instead of the class name.
   */
  override fun toString(): String =
    "GarrerexProductRaffleProductVariantSelectPageQuery(productID=$productID, countryCode=$countryCode, languageCode=$languageCode)"
}
