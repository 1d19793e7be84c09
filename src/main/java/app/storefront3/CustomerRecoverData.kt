package app.storefront3

import com.apollographql.apollo.api.Mutation.Data as ScreenState
import app.storefront3.CustomerUserErrors as CustomerRecover

/**
 * A null customerRecover is still a valid ScreenState, printed as Data(customerRecover=null).
 */
data class CustomerRecoverData(
  val customerRecover: CustomerRecover?,
) : ScreenState {
  // Printed under the GraphQL type name rather than the class name.
  override fun toString(): String = "Data(customerRecover=$customerRecover)"
}
