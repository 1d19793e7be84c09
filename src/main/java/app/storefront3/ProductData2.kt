/*
 * Query result holding one nullable product. Two results with no product are equal and both hash
 * to 0.
 */
package app.storefront3

import com.apollographql.apollo.api.Query.Data as OperationData

class ProductData2(
  val product: ProductNode?,
) : OperationData {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductData2) return false

    if (product != other.product) return false

    return true
  }

  override fun hashCode(): Int {
    return product?.hashCode() ?: 0
  }

  override fun toString() = "Data(product=$product)"
}
