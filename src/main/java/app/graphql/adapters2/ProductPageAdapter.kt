/*
 * Converts a ProductPageData, a response made of __typename, a product, a list of recommendations
 * and a customer. Each nested part goes to its own adapter under an import alias. For example,
 * ProductRecommendationAdapter is IdOnlyAdapter and CustomerDataAdapter is CustomerAdapter.
 * Reading and writing both follow the fieldNames order.
 */
package app.graphql.adapters2

import app.storefront3.CustomerData
import app.storefront3.ProductPricing as ProductData
import app.storefront3.ProductPageData
import app.storefront3.IdOnly as ProductRecommendation
import T4.X
import T4.e0
import app.graphql.adapters2.IdOnlyAdapter as ProductRecommendationAdapter
import app.graphql.adapters2.CustomerAdapter as CustomerDataAdapter

public object ProductPageAdapter : P4.a_2<ProductPageData> {
  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): ProductPageData
      {
    var __typename: String? = null
    var product: ProductData? = null
    var productRecommendations: List<ProductRecommendation>? = null
    var customer: CustomerData? = null

    while (true) {
      when (reader.X(fieldNames)) {
        0 -> __typename =
            P4.c_2.a.o(reader, customScalarAdapters)
        1 -> product =
            P4.c_2.b(P4.c_2.c(ProductAdapter)).o(reader, customScalarAdapters)
        // The list adapter is itself wrapped by P4.c_2.b. This chain is repeated exactly in the
        // write path and must be changed in both places together.
        2 -> productRecommendations =
            P4.c_2.b(P4.c_2.a(P4.c_2.c(ProductRecommendationAdapter))).o(reader,
                customScalarAdapters)
        3 -> customer =
            P4.c_2.b(P4.c_2.c(CustomerDataAdapter)).o(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only __typename is checked after the loop. The product, recommendations and customer can
    // reach ProductPageData as null.
    if (__typename == null) {
      __typename = app.ui5.I7_2.a(reader, "__typename")
    }

    return ProductPageData(__typename, product, productRecommendations, customer)
  }

  override fun b(
    writer: T4.f_2,
    customScalarAdapters: P4.s_2,
    value: ProductPageData,
  ) {
    writer.e0("__typename")
    P4.c_2.a.b(writer, customScalarAdapters, value.typename)
    writer.e0("product")
    P4.c_2.b(P4.c_2.c(ProductAdapter)).b(writer, customScalarAdapters, value.product)
    writer.e0("productRecommendations")
    P4.c_2.b(P4.c_2.a(P4.c_2.c(ProductRecommendationAdapter))).b(writer,
        customScalarAdapters, value.productRecommendations)
    // Unlike the id writes in the other adapters, every field here gets its own e0 call before its
    // value.
    writer.e0("customer")
    P4.c_2.b(P4.c_2.c(CustomerDataAdapter)).b(writer, customScalarAdapters, value.customer)
  }

  public val fieldNames: List<String> = listOf(
    "__typename",
    "product",
    "productRecommendations",
    "customer"
  )
}
