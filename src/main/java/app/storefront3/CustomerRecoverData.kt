package app.storefront3

import operation.ScreenState

/**
 * A null customerRecover is still a valid ScreenState, printed as Data(customerRecover=null).
 */
data class CustomerRecoverData(
  val customerRecover: CustomerRecover?,
) : ScreenState {
  // Printed under the GraphQL type name rather than the class name.
  override fun toString(): String = "Data(customerRecover=$customerRecover)"
}
